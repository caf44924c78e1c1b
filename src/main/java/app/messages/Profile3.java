/*
 * Defines a protobuf message with two optional embedded-message fields: info, a LabelMap under
 * field number 1, and details, a g_2 value under field number 4. The Builder's setters hand the
 * message held in the builder's b to the static setters, which store the value directly. The a
 * method handles the library's numbered operations, and its parsing branch fills both fields from
 * a stream. getSerializedSize and writeTo count and write a field only when it is non-null, in
 * field-number order, so both agree on what is emitted.
 */
package app.messages;

import java.io.IOException;

public final class Profile3 extends com.google.protobuf.e0_2<Profile3, Profile3.Builder> implements com.google.protobuf.v0_2 {
    private static final Profile3 DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.e0_2.b_2 PARSER;
    /**
     * Field 4; null means absent, and writeTo then emits nothing for it.
     */
    private com.google.protobuf.g_2 details;
    /**
     * Field 1; null means absent, the same as for details.
     */
    private LabelMap info;

    public static final class Builder extends com.google.protobuf.e0_2.a_2<Profile3, Profile3.Builder> implements com.google.protobuf.v0_2 {
        Builder(int ignored) {
            this();
        }

        public final void setInfo(LabelMap labelMap) {
            // d() is called before the message in b is changed; setDetails follows the same order.
            d();
            Profile3.setInfo((Profile3) this.b, labelMap);
        }

        public final void setDetails(com.google.protobuf.g_2 details) {
            d();
            Profile3.setDetails((Profile3) this.b, details);
        }

        private Builder() {
            super(Profile3.DEFAULT_INSTANCE);
        }
    }

    static {
        Profile3 profile3 = new Profile3();
        DEFAULT_INSTANCE = profile3;
        profile3.d();
    }

    private Profile3() {
    }

    static void setInfo(Profile3 profile3, LabelMap labelMap) {
        // getClass() throws NullPointerException for a null message before anything is assigned;
        // labelMap itself may be null, which leaves field 1 unwritten.
        profile3.getClass();
        profile3.info = labelMap;
    }

    static void setDetails(Profile3 profile3, com.google.protobuf.g_2 details) {
        profile3.getClass();
        profile3.details = details;
    }

    public static Profile3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Profile3.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    // Handles the library's per-message operations, selected by their ordinal.
    @Override // com.google.protobuf.e0_2
    protected final Object a(int i, Object arg0, Object arg1) {
        int method = androidx.profileinstaller.h_2.b(i);
        boolean done = false;
        switch (method) {
            case 0:
                return DEFAULT_INSTANCE;
            case 1:
                com.google.protobuf.e0_2.i_2 visitor = (com.google.protobuf.e0_2.i_2) arg0;
                Profile3 profile3 = (Profile3) arg1;
                // The visitor's a receives each field's value from both messages, and its result
                // is stored back into this message.
                this.info = visitor.a(this.info, profile3.info);
                this.details = visitor.a(this.details, profile3.details);
                return this;
            case 2:
                com.google.protobuf.k_2 input = (com.google.protobuf.k_2) arg0;
                com.google.protobuf.y_2 extensionRegistry = (com.google.protobuf.y_2) arg1;
                while (!done) {
                    try {
                        int tag = input.u();
                        if (tag != 0) {
                            if (tag == 10) {
                                // Field 1 may occur more than once in the input; when a value is
                                // already present it is converted to a builder, given the newly
                                // parsed value through e, and buildPartial() supplies the stored
                                // result. On the first occurrence the parsed value is stored
                                // unchanged.
                                LabelMap.Builder builder = this.info != null ? (LabelMap.Builder) this.info.toBuilder() : null;
                                LabelMap labelMap = input.j(LabelMap.parser(), extensionRegistry);
                                this.info = labelMap;
                                if (builder != null) {
                                    builder.e(labelMap);
                                    this.info = (LabelMap) builder.buildPartial();
                                }
                                continue;
                            } else if (tag == 34) {
                                com.google.protobuf.g_2.b_2 detailsBuilder = this.details != null ? this.details.toBuilder() : null;
                                com.google.protobuf.g_2 details = input.j(com.google.protobuf.g_2.parser(), extensionRegistry);
                                this.details = details;
                                if (detailsBuilder != null) {
                                    detailsBuilder.d(details);
                                    this.details = detailsBuilder.buildPartial();
                                }
                                continue;
                            } else if (input.y(tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (com.google.protobuf.j0_2 e) {
                        e.b(this);
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        // An IOException is turned into a j0_2 with the same message, given
                        // b(this) like the branch above, and thrown inside a RuntimeException, so
                        // both failure kinds leave this operation unchecked.
                        com.google.protobuf.j0_2 parseException = new com.google.protobuf.j0_2(e2.getMessage());
                        parseException.b(this);
                        throw new RuntimeException(parseException);
                    }
                }
                break;
            case 3:
                return null;
            case 4:
                return new Profile3();
            case 5:
                return new Builder(0);
            case 6:
                break;
            case 7:
                // The parser is created once, on the first request; volatile plus the second check
                // under the class lock keep concurrent first calls from building two.
                if (PARSER == null) {
                    synchronized (Profile3.class) {
                        if (PARSER == null) {
                            PARSER = new com.google.protobuf.e0_2.b_2(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    @Override
    public final int getSerializedSize() {
        // Returns the value in b when it is not -1; otherwise adds the encoded size of each
        // non-null field and stores the total in b. For example, with info set and details null,
        // the total is only the size computed for field 1.
        int i = this.b;
        if (i != -1) {
            return i;
        }
        int size = this.info != null ? com.google.protobuf.l_2.p(1, this.info == null ? LabelMap.getDefaultInstance() : this.info) : 0;
        if (this.details != null) {
            size += com.google.protobuf.l_2.p(4, this.details == null ? com.google.protobuf.g_2.c() : this.details);
        }
        this.b = size;
        return size;
    }

    @Override
    public final void writeTo(com.google.protobuf.l_2 output) throws IOException {
        // Fields are written in number order, 1 then 4, each only when non-null, matching exactly
        // what getSerializedSize counted.
        if (this.info != null) {
            output.K(1, this.info == null ? LabelMap.getDefaultInstance() : this.info);
        }
        if (this.details != null) {
            output.K(4, this.details == null ? com.google.protobuf.g_2.c() : this.details);
        }
    }
}
