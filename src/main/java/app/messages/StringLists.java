/*
 * Holds two repeated string lists, names as field 1 and tags as field 2. Parsing in method a
 * appends each field-1 string to names and each field-2 string to tags. getSerializedSize and
 * writeTo emit all names before all tags, so on output the two lists are grouped rather than kept
 * in their input interleaving. The builder's bulk-add methods route through static helpers, which
 * first make sure the target list can take additions. The static default instance seeds
 * newBuilder, the builder and the lazily created parser.
 */
package app.messages;

import java.io.IOException;
import java.util.List;

public final class StringLists extends com.google.protobuf.e0_2<StringLists, StringLists.StringListsBuilder> implements com.google.protobuf.v0_2 {

     private static volatile com.google.protobuf.e0_2.b_2 parser;
     private static final StringLists defaultInstance;
     /**
      * Both lists start from e0_2.b() and are replaced by e0_2.e's result before any addition if
      * x() returns false.
      */
     private com.google.protobuf.i0_2.b_2<String> names = com.google.protobuf.e0_2.b();
     private com.google.protobuf.i0_2.b_2<String> tags = com.google.protobuf.e0_2.b();

     private StringLists() {
     }

     static void addAllNames(StringLists target, Iterable values) {
          // Checked before adding, so the values go onto the list e returns whenever x() reports
          // false.
          if (!target.names.x()) {
               target.names = com.google.protobuf.e0_2.e(target.names);
          }
          // Appends after any names already present and does not replace them.
          com.google.protobuf.b_2.addAll(values, target.names);
     }

     /**
      * Takes a List rather than an Iterable, but otherwise follows the same swap-then-append steps
      * as addAllNames.
      */
     static void addAllTags(StringLists target, List values) {
          if (!target.tags.x()) {
               target.tags = com.google.protobuf.e0_2.e(target.tags);
          }
          com.google.protobuf.b_2.addAll(values, target.tags);
     }

     public static StringLists getDefaultInstance() {
          return defaultInstance;
     }

     public static StringListsBuilder newBuilder() {
          // Each builder starts from the shared default instance, with both lists empty.
          return defaultInstance.toBuilder();
     }

     // Generated-message operations, selected by index
     @Override
     protected final Object a(int methodToInvoke, Object arg0, Object arg1) {
          switch(androidx.profileinstaller.h_2.b(methodToInvoke)) {
              case 0:
                   return defaultInstance;
              case 1:
                   com.google.protobuf.e0_2.i_2 visitor = (com.google.protobuf.e0_2.i_2) arg0;
                   StringLists other = (StringLists) arg1;
                   // Both lists are merged through the visitor's h, names first and then tags.
                   this.names = visitor.h(this.names, other.names);
                   this.tags = visitor.h(this.tags, other.tags);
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
                                  // The string is read before the swap check, so a read failure
                                  // leaves names unchanged.
                                  String value = input.t();
                                  if (!this.names.x()) {
                                       this.names = com.google.protobuf.e0_2.e(this.names);
                                  }
                                  // One entry per field-1 record, in input order.
                                  this.names.add(value);
                             } else if (tag == 18) {
                                  String value2 = input.t();
                                  if (!this.tags.x()) {
                                       this.tags = com.google.protobuf.e0_2.e(this.tags);
                                  }
                                  this.tags.add(value2);
                             } else if (!input.y(tag)) {
                                  // Other tags go to y, and parsing ends when it returns false.
                                  done = true;
                             }
                        } catch (com.google.protobuf.j0_2 e) {
                             e.b(this);
                             // Failures leave as an unchecked RuntimeException wrapping a j0_2; an
                             // IOException is first converted into one carrying its message.
                             throw new RuntimeException(e);
                        } catch (IOException ioException) {
                             com.google.protobuf.j0_2 wrapped = new com.google.protobuf.j0_2(ioException.getMessage());
                             wrapped.b(this);
                             throw new RuntimeException(wrapped);
                        }
                   }
                   break;
              case 3:
                   // Calls b() on both lists before returning null.
                   this.names.b();
                   this.tags.b();
                   return null;
              case 4:
                   return new StringLists();
              case 5:
                   return new StringListsBuilder(0);
              case 6:
                   break;
              case 7:
                   if (parser == null) {
                        synchronized (StringLists.class) {
                             if (parser == null) {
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
          int tagsSize = 0;
          int namesSize = 0;
          for (int index = 0; index < this.names.size(); index++) {
               // r gives each string's size without its tag.
               namesSize += com.google.protobuf.l_2.r(this.names.get(index));
          }
          // Adds one tag byte per name, since tags 10 and 18 each encode in one byte; for example,
          // 2 names and 3 tags add 5 tag bytes on top of the string sizes.
          int size = namesSize + (this.names.size() * 1);
          for (int index = 0; index < this.tags.size(); index++) {
               tagsSize += com.google.protobuf.l_2.r(this.tags.get(index));
          }
          // With both lists empty the total is 0, and that value is cached in b like any other.
          int total = (this.tags.size() * 1) + size + tagsSize;
          this.b = total;
          return total;
     }

     @Override
     public final void writeTo(com.google.protobuf.l_2 output) throws IOException {
          // All names are written first and then all tags, each string as its own record.
          for (int i = 0; i < this.names.size(); i++) {
               output.O(1, this.names.get(i));
          }
          for (int i = 0; i < this.tags.size(); i++) {
               output.O(2, this.tags.get(i));
          }
     }

     static {
          StringLists instance = new StringLists();
          defaultInstance = instance;
          // Built once at class load, before any builder or parser uses it.
          instance.d();
     }

     public static final class StringListsBuilder extends com.google.protobuf.e0_2.a_2<StringLists, StringListsBuilder> implements com.google.protobuf.v0_2 {

          StringListsBuilder(int unused) {
               this();
          }

          /**
           * Calls d() and then appends onto the message in b through the static helper; existing
           * names are kept.
           */
          public final void addAllNames(Iterable values) {
               d();
               StringLists.addAllNames((StringLists) this.b, values);
          }

          public final void addAllTags(List values) {
               d();
               StringLists.addAllTags((StringLists) this.b, values);
          }

          private StringListsBuilder() {
               super(StringLists.defaultInstance);
          }
     }
}
