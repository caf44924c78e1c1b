/*
 * Protocol buffer message with a repeated AppInfo2 list as field 1 and a string label as field 2.
 * The Builder appends through the static addMethod, and parsing appends one AppInfo2 per field-1
 * record via AppInfo2.parser(). getSerializedSize and writeTo walk the list in the same order
 * before the label. An empty label counts as unset.
 */
package app.messages;

import java.io.IOException;

public final class ProfileRecords extends com.google.protobuf.e0_2<ProfileRecords, ProfileRecords.Builder> implements com.google.protobuf.v0_2 {
   private static final ProfileRecords DEFAULT_INSTANCE;
   private static volatile com.google.protobuf.e0_2.b_2 parserCache;
   /**
    * Starts as e0_2.b(); both addMethod and parsing replace it with e0_2.e(methods) whenever
    * methods.x() is false, then append at the end.
    */
   private com.google.protobuf.i0_2.b_2<AppInfo2> methods;
   private String label;

   static {
      ProfileRecords instance = new ProfileRecords();
      DEFAULT_INSTANCE = instance;
      instance.d();
   }

   private ProfileRecords() {
      this.methods = com.google.protobuf.e0_2.b();
      this.label = "";
   }

   /**
    * getClass() throws NullPointerException for null records; method is appended as given after
    * any swap of the list, so call order becomes list order.
    */
   static void addMethod(ProfileRecords records, AppInfo2 method) {
      records.getClass();
      if (!records.methods.x()) {
         records.methods = com.google.protobuf.e0_2.e(records.methods);
      }

      records.methods.add(method);
   }

   public static ProfileRecords getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static ProfileRecords.Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
   }

   // Generated message operations, selected by the ordinal of the requested method.
   @Override
   protected final Object a(int method, Object arg0, Object arg1) {
      switch (androidx.profileinstaller.h_2.b(method)) {
         case 0:
            return DEFAULT_INSTANCE;
         case 1: {
            com.google.protobuf.e0_2.i_2 visitor = (com.google.protobuf.e0_2.i_2) arg0;
            ProfileRecords other = (ProfileRecords) arg1;
            // Lists are combined by visitor.h; label presence is its non-emptiness on each side,
            // given to visitor.g.
            this.methods = visitor.h(this.methods, other.methods);
            boolean hasLabel = !this.label.isEmpty();
            String currentLabel = this.label;
            boolean otherHasLabel = !other.label.isEmpty();
            this.label = visitor.g(currentLabel, hasLabel, other.label, otherHasLabel);
            return this;
         }
         case 2: {
            com.google.protobuf.k_2 input = (com.google.protobuf.k_2) arg0;
            com.google.protobuf.y_2 registry = (com.google.protobuf.y_2) arg1;
            boolean done = false;
            while (!done) {
               try {
                  // Tag 10 is field 1 and 18 is field 2, both length-delimited. Every tag-10
                  // record adds one AppInfo2, and a repeated label overwrites the last one. Tag 0,
                  // or a tag for which input.y returns false, ends the loop.
                  int tag = input.u();
                  if (tag != 0) {
                     if (tag == 10) {
                        if (!this.methods.x()) {
                           this.methods = com.google.protobuf.e0_2.e(this.methods);
                        }
                        this.methods.add(input.j(AppInfo2.parser(), registry));
                        continue;
                     }
                     if (tag == 18) {
                        this.label = input.t();
                        continue;
                     }
                     if (input.y(tag)) {
                        continue;
                     }
                  }
                  done = true;
               } catch (com.google.protobuf.j0_2 e) {
                  // Errors leave as a RuntimeException around a j0_2 that was given this partly
                  // read message; an IOException keeps only its message text.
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
            this.methods.b();
            return null;
         case 4:
            return new ProfileRecords();
         case 5:
            return new ProfileRecords.Builder(0);
         case 6:
            break;
         case 7:
            if (parserCache == null) {
               synchronized (ProfileRecords.class) {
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
      // Cached in b and reused unless -1 is still there. Three methods and a non-empty label add
      // three p(1, ...) sizes and one q(2, label); an empty list with an empty label gives 0.
      int cached = this.b;
      if (cached != -1) {
         return cached;
      }
      int size = 0;
      for (int index = 0; index < this.methods.size(); index++) {
         size += com.google.protobuf.l_2.p(1, this.methods.get(index));
      }
      if (!this.label.isEmpty()) {
         size += com.google.protobuf.l_2.q(2, this.label);
      }
      this.b = size;
      return size;
   }

   @Override
   public final void writeTo(com.google.protobuf.l_2 output) throws IOException {
      // Writes in the order getSerializedSize counts: methods as field 1 in list order, then a
      // non-empty label as field 2.
      for (int index = 0; index < this.methods.size(); index++) {
         output.K(1, this.methods.get(index));
      }
      if (!this.label.isEmpty()) {
         output.O(2, this.label);
      }
   }

   public static final class Builder extends com.google.protobuf.e0_2.a_2<ProfileRecords, ProfileRecords.Builder> implements com.google.protobuf.v0_2 {
      Builder(int ignored) {
         this();
      }

      /**
       * d() runs before the append, which goes to the ProfileRecords held in b.
       */
      public final void addMethod(AppInfo2 method) {
         this.d();
         ProfileRecords.addMethod((ProfileRecords) this.b, method);
      }

      private Builder() {
         super(ProfileRecords.DEFAULT_INSTANCE);
      }
   }
}
