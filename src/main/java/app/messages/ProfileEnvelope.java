/*
 * Protocol buffer message with two optional embedded message fields: a LabelMap as field 1 and a
 * com.google.protobuf.g_2 as field 2, each present only when non-null. The dispatch method a
 * handles merging, wire parsing, creation and the shared parser. The Builder writes fields through
 * the package-level static setters. Builders, newBuilder and the lazily made parser all start from
 * the one DEFAULT_INSTANCE. getSerializedSize and writeTo use the same presence tests in the same
 * field order, so the two stay in step.
 */
package app.messages;

import java.io.IOException;

public final class ProfileEnvelope extends com.google.protobuf.e0_2<ProfileEnvelope, ProfileEnvelope.Builder> implements com.google.protobuf.v0_2 {
   private static final ProfileEnvelope DEFAULT_INSTANCE;
   /**
    * Made once by case 7 of a; volatile so the double-checked lock there hands other threads a
    * fully built parser.
    */
   private static volatile com.google.protobuf.e0_2.b_2 parserCache;
   private LabelMap classInfo;
   private com.google.protobuf.g_2 methodInfo;

   static {
      ProfileEnvelope instance = new ProfileEnvelope();
      DEFAULT_INSTANCE = instance;
      instance.d();
   }

   private ProfileEnvelope() {
   }

   /**
    * getClass() throws NullPointerException for a null envelope; classInfo is not checked, and a
    * null value leaves field 1 out of both the size and the output.
    */
   static void setClassInfo(ProfileEnvelope envelope, LabelMap classInfo) {
      envelope.getClass();
      envelope.classInfo = classInfo;
   }

   /**
    * Unlike setClassInfo, both arguments are checked, so a null methodInfo throws
    * NullPointerException rather than clearing field 2.
    */
   static void setMethodInfo(ProfileEnvelope envelope, com.google.protobuf.g_2 methodInfo) {
      envelope.getClass();
      methodInfo.getClass();
      envelope.methodInfo = methodInfo;
   }

   public static ProfileEnvelope getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static ProfileEnvelope.Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
   }

   // Generated message operations, selected by the ordinal of the requested method.
   @Override
   protected final Object a(int method, Object arg0, Object arg1) {
      // Ordinals 2 and 6 break out and return DEFAULT_INSTANCE after the switch, 3 returns null, 4
      // and 5 make a new message or Builder, 7 returns the cached parser, and any other value
      // throws UnsupportedOperationException.
      switch (androidx.profileinstaller.h_2.b(method)) {
         case 0:
            return DEFAULT_INSTANCE;
         case 1: {
            com.google.protobuf.e0_2.i_2 visitor = (com.google.protobuf.e0_2.i_2) arg0;
            ProfileEnvelope other = (ProfileEnvelope) arg1;
            this.classInfo = visitor.a(this.classInfo, other.classInfo);
            this.methodInfo = visitor.a(this.methodInfo, other.methodInfo);
            return this;
         }
         case 2: {
            com.google.protobuf.k_2 input = (com.google.protobuf.k_2) arg0;
            com.google.protobuf.y_2 registry = (com.google.protobuf.y_2) arg1;
            boolean done = false;
            while (!done) {
               try {
                  // A tag is (field << 3) | wire type, so 10 is field 1 and 18 is field 2, both
                  // length-delimited; tag 0 ends the loop, as does any other tag for which input.y
                  // returns false.
                  int tag = input.u();
                  if (tag != 0) {
                     if (tag == 10) {
                        // When field 1 repeats, the new parse is merged into the value already
                        // held, as protobuf requires for a singular message field: the old value's
                        // builder takes the new parse and its buildPartial result replaces the
                        // field, while a first occurrence is stored as parsed. Field 2 below does
                        // the same.
                        com.google.protobuf.e0_2 currentClassInfo = this.classInfo;
                        com.google.protobuf.e0_2.a_2 classInfoBuilder;
                        if (currentClassInfo != null) {
                           classInfoBuilder = (LabelMap.LabelMapBuilder) currentClassInfo.toBuilder();
                        } else {
                           classInfoBuilder = null;
                        }
                        LabelMap parsedClassInfo = this.classInfo = input.j(LabelMap.parser(), registry);
                        if (classInfoBuilder != null) {
                           classInfoBuilder.e(parsedClassInfo);
                           this.classInfo = (LabelMap) classInfoBuilder.buildPartial();
                        }
                        continue;
                     }
                     if (tag == 18) {
                        com.google.protobuf.g_2 currentMethodInfo = this.methodInfo;
                        com.google.protobuf.g_2.b_2 methodInfoBuilder;
                        if (currentMethodInfo != null) {
                           methodInfoBuilder = currentMethodInfo.toBuilder();
                        } else {
                           methodInfoBuilder = null;
                        }
                        com.google.protobuf.g_2 parsedMethodInfo = this.methodInfo = input.j(com.google.protobuf.g_2.parser(), registry);
                        if (methodInfoBuilder != null) {
                           methodInfoBuilder.d(parsedMethodInfo);
                           this.methodInfo = methodInfoBuilder.buildPartial();
                        }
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
            return null;
         case 4:
            return new ProfileEnvelope();
         case 5:
            return new ProfileEnvelope.Builder(0);
         case 6:
            break;
         case 7:
            if (parserCache == null) {
               synchronized (ProfileEnvelope.class) {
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
      // The size is stored in the inherited field b, and any value other than -1 there is returned
      // without recounting; with both fields null the result is 0.
      int cached = this.b;
      if (cached != -1) {
         return cached;
      }
      LabelMap currentClassInfo = this.classInfo;
      int size;
      if (currentClassInfo != null) {
         size = com.google.protobuf.l_2.p(1, currentClassInfo == null ? LabelMap.getDefaultInstance() : currentClassInfo);
      } else {
         size = 0;
      }
      com.google.protobuf.g_2 currentMethodInfo = this.methodInfo;
      if (currentMethodInfo != null) {
         size += com.google.protobuf.l_2.p(2, currentMethodInfo == null ? com.google.protobuf.g_2.c() : currentMethodInfo);
      }
      this.b = size;
      return size;
   }

   /**
    * Keep in step with getSerializedSize: field 1 then field 2, each written only when non-null.
    */
   @Override
   public final void writeTo(com.google.protobuf.l_2 output) throws IOException {
      LabelMap currentClassInfo = this.classInfo;
      if (currentClassInfo != null) {
         output.K(1, currentClassInfo == null ? LabelMap.getDefaultInstance() : currentClassInfo);
      }
      com.google.protobuf.g_2 currentMethodInfo = this.methodInfo;
      if (currentMethodInfo != null) {
         output.K(2, currentMethodInfo == null ? com.google.protobuf.g_2.c() : currentMethodInfo);
      }
   }

   public static final class Builder extends com.google.protobuf.e0_2.a_2<ProfileEnvelope, ProfileEnvelope.Builder> implements com.google.protobuf.v0_2 {
      Builder(int ignored) {
         this();
      }

      /**
       * d() runs before the write, which goes into the ProfileEnvelope held in b; a null classInfo
       * is accepted here, while setMethodInfo below throws on null.
       */
      public final void setClassInfo(LabelMap classInfo) {
         this.d();
         ProfileEnvelope.setClassInfo((ProfileEnvelope) this.b, classInfo);
      }

      public final void setMethodInfo(com.google.protobuf.g_2 methodInfo) {
         this.d();
         ProfileEnvelope.setMethodInfo((ProfileEnvelope) this.b, methodInfo);
      }

      private Builder() {
         super(ProfileEnvelope.DEFAULT_INSTANCE);
      }
   }
}
