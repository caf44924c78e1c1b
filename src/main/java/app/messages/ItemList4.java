/*
 * Holds one repeated list of DeviceInfo2 messages as field 1. Parsing in method a appends one
 * element for each tag-10 record and hands every other tag to y, which decides whether reading
 * goes on. getSerializedSize and writeTo walk the list in the same order. The default instance
 * built in the static block seeds the builder and the lazily created parser.
 */
package app.messages;

import java.io.IOException;

public final class ItemList4 extends com.google.protobuf.e0_2<ItemList4, ItemList4.ItemListBuilder> implements com.google.protobuf.v0_2 {

     private static volatile com.google.protobuf.e0_2.b_2 parser;
     private static final ItemList4 defaultInstance;
     /**
      * Starts as the list from e0_2.b() and is replaced by e0_2.e's result before an append
      * whenever x() returns false.
      */
     private com.google.protobuf.i0_2.b_2<DeviceInfo2> items = com.google.protobuf.e0_2.b();

     private ItemList4() {
     }

     public static ItemList4 getDefaultInstance() {
          return defaultInstance;
     }

     // Generated-message operations, selected by index
     @Override
     protected final Object a(int methodToInvoke, Object arg0, Object arg1) {
          switch(androidx.profileinstaller.h_2.b(methodToInvoke)) {
              case 0:
                   return defaultInstance;
              case 1:
                   // Merging other into this passes the whole list to the visitor's h and returns
                   // this.
                   this.items = ((com.google.protobuf.e0_2.i_2) arg0).h(this.items, ((ItemList4) arg1).items);
                   return this;
              case 2:
                   com.google.protobuf.k_2 input = (com.google.protobuf.k_2) arg0;
                   com.google.protobuf.y_2 extensionRegistry = (com.google.protobuf.y_2) arg1;
                   boolean done = false;
                   while (!done) {
                        try {
                             // Tag 10 is field 1 with wire type 2 (1 * 8 + 2); a tag of 0 ends the
                             // input.
                             int tag = input.u();
                             if (tag == 0) {
                                  done = true;
                             } else if (tag == 10) {
                                  // Checked before every append, so elements always go to the list
                                  // e returns when x() is false.
                                  if (!this.items.x()) {
                                       this.items = com.google.protobuf.e0_2.e(this.items);
                                  }
                                  // One element per record, kept in input order.
                                  this.items.add(input.j(DeviceInfo2.parser(), extensionRegistry));
                             } else if (!input.y(tag)) {
                                  done = true;
                             }
                        } catch (com.google.protobuf.j0_2 e) {
                             e.b(this);
                             // Errors leave as an unchecked RuntimeException wrapping a j0_2,
                             // after b(this) is called on it.
                             throw new RuntimeException(e);
                        } catch (IOException ioException) {
                             com.google.protobuf.j0_2 wrapped = new com.google.protobuf.j0_2(ioException.getMessage());
                             wrapped.b(this);
                             throw new RuntimeException(wrapped);
                        }
                   }
                   break;
              case 3:
                   // Calls b() on the list before returning null.
                   this.items.b();
                   return null;
              case 4:
                   return new ItemList4();
              case 5:
                   return new ItemListBuilder(0);
              case 6:
                   break;
              case 7:
                   if (parser == null) {
                        synchronized (ItemList4.class) {
                             if (parser == null) {
                                  // Created once under the class lock; the volatile field lets
                                  // other threads see the finished parser.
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
          // Sums one field-1 record per element; an empty list gives 0, and that 0 is cached in b
          // like any other size.
          for (int index = 0; index < this.items.size(); index++) {
               size += com.google.protobuf.l_2.p(1, this.items.get(index));
          }
          this.b = size;
          return size;
     }

     @Override
     public final void writeTo(com.google.protobuf.l_2 output) throws IOException {
          for (int i = 0; i < this.items.size(); i++) {
               // Writes every element as its own field-1 record, in list order.
               output.K(1, this.items.get(i));
          }
     }

     static {
          ItemList4 instance = new ItemList4();
          defaultInstance = instance;
          // The single default instance is built here at class load, before any builder or parser
          // can use it.
          instance.d();
     }

     public static final class ItemListBuilder extends com.google.protobuf.e0_2.a_2<ItemList4, ItemListBuilder> implements com.google.protobuf.v0_2 {

          ItemListBuilder(int unused) {
               this();
          }

          private ItemListBuilder() {
               super(ItemList4.defaultInstance);
          }
     }
}
