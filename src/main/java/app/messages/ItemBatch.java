/*
 * Holds a repeated list of DeviceInfo2 messages as field 1 and a label string as field 2. Parsing
 * in method a appends one parsed DeviceInfo2 for each field-1 record and overwrites the label on
 * each field-2 record. getSerializedSize and writeTo walk the list in order and then add the label
 * when it is non-empty. The static default instance backs the builder and the lazily created
 * parser.
 */
package app.messages;

import java.io.IOException;

public final class ItemBatch extends com.google.protobuf.e0_2<ItemBatch, ItemBatch.ItemBatchBuilder> implements com.google.protobuf.v0_2 {

     private static volatile com.google.protobuf.e0_2.b_2 parser;
     private static final ItemBatch defaultInstance;
     /**
      * Begins as the list from e0_2.b(); before any append, a list whose x() is false is swapped
      * for the one e0_2.e returns.
      */
     private com.google.protobuf.i0_2.b_2<DeviceInfo2> items;
     private String label;

     private ItemBatch() {
          this.items = com.google.protobuf.e0_2.b();
          // Starts empty so that isEmpty calls never meet null; an empty label is treated as
          // absent.
          this.label = "";
     }

     public static ItemBatch getDefaultInstance() {
          return defaultInstance;
     }

     // Generated-message operations, selected by index
     @Override
     protected final Object a(int methodToInvoke, Object arg0, Object arg1) {
          switch(androidx.profileinstaller.h_2.b(methodToInvoke)) {
              case 0:
                   return defaultInstance;
              case 1:
                   com.google.protobuf.e0_2.i_2 visitor = (com.google.protobuf.e0_2.i_2) arg0;
                   ItemBatch other = (ItemBatch) arg1;
                   // Hands both lists to the visitor's h; the label is merged with non-empty as
                   // its presence flag.
                   this.items = visitor.h(this.items, other.items);
                   boolean hasLabel = this.label.isEmpty() ^ true;
                   String str = this.label;
                   boolean otherHasLabel = other.label.isEmpty() ^ true;
                   this.label = visitor.g(str, hasLabel, other.label, otherHasLabel);
                   return this;
              case 2:
                   com.google.protobuf.k_2 input = (com.google.protobuf.k_2) arg0;
                   com.google.protobuf.y_2 extensionRegistry = (com.google.protobuf.y_2) arg1;
                   boolean done = false;
                   while (!done) {
                        try {
                             int tag = input.u();
                             if (tag == 0) {
                                  done = true;
                             } else if (tag == 10) {
                                  // The swap comes before the add, so the element lands on the
                                  // list e returns whenever x() reports false.
                                  if (!this.items.x()) {
                                       this.items = com.google.protobuf.e0_2.e(this.items);
                                  }
                                  // One element per field-1 record, appended in input order; for
                                  // example, three tag-10 records give a list of size 3.
                                  this.items.add(input.j(DeviceInfo2.parser(), extensionRegistry));
                             } else if (tag == 18) {
                                  // A later field-2 record overwrites an earlier label, so the
                                  // last one read wins.
                                  this.label = input.t();
                             } else if (!input.y(tag)) {
                                  // Unknown tags go to y, and when it returns false parsing ends
                                  // as if input were exhausted.
                                  done = true;
                             }
                        } catch (com.google.protobuf.j0_2 e) {
                             e.b(this);
                             // Failures surface as an unchecked RuntimeException around a j0_2; an
                             // IOException is converted into a j0_2 carrying its message first.
                             throw new RuntimeException(e);
                        } catch (IOException ioException) {
                             com.google.protobuf.j0_2 wrapped = new com.google.protobuf.j0_2(ioException.getMessage());
                             wrapped.b(this);
                             throw new RuntimeException(wrapped);
                        }
                   }
                   break;
              case 3:
                   // Calls b() on the list before returning null, the only field in this message
                   // that gets this step.
                   this.items.b();
                   return null;
              case 4:
                   return new ItemBatch();
              case 5:
                   return new ItemBatch.ItemBatchBuilder(0);
              case 6:
                   break;
              case 7:
                   if (parser == null) {
                        synchronized (ItemBatch.class) {
                             if (parser == null) {
                                  // Built at most once: the second null check under the class lock
                                  // keeps two racing threads from both creating one.
                                  parser = new com.google.protobuf.e0_2.b_2(defaultInstance);
                             }
                        }
                   }
                   return parser;
              default:
                   throw new UnsupportedOperationException();
          }
          return defaultInstance;
     }

     @Override
     public final int getSerializedSize() {
          int memoized = this.b;
          if (memoized != -1) {
               return memoized;
          }
          int size = 0;
          // Each element counts as its own field-1 record; an empty list adds 0, so an empty batch
          // with an empty label sizes to 0.
          for (int index = 0; index < this.items.size(); index++) {
               size += com.google.protobuf.l_2.p(1, this.items.get(index));
          }
          if (!this.label.isEmpty()) {
               size += com.google.protobuf.l_2.q(2, this.label);
          }
          // Cached in b; the next call returns it without walking the list again.
          this.b = size;
          return size;
     }

     @Override
     public final void writeTo(com.google.protobuf.l_2 output) throws IOException {
          // Elements are written in list order, each as a separate field-1 record, and the label
          // follows them.
          for (int i = 0; i < this.items.size(); i++) {
               output.K(1, this.items.get(i));
          }
          if (!this.label.isEmpty()) {
               output.O(2, this.label);
          }
     }

     static {
          ItemBatch instance = new ItemBatch();
          defaultInstance = instance;
          instance.d();
     }

     public static final class ItemBatchBuilder extends com.google.protobuf.e0_2.a_2<ItemBatch, ItemBatch.ItemBatchBuilder> implements com.google.protobuf.v0_2 {

          ItemBatchBuilder(int unused) {
               this();
          }

          private ItemBatchBuilder() {
               super(ItemBatch.defaultInstance);
          }
     }
}
