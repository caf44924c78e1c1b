/*
 * Two protocol buffer messages are defined here. ProfileList2 holds a repeated ProfileEntry list
 * as field 1 and a string label as field 2. The nested ProfileEntry holds an optional DeviceInfo3
 * as field 1 and an optional com.google.protobuf.g0 as field 2. The outer parse step reads each
 * entry through ProfileEntry.parser(), so entries travel one by one as embedded messages. Both
 * messages have their own default instance, lazily cached parser and dispatch method a. In both,
 * getSerializedSize and writeTo apply the same presence rules in the same field order.
 */
package app.messages;

import java.io.IOException;

public final class ProfileList2 extends com.google.protobuf.e0_2<ProfileList2, ProfileList2.Builder> implements com.google.protobuf.v0_2 {
   private static final ProfileList2 DEFAULT_INSTANCE;
   private static volatile com.google.protobuf.e0_2.b_2 parserCache;
   /**
    * Starts as the list from e0_2.b(); parsing appends one element per occurrence of field 1,
    * keeping wire order and every duplicate.
    */
   private com.google.protobuf.i0_2.b_2<ProfileList2.ProfileEntry> items;
   /**
    * An empty label is treated as unset: it is neither counted nor written, and merging passes its
    * emptiness as the presence flag.
    */
   private String label;

   static {
      ProfileList2 instance = new ProfileList2();
      DEFAULT_INSTANCE = instance;
      instance.d();
   }

   private ProfileList2() {
      this.items = com.google.protobuf.e0_2.b();
      this.label = "";
   }

   public static ProfileList2 getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   // Generated message operations, selected by the ordinal of the requested method.
   @Override
   protected final Object a(int method, Object arg0, Object arg1) {
      switch (androidx.profileinstaller.h_2.b(method)) {
         case 0:
            return DEFAULT_INSTANCE;
         case 1: {
            com.google.protobuf.e0_2.i_2 visitor = (com.google.protobuf.e0_2.i_2) arg0;
            ProfileList2 other = (ProfileList2) arg1;
            this.items = visitor.h(this.items, other.items);
            // Emptiness stands in for presence of the label: each side's non-emptiness is handed
            // to visitor.g along with both values.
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
                  int tag = input.u();
                  if (tag != 0) {
                     if (tag == 10) {
                        // Whenever items.x() is false, items is reassigned to the list returned by
                        // e0_2.e before the add, so the append may land in a different list object
                        // than before.
                        if (!this.items.x()) {
                           this.items = com.google.protobuf.e0_2.e(this.items);
                        }
                        // Each tag-10 record becomes one new ProfileEntry appended at the end;
                        // repeated records are all kept, never merged.
                        this.items.add(input.j(ProfileList2.ProfileEntry.parser(), registry));
                        continue;
                     }
                     if (tag == 18) {
                        // A repeated field 2 overwrites the label, so the last occurrence wins.
                        this.label = input.t();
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
            this.items.b();
            return null;
         case 4:
            return new ProfileList2();
         case 5:
            return new ProfileList2.Builder(0);
         case 6:
            break;
         case 7:
            if (parserCache == null) {
               synchronized (ProfileList2.class) {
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
      // Cached in b; a value other than -1 there is returned at once. Otherwise one field-1 record
      // is counted per entry, and the label only when non-empty, so two entries with an empty
      // label total just the two p(1, ...) results.
      int cached = this.b;
      if (cached != -1) {
         return cached;
      }
      int size = 0;
      for (int index = 0; index < this.items.size(); index++) {
         size += com.google.protobuf.l_2.p(1, this.items.get(index));
      }
      if (!this.label.isEmpty()) {
         size += com.google.protobuf.l_2.q(2, this.label);
      }
      this.b = size;
      return size;
   }

   @Override
   public final void writeTo(com.google.protobuf.l_2 output) throws IOException {
      // Mirrors getSerializedSize: entries in list order as field 1, then the label as field 2 if
      // non-empty.
      for (int index = 0; index < this.items.size(); index++) {
         output.K(1, this.items.get(index));
      }
      if (!this.label.isEmpty()) {
         output.O(2, this.label);
      }
   }

   public static final class Builder extends com.google.protobuf.e0_2.a_2<ProfileList2, ProfileList2.Builder> implements com.google.protobuf.v0_2 {
      /**
       * Case 5 of a builds through this constructor; the int is not used. This Builder defines no
       * setters of its own.
       */
      Builder(int ignored) {
         this();
      }

      private Builder() {
         super(ProfileList2.DEFAULT_INSTANCE);
      }
   }

   /**
    * Embedded message read for each field-1 record of ProfileList2; both of its fields are
    * message-typed and absent while null.
    */
   public static final class ProfileEntry extends com.google.protobuf.e0_2<ProfileList2.ProfileEntry, ProfileList2.ProfileEntry.Builder> implements com.google.protobuf.v0_2 {
      private static final ProfileList2.ProfileEntry DEFAULT_INSTANCE;
      /**
       * Separate from the outer class's parserCache; made once by case 7 of this class's a.
       */
      private static volatile com.google.protobuf.e0_2.b_2 parserCache;
      private DeviceInfo3 classInfo;
      private com.google.protobuf.g0 extra;

      static {
         ProfileList2.ProfileEntry instance = new ProfileList2.ProfileEntry();
         DEFAULT_INSTANCE = instance;
         instance.d();
      }

      private ProfileEntry() {
      }

      /**
       * ProfileList2 passes this parser to input.j for every tag-10 record it reads.
       */
      public static com.google.protobuf.z0_2<ProfileList2.ProfileEntry> parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      // Generated message operations, selected by the ordinal of the requested method.
      @Override
      protected final Object a(int method, Object arg0, Object arg1) {
         // Same ordinal layout as the outer message: 2 and 6 return DEFAULT_INSTANCE after the
         // switch, 3 returns null without touching any field, and 7 returns the cached parser.
         switch (androidx.profileinstaller.h_2.b(method)) {
            case 0:
               return DEFAULT_INSTANCE;
            case 1: {
               com.google.protobuf.e0_2.i_2 visitor = (com.google.protobuf.e0_2.i_2) arg0;
               ProfileList2.ProfileEntry other = (ProfileList2.ProfileEntry) arg1;
               this.classInfo = visitor.a(this.classInfo, other.classInfo);
               this.extra = visitor.a(this.extra, other.extra);
               return this;
            }
            case 2: {
               com.google.protobuf.k_2 input = (com.google.protobuf.k_2) arg0;
               com.google.protobuf.y_2 registry = (com.google.protobuf.y_2) arg1;
               boolean done = false;
               while (!done) {
                  try {
                     // 10 is (1 << 3) | 2 and 18 is (2 << 3) | 2, so both fields arrive
                     // length-delimited; tag 0, or a tag for which input.y returns false, stops
                     // the loop.
                     int tag = input.u();
                     if (tag != 0) {
                        if (tag == 10) {
                           // A repeated DeviceInfo3 record is merged into the one already held,
                           // through its builder and buildPartial, following the protobuf rule for
                           // singular message fields; a first one is stored as parsed.
                           com.google.protobuf.e0_2 currentClassInfo = this.classInfo;
                           com.google.protobuf.e0_2.a_2 classInfoBuilder;
                           if (currentClassInfo != null) {
                              classInfoBuilder = (DeviceInfo3.Builder) currentClassInfo.toBuilder();
                           } else {
                              classInfoBuilder = null;
                           }
                           DeviceInfo3 parsedClassInfo = this.classInfo = input.j(DeviceInfo3.parser(), registry);
                           if (classInfoBuilder != null) {
                              classInfoBuilder.e(parsedClassInfo);
                              this.classInfo = (DeviceInfo3) classInfoBuilder.buildPartial();
                           }
                           continue;
                        }
                        if (tag == 18) {
                           // extra merges on repeat the same way, through its own builder's c and
                           // buildPartial.
                           com.google.protobuf.g0 currentExtra = this.extra;
                           com.google.protobuf.g0.b_2 extraBuilder;
                           if (currentExtra != null) {
                              extraBuilder = currentExtra.toBuilder();
                           } else {
                              extraBuilder = null;
                           }
                           com.google.protobuf.g0 parsedExtra = this.extra = input.j(com.google.protobuf.g0.parser(), registry);
                           if (extraBuilder != null) {
                              extraBuilder.c(parsedExtra);
                              this.extra = extraBuilder.buildPartial();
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
               return new ProfileList2.ProfileEntry();
            case 5:
               return new ProfileList2.ProfileEntry.Builder(0);
            case 6:
               break;
            case 7:
               // Double-checked locking on ProfileEntry.class; the volatile field lets the inner
               // check see a parser another thread has just stored.
               if (parserCache == null) {
                  synchronized (ProfileList2.ProfileEntry.class) {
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
         // Cached in b like the outer size; a null field adds nothing, so an entry with neither
         // field set has size 0.
         int cached = this.b;
         if (cached != -1) {
            return cached;
         }
         DeviceInfo3 currentClassInfo = this.classInfo;
         int size;
         if (currentClassInfo != null) {
            size = com.google.protobuf.l_2.p(1, currentClassInfo == null ? DeviceInfo3.getDefaultInstance() : currentClassInfo);
         } else {
            size = 0;
         }
         com.google.protobuf.g0 currentExtra = this.extra;
         if (currentExtra != null) {
            size += com.google.protobuf.l_2.p(2, currentExtra == null ? com.google.protobuf.g0.c() : currentExtra);
         }
         this.b = size;
         return size;
      }

      @Override
      public final void writeTo(com.google.protobuf.l_2 output) throws IOException {
         // Same field order and non-null tests as getSerializedSize, so the two must change
         // together.
         DeviceInfo3 currentClassInfo = this.classInfo;
         if (currentClassInfo != null) {
            output.K(1, currentClassInfo == null ? DeviceInfo3.getDefaultInstance() : currentClassInfo);
         }
         com.google.protobuf.g0 currentExtra = this.extra;
         if (currentExtra != null) {
            output.K(2, currentExtra == null ? com.google.protobuf.g0.c() : currentExtra);
         }
      }

      public static final class Builder extends com.google.protobuf.e0_2.a_2<ProfileList2.ProfileEntry, ProfileList2.ProfileEntry.Builder> implements com.google.protobuf.v0_2 {
         /**
          * Reached from case 5 of this class's a; the int is not used.
          */
         Builder(int ignored) {
            this();
         }

         private Builder() {
            super(ProfileList2.ProfileEntry.DEFAULT_INSTANCE);
         }
      }
   }
}
