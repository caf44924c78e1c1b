/*
 * Holds a message with two g0 values as fields 1 and 2 and a label string as field 3. Method a,
 * selected by index, creates instances and builders, merges another PairRecord into this one and
 * parses tagged fields from an input stream. getSerializedSize and writeTo count and emit only set
 * fields, in field-number order, and must stay in step with each other. The static default
 * instance seeds newBuilder, the builder and the lazily created parser. The builder's three
 * setters route through the static setters onto the message the builder holds.
 */
package app.messages;

import java.io.IOException;

public final class PairRecord extends com.google.protobuf.e0_2<PairRecord, PairRecord.PairRecordBuilder> implements com.google.protobuf.v0_2 {

     private static volatile com.google.protobuf.e0_2.b_2 parser;
     private static final PairRecord defaultInstance;
     /**
      * Null means unset; size and write skip the field in that case.
      */
     private com.google.protobuf.g0 first;
     /**
      * An empty string counts as absent in merge, size and write.
      */
     private String label;
     private com.google.protobuf.g0 second;

     private PairRecord() {
          // Starts as an empty string because the isEmpty calls in merge, size and write would
          // throw on null.
          this.label = "";
     }

     static void setFirst(PairRecord target, com.google.protobuf.g0 value) {
          target.first = value;
     }

     static void setSecond(PairRecord target, com.google.protobuf.g0 value) {
          target.second = value;
     }

     static void setLabel(PairRecord target, String value) {
          target.label = value;
     }

     public static PairRecord getDefaultInstance() {
          return defaultInstance;
     }

     public static PairRecordBuilder newBuilder() {
          // Every builder starts from the shared default instance, with first and second null and
          // label empty.
          return defaultInstance.toBuilder();
     }

     // Generated-message operations, selected by index
     @Override
     protected final Object a(int methodToInvoke, Object arg0, Object arg1) {
          // The index is mapped through h_2.b before the cases are chosen; a mapped value outside
          // 0 to 7 throws UnsupportedOperationException.
          switch(androidx.profileinstaller.h_2.b(methodToInvoke)) {
              case 0:
                   return defaultInstance;
              case 1:
                   com.google.protobuf.e0_2.i_2 visitor = (com.google.protobuf.e0_2.i_2) arg0;
                   PairRecord other = (PairRecord) arg1;
                   // Both g0 fields are merged through the visitor's a, and the label is merged
                   // with non-empty as its presence flag on each side.
                   this.first = visitor.a(this.first, other.first);
                   this.second = visitor.a(this.second, other.second);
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
                             // Tags 10, 18 and 26 are fields 1, 2 and 3 with wire type 2 (field
                             // number times 8 plus 2); 0 ends the input.
                             int tag = input.u();
                             if (tag == 0) {
                                  done = true;
                             } else if (tag == 10) {
                                  com.google.protobuf.g0.b_2 builder = null;
                                  // When first is already set, the new value is handed to a
                                  // builder of the earlier one and the rebuilt result is kept,
                                  // rather than being replaced outright.
                                  if (this.first != null) {
                                       builder = this.first.toBuilder();
                                  }
                                  com.google.protobuf.g0 parseFrom = input.j(com.google.protobuf.g0.parser(), extensionRegistry);
                                  this.first = parseFrom;
                                  if (builder != null) {
                                       builder.c(parseFrom);
                                       this.first = builder.buildPartial();
                                  }
                             } else if (tag == 18) {
                                  com.google.protobuf.g0.b_2 builder2 = null;
                                  // Same handling as first: a repeated field-2 record is combined
                                  // with the earlier second through its builder.
                                  if (this.second != null) {
                                       builder2 = this.second.toBuilder();
                                  }
                                  com.google.protobuf.g0 parseFrom2 = input.j(com.google.protobuf.g0.parser(), extensionRegistry);
                                  this.second = parseFrom2;
                                  if (builder2 != null) {
                                       builder2.c(parseFrom2);
                                       this.second = builder2.buildPartial();
                                  }
                             } else if (tag == 26) {
                                  // A later field-3 record overwrites an earlier label.
                                  this.label = input.t();
                             } else if (!input.y(tag)) {
                                  done = true;
                             }
                        } catch (com.google.protobuf.j0_2 e) {
                             e.b(this);
                             // Parse failures become an unchecked RuntimeException around a j0_2;
                             // an IOException is first turned into a j0_2 carrying its message.
                             throw new RuntimeException(e);
                        } catch (IOException ioException) {
                             com.google.protobuf.j0_2 wrapped = new com.google.protobuf.j0_2(ioException.getMessage());
                             wrapped.b(this);
                             throw new RuntimeException(wrapped);
                        }
                   }
                   break;
              case 3:
                   return null;
              case 4:
                   return new PairRecord();
              case 5:
                   return new PairRecordBuilder(0);
              case 6:
                   break;
              case 7:
                   if (parser == null) {
                        synchronized (PairRecord.class) {
                             if (parser == null) {
                                  parser = new com.google.protobuf.e0_2.b_2(defaultInstance);
                             }
                        }
                   }
                   return parser;
              default:
                   throw new UnsupportedOperationException();
          }
          // Cases 2 and 6 break out of the switch and land here, returning the default instance.
          return defaultInstance;
     }

     @Override
     public final int getSerializedSize() {
          // Any cached value other than -1 is returned without rereading the fields.
          int memoized = this.b;
          if (memoized != -1) {
               return memoized;
          }
          // Each set g0 field adds its encoded field-1 or field-2 length, and the label adds only
          // when non-empty; an all-default record sizes to 0.
          int p = this.first != null ? com.google.protobuf.l_2.p(1, this.first == null ? com.google.protobuf.g0.c() : this.first) : 0;
          if (this.second != null) {
               p += com.google.protobuf.l_2.p(2, this.second == null ? com.google.protobuf.g0.c() : this.second);
          }
          if (!this.label.isEmpty()) {
               p += com.google.protobuf.l_2.q(3, this.label);
          }
          this.b = p;
          return p;
     }

     @Override
     public final void writeTo(com.google.protobuf.l_2 output) throws IOException {
          // Writes in field order, skipping null values and an empty label, mirroring the checks
          // in getSerializedSize.
          if (this.first != null) {
               output.K(1, this.first == null ? com.google.protobuf.g0.c() : this.first);
          }
          if (this.second != null) {
               output.K(2, this.second == null ? com.google.protobuf.g0.c() : this.second);
          }
          if (!this.label.isEmpty()) {
               output.O(3, this.label);
          }
     }

     static {
          PairRecord instance = new PairRecord();
          defaultInstance = instance;
          // Built once at class load; newBuilder, the builders and the parser all start from this
          // instance.
          instance.d();
     }

     /**
      * Each setter calls d() and then writes through PairRecord's static setter onto the message
      * held in b.
      */
     public static final class PairRecordBuilder extends com.google.protobuf.e0_2.a_2<PairRecord, PairRecordBuilder> implements com.google.protobuf.v0_2 {

          PairRecordBuilder(int unused) {
               this();
          }

          public final void setLabel(String value) {
               d();
               PairRecord.setLabel((PairRecord) this.b, value);
          }

          public final void setFirst(com.google.protobuf.g0 value) {
               d();
               PairRecord.setFirst((PairRecord) this.b, value);
          }

          public final void setSecond(com.google.protobuf.g0 value) {
               d();
               PairRecord.setSecond((PairRecord) this.b, value);
          }

          private PairRecordBuilder() {
               super(PairRecord.defaultInstance);
          }
     }
}
