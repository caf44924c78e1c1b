/*
 * Holds a message with three fields: a ProfileMetadata header as field 1, a g_2 value as field 2
 * and a name string as field 3. The index-dispatched method a creates instances and builders,
 * merges one message into another and parses tagged fields from an input stream. getSerializedSize
 * and writeTo emit only the fields that are set, in field-number order. One default instance,
 * built in the static initializer, seeds newBuilder, the builder constructor and the lazily
 * created parser. The builder's setters route to the static setters, which write straight onto the
 * message the builder holds.
 */
package app.messages;

import java.io.IOException;

public final class EntryEnvelope extends com.google.protobuf.e0_2<EntryEnvelope, EntryEnvelope.EntryEnvelopeBuilder> implements com.google.protobuf.v0_2 {

     /**
      * Created the first time case 7 runs and reused after that; being volatile, a parser
      * published under the class lock is seen by other threads.
      */
     private static volatile com.google.protobuf.e0_2.b_2 parser;
     private ProfileMetadata header;
     private static final EntryEnvelope defaultInstance;
     private com.google.protobuf.g_2 payload;
     /**
      * An empty string means unset, because merge, size and write all test isEmpty rather than
      * null.
      */
     private String name;

     private EntryEnvelope() {
          // Starts empty rather than null, since every later isEmpty call on name would otherwise
          // throw.
          this.name = "";
     }

     static void setHeader(EntryEnvelope target, ProfileMetadata value) {
          target.header = value;
     }

     static void setPayload(EntryEnvelope target, com.google.protobuf.g_2 value) {
          target.payload = value;
     }

     static void setName(EntryEnvelope target, String value) {
          // Throws NullPointerException on a null name before the field changes, so this path
          // never stores null.
          value.getClass();
          target.name = value;
     }

     public static EntryEnvelope getDefaultInstance() {
          return defaultInstance;
     }

     public static EntryEnvelopeBuilder newBuilder() {
          // Each builder starts from the shared default instance, so its header and payload begin
          // null and its name empty.
          return defaultInstance.toBuilder();
     }

     // Generated-message operations, selected by index
     @Override
     protected final Object a(int methodToInvoke, Object arg0, Object arg1) {
          // The incoming index is first mapped through h_2.b, and the cases act on the mapped
          // value; any value outside 0 to 7 throws UnsupportedOperationException.
          switch(androidx.profileinstaller.h_2.b(methodToInvoke)) {
              case 0:
                   return defaultInstance;
              case 1:
                   com.google.protobuf.e0_2.i_2 visitor = (com.google.protobuf.e0_2.i_2) arg0;
                   EntryEnvelope other = (EntryEnvelope) arg1;
                   // Merges other into this field by field; for name, presence is passed as
                   // non-empty, so an empty string counts as absent on either side.
                   this.header = visitor.a(this.header, other.header);
                   this.payload = visitor.a(this.payload, other.payload);
                   boolean hasName = this.name.isEmpty() ^ true;
                   String str = this.name;
                   boolean otherHasName = other.name.isEmpty() ^ true;
                   this.name = visitor.g(str, hasName, other.name, otherHasName);
                   return this;
              case 2:
                   com.google.protobuf.k_2 input = (com.google.protobuf.k_2) arg0;
                   com.google.protobuf.y_2 extensionRegistry = (com.google.protobuf.y_2) arg1;
                   boolean done = false;
                   while (!done) {
                        try {
                             // Each tag is field number times 8 plus wire type 2, so 10, 18 and 26
                             // are fields 1, 2 and 3; a tag of 0 marks the end of input.
                             int tag = input.u();
                             if (tag == 0) {
                                  done = true;
                             } else if (tag == 10) {
                                  ProfileMetadata.Builder builder = null;
                                  // When a header was already read, the new value is handed to a
                                  // builder of the earlier one and the rebuilt result is kept,
                                  // instead of the earlier value being replaced outright.
                                  if (this.header != null) {
                                       builder = (ProfileMetadata.Builder) this.header.toBuilder();
                                  }
                                  ProfileMetadata parseFrom = input.j(ProfileMetadata.parser(), extensionRegistry);
                                  this.header = parseFrom;
                                  if (builder != null) {
                                       builder.e(parseFrom);
                                       this.header = (ProfileMetadata) builder.buildPartial();
                                  }
                             } else if (tag == 18) {
                                  com.google.protobuf.g_2.b_2 builder2 = null;
                                  if (this.payload != null) {
                                       builder2 = this.payload.toBuilder();
                                  }
                                  com.google.protobuf.g_2 parseFrom2 = input.j(com.google.protobuf.g_2.parser(), extensionRegistry);
                                  this.payload = parseFrom2;
                                  if (builder2 != null) {
                                       builder2.d(parseFrom2);
                                       this.payload = builder2.buildPartial();
                                  }
                             } else if (tag == 26) {
                                  // A second field-3 record overwrites the earlier name, so the
                                  // last one read wins.
                                  this.name = input.t();
                             } else if (!input.y(tag)) {
                                  done = true;
                             }
                        } catch (com.google.protobuf.j0_2 e) {
                             e.b(this);
                             // Parse errors leave as an unchecked RuntimeException wrapping a
                             // j0_2, after b(this) is called on it; a plain IOException is first
                             // turned into a j0_2 carrying its message.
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
                   return new EntryEnvelope();
              case 5:
                   return new EntryEnvelopeBuilder(0);
              case 6:
                   break;
              case 7:
                   if (parser == null) {
                        synchronized (EntryEnvelope.class) {
                             if (parser == null) {
                                  parser = new com.google.protobuf.e0_2.b_2(defaultInstance);
                             }
                        }
                   }
                   return parser;
              default:
                   throw new UnsupportedOperationException();
          }
          // Cases 2 and 6 break out of the switch and return the default instance here.
          return defaultInstance;
     }

     @Override
     public final int getSerializedSize() {
          // A cached value other than -1 is returned without rereading the fields.
          int memoized = this.b;
          if (memoized != -1) {
               return memoized;
          }
          // An unset header or payload adds nothing, and name adds only when non-empty, which
          // matches exactly what writeTo emits.
          int p = this.header != null ? com.google.protobuf.l_2.p(1, this.header == null ? ProfileMetadata.getDefaultInstance() : this.header) : 0;
          if (this.payload != null) {
               p += com.google.protobuf.l_2.p(2, this.payload == null ? com.google.protobuf.g_2.c() : this.payload);
          }
          if (!this.name.isEmpty()) {
               p += com.google.protobuf.l_2.q(3, this.name);
          }
          // Cached so later calls skip the recount.
          this.b = p;
          return p;
     }

     @Override
     public final void writeTo(com.google.protobuf.l_2 output) throws IOException {
          // Writes fields in ascending number, skipping null messages and an empty name, so the
          // default instance writes zero bytes.
          if (this.header != null) {
               output.K(1, this.header == null ? ProfileMetadata.getDefaultInstance() : this.header);
          }
          if (this.payload != null) {
               output.K(2, this.payload == null ? com.google.protobuf.g_2.c() : this.payload);
          }
          if (!this.name.isEmpty()) {
               output.O(3, this.name);
          }
     }

     static {
          EntryEnvelope instance = new EntryEnvelope();
          defaultInstance = instance;
          // Runs once at class load; newBuilder, every builder and the parser all start from this
          // instance.
          instance.d();
     }

     /**
      * Each setter calls d() and then writes through the outer class's static setter onto the
      * message held in b.
      */
     public static final class EntryEnvelopeBuilder extends com.google.protobuf.e0_2.a_2<EntryEnvelope, EntryEnvelopeBuilder> implements com.google.protobuf.v0_2 {

          EntryEnvelopeBuilder(int unused) {
               this();
          }

          public final void setHeader(ProfileMetadata value) {
               d();
               EntryEnvelope.setHeader((EntryEnvelope) this.b, value);
          }

          public final void setPayload(com.google.protobuf.g_2 value) {
               d();
               EntryEnvelope.setPayload((EntryEnvelope) this.b, value);
          }

          public final void setName(String value) {
               d();
               EntryEnvelope.setName((EntryEnvelope) this.b, value);
          }

          private EntryEnvelopeBuilder() {
               super(EntryEnvelope.defaultInstance);
          }
     }
}
