/*
 * Protocol buffer message with a string label as field 1 and a string-to-string map as field 2.
 * The Builder sets the label through setLabel and adds map entries through mutableAttributes.
 * Parsing, size counting and writing all pass each map entry through the one shared entryCodec
 * held in MapDefaults. An empty label counts as unset and is neither counted nor written.
 */
package app.messages;

import java.io.IOException;
import java.util.Map;

public final class ProfileMetadata extends com.google.protobuf.e0_2<ProfileMetadata, ProfileMetadata.Builder> implements com.google.protobuf.v0_2 {
   private static final ProfileMetadata DEFAULT_INSTANCE;
   private static volatile com.google.protobuf.e0_2.b_2 parserCache;
   /**
    * Starts as s0_2.d(); both mutableAttributes and the tag-18 parse replace it with
    * attributes.j() whenever attributes.g() is false, before writing into it.
    */
   private com.google.protobuf.s0_2<String, String> attributes;
   private String label;

   static {
      ProfileMetadata instance = new ProfileMetadata();
      DEFAULT_INSTANCE = instance;
      instance.d();
   }

   private ProfileMetadata() {
      this.label = "";
      this.attributes = com.google.protobuf.s0_2.d();
   }

   static void setLabel(ProfileMetadata metadata, String label) {
      // getClass() throws NullPointerException for a null metadata or label.
      metadata.getClass();
      label.getClass();
      metadata.label = label;
   }

   /**
    * Returns the map the Builder writes into, first swapping in attributes.j() when attributes.g()
    * is false, so callers must use the returned map rather than a reference taken earlier.
    */
   static com.google.protobuf.s0_2 mutableAttributes(ProfileMetadata metadata) {
      if (!metadata.attributes.g()) {
         metadata.attributes = metadata.attributes.j();
      }

      return metadata.attributes;
   }

   public static ProfileMetadata getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static ProfileMetadata.Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
   }

   public static com.google.protobuf.z0_2<ProfileMetadata> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   // Generated message operations, selected by the ordinal of the requested method.
   @Override
   protected final Object a(int method, Object arg0, Object arg1) {
      switch (androidx.profileinstaller.h_2.b(method)) {
         case 0:
            return DEFAULT_INSTANCE;
         case 1: {
            com.google.protobuf.e0_2.i_2 visitor = (com.google.protobuf.e0_2.i_2) arg0;
            ProfileMetadata other = (ProfileMetadata) arg1;
            // Label presence is its non-emptiness on each side, passed to visitor.g with both
            // values; the map goes through visitor.d.
            boolean hasLabel = !this.label.isEmpty();
            String currentLabel = this.label;
            boolean otherHasLabel = !other.label.isEmpty();
            this.label = visitor.g(currentLabel, hasLabel, other.label, otherHasLabel);
            this.attributes = visitor.d(this.attributes, other.attributes);
            return this;
         }
         case 2: {
            com.google.protobuf.k_2 input = (com.google.protobuf.k_2) arg0;
            com.google.protobuf.y_2 registry = (com.google.protobuf.y_2) arg1;
            boolean done = false;
            while (!done) {
               try {
                  int tag = input.u();
                  if (tag != 0) {
                     if (tag == 10) {
                        // A repeated field 1 overwrites the label, so the last one read is kept.
                        this.label = input.t();
                        continue;
                     }
                     if (tag == 18) {
                        if (!this.attributes.g()) {
                           this.attributes = this.attributes.j();
                        }
                        // Each tag-18 record is one map entry, handed to entryCodec.e together
                        // with the map and registry; the map was swapped above exactly as in
                        // mutableAttributes.
                        ProfileMetadata.MapDefaults.entryCodec.e(this.attributes, input, registry);
                        continue;
                     }
                     if (input.y(tag)) {
                        continue;
                     }
                  }
                  done = true;
               } catch (com.google.protobuf.j0_2 e) {
                  e.b(this);
                  throw new RuntimeException(e);
               } catch (IOException e) {
                  String message = e.getMessage();
                  com.google.protobuf.j0_2 wrapped = new com.google.protobuf.j0_2(message);
                  wrapped.b(this);
                  throw new RuntimeException(wrapped);
               }
            }
            break;
         }
         case 3:
            this.attributes.h();
            return null;
         case 4:
            return new ProfileMetadata();
         case 5:
            return new ProfileMetadata.Builder(0);
         case 6:
            break;
         case 7:
            if (parserCache == null) {
               synchronized (ProfileMetadata.class) {
                  if (parserCache == null) {
                     parserCache = new com.google.protobuf.e0_2.b_2<>(DEFAULT_INSTANCE);
                  }
               }
            }

            return parserCache;
         default:
            throw new UnsupportedOperationException();
      }

      return DEFAULT_INSTANCE;
   }

   @Override
   public final int getSerializedSize() {
      // Cached in b; a value other than -1 there is returned at once. Otherwise each map entry is
      // sized as its own field-2 record, so an empty label with two attributes sums just the two
      // entryCodec.a(2, ...) results.
      int cached = this.b;
      if (cached != -1) {
         return cached;
      }
      int size;
      if (!this.label.isEmpty()) {
         size = com.google.protobuf.l_2.q(1, this.label);
      } else {
         size = 0;
      }

      for (Map.Entry entry : this.attributes.entrySet()) {
         size += ((com.google.protobuf.q0_2) ProfileMetadata.MapDefaults.entryCodec).a(2, entry.getKey(), entry.getValue());
      }

      this.b = size;
      return size;
   }

   @Override
   public final void writeTo(com.google.protobuf.l_2 output) throws IOException {
      // Same order as getSerializedSize: the label first if non-empty, then one field-2 record per
      // map entry in entrySet order.
      if (!this.label.isEmpty()) {
         output.O(1, this.label);
      }

      for (Map.Entry entry : this.attributes.entrySet()) {
         ((com.google.protobuf.q0_2) ProfileMetadata.MapDefaults.entryCodec).f(output, 2, entry.getKey(), entry.getValue());
      }
   }

   public static final class Builder extends com.google.protobuf.e0_2.a_2<ProfileMetadata, ProfileMetadata.Builder> implements com.google.protobuf.v0_2 {
      Builder(int ignored) {
         this();
      }

      /**
       * d() runs first; the map is then fetched through mutableAttributes, so putAll lands in the
       * map the message actually holds.
       */
      public final void putAllAttributes(Map values) {
         this.d();
         ProfileMetadata.mutableAttributes((ProfileMetadata) this.b).putAll(values);
      }

      /**
       * A null label throws NullPointerException in the outer setLabel after d() has already run.
       */
      public final void setLabel(String label) {
         this.d();
         ProfileMetadata.setLabel((ProfileMetadata) this.b, label);
      }

      private Builder() {
         super(ProfileMetadata.DEFAULT_INSTANCE);
      }
   }

   // Codec for the string-to-string map entries.
   private static final class MapDefaults {
      /**
       * Initialized when MapDefaults is first touched, under Java's class-initialization rules;
       * key and value use the same x1.a_2.c type, matching the String-to-String map.
       */
      static final com.google.protobuf.q0_2<String, String> entryCodec;

      static {
         com.google.protobuf.x1.a_2 stringType = com.google.protobuf.x1.a_2.c;
         entryCodec = com.google.protobuf.q0_2.b(stringType, stringType);
      }
   }
}
