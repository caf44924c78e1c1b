/*
 * Models a message with four fields: name_ (1), type_ (2), an optional g0 options_ (3) and value_
 * (4). They are written and sized in field-number order, and empty strings and a null options_ are
 * skipped. The package-level static setters write straight into a given message. Each Builder
 * setter calls d() and then passes the message it gets from b to one of those static setters. The
 * a method picks an operation from an index: the default, merging, parsing from a k_2 stream, new
 * instances, builders, or the lazily created parser.
 */
package app.messages;

import java.io.IOException;

public  final class Setting extends
        com.google.protobuf.e0_2<
        Setting, Setting.Builder> implements
        com.google.protobuf.v0_2 {
    /**
     * The three strings start empty because writeTo, getSerializedSize and the merge call
     * isEmpty() on each of them. options_ starts null, which means it is left out of the output.
     */
    private Setting() {
        name_ = "";
        type_ = "";
        value_ = "";
    }
    private String name_;
    /**
     * @param value The name to set.
     */
    static void setName(Setting message,
            String value) {
        // There is no null check here. A null name would make the next isEmpty() call in writeTo,
        // getSerializedSize or the merge throw NullPointerException. setValue and setType have the
        // same precondition.
        message.name_ = value;
    }

    private String value_;
    /**
     * @param value The value to set.
     */
    static void setValue(Setting message,
            String value) {
        message.value_ = value;
    }

    private String type_;
    /**
     * @param value The type to set.
     */
    static void setType(Setting message,
            String value) {
        message.type_ = value;
    }

    private com.google.protobuf.g0 options_;
    /**
     * Unlike the string setters, this one accepts null, which just makes options_ absent from the
     * output.
     */
    static void setOptions(Setting message, com.google.protobuf.g0 value) {
        message.options_ = value;
    }

    @Override
    public final void writeTo(com.google.protobuf.l_2 output)
            throws IOException {
        // Fields are written as 1 name, 2 type, 3 options, 4 value, which is not declaration
        // order. For example, name "a" with the other strings empty and options_ null writes only
        // field 1.
        if (!name_.isEmpty()) {
            output.O(1, name_);
        }
        if (!type_.isEmpty()) {
            output.O(2, type_);
        }
        if (options_ != null) {
            output.K(3, options_ == null ? com.google.protobuf.g0.c() : options_);
        }
        if (!value_.isEmpty()) {
            output.O(4, value_);
        }
    }

    @Override
    public final int getSerializedSize() {
        // A value in b other than -1 is returned without summing. Each guard below matches the one
        // in writeTo, so the stored size covers exactly the fields that get written.
        int size = b;
        if (size != -1) return size;

        size = 0;
        if (!name_.isEmpty()) {
            size += com.google.protobuf.l_2
                    .q(1, name_);
        }
        if (!type_.isEmpty()) {
            size += com.google.protobuf.l_2
                    .q(2, type_);
        }
        if (options_ != null) {
            size += com.google.protobuf.l_2
                    .p(3, options_ == null ? com.google.protobuf.g0.c() : options_);
        }
        if (!value_.isEmpty()) {
            size += com.google.protobuf.l_2
                    .q(4, value_);
        }
        b = size;
        return size;
    }

    public static Setting getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Builders start from the shared default through toBuilder rather than through the private
     * constructor.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static final class Builder extends
            com.google.protobuf.e0_2.a_2<
            Setting, Builder> implements
            com.google.protobuf.v0_2 {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * @param value The type to set.
         */
        public final void setType(
                String value) {
            // All four setters take the same two steps: d(), then the static setter on the message
            // cast from b. A null string passed here breaks later serialization, as noted for
            // setName.
            d();
            Setting.setType((Setting) b, value);
        }


        public final void setOptions(com.google.protobuf.g0 value) {
            d();
            Setting.setOptions((Setting) b, value);
        }

        /**
         * @param value The name to set.
         */
        public final void setName(
                String value) {
            d();
            Setting.setName((Setting) b, value);
        }


        /**
         * @param value The value to set.
         */
        public final void setValue(
                String value) {
            d();
            Setting.setValue((Setting) b, value);
        }

    }
    // Generated-message operations, selected by their index.
    @Override
    protected final Object a(
            int method,
            Object arg0, Object arg1) {
        int methodIndex = androidx.profileinstaller.h_2.b(method);
        switch (methodIndex) {
            case 0: {
                return DEFAULT_INSTANCE;
            }
            case 1: {
                com.google.protobuf.e0_2.i_2 visitor =
                        (com.google.protobuf.e0_2.i_2) arg0;
                Setting other = (Setting) arg1;
                // The three strings each go to visitor.g with the non-empty flags of both sides.
                // options_ goes to visitor.a, and either side of that pair may be null.
                name_ = visitor.g(
                        name_, !name_.isEmpty(),
                        other.name_, !other.name_.isEmpty());
                type_ = visitor.g(
                        type_, !type_.isEmpty(),
                        other.type_, !other.type_.isEmpty());
                options_ = visitor.a(
                        options_, other.options_);
                value_ = visitor.g(
                        value_, !value_.isEmpty(),
                        other.value_, !other.value_.isEmpty());
                return this;
            }
            case 2: {
                com.google.protobuf.k_2 input =
                        (com.google.protobuf.k_2) arg0;
                com.google.protobuf.y_2 extensionRegistry =
                        (com.google.protobuf.y_2) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // Tags 10, 18, 26 and 34 are fields 1 to 4, all length-delimited (field
                        // times 8 plus 2); for example 26 is 3*8+2. A repeated string field keeps
                        // its last value.
                        int tag = input.u();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                String s = input.t();

                                name_ = s;
                                break;
                            }
                            case 18: {
                                String s = input.t();

                                type_ = s;
                                break;
                            }
                            case 26: {
                                // A second field 3 is not simply stored. The earlier options_
                                // seeds a g0 builder, the new value goes in through c, and the
                                // result of buildPartial becomes options_.
                                com.google.protobuf.g0 .b_2 subBuilder = null;
                                if (options_ != null) {
                                    subBuilder = options_.toBuilder();
                                }
                                options_ = input.j(
                                        com.google.protobuf.g0.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.c(options_);
                                    options_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 34: {
                                String s = input.t();

                                value_ = s;
                                break;
                            }
                            default: {
                                // Unknown tags go to input.y, and a false result stops reading
                                // with the fields parsed so far kept.
                                if (!input.y(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.j0_2 e) {
                    // A j0_2 is given this message through b and rethrown inside a
                    // RuntimeException. An IOException is first turned into such a j0_2.
                    e.b(this);
                    throw new RuntimeException(e);
                } catch (IOException e) {
                    com.google.protobuf.j0_2 wrappedEx =
                            new com.google.protobuf.j0_2(
                                    e.getMessage());
                    wrappedEx.b(this);
                    throw new RuntimeException(wrappedEx);
                }
                break;
            }
            case 3: {
                // Setting has no list field, so index 3 only returns null.
                return null;
            }
            case 4: {
                return new Setting();
            }
            case 5: {
                return new Builder();
            }
            case 6: {
                break;
            }
            case 7: {
                // The double-checked lock on Setting.class, together with the volatile PARSER,
                // means only one parser is kept even when several threads reach this at once.
                if (PARSER == null) {    synchronized (Setting.class) {
                    if (PARSER == null) {
                        PARSER = new com.google.protobuf.e0_2.b_2
                                <>(DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;}
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }


    private static final Setting DEFAULT_INSTANCE;
    static {
        // The default has three empty strings and a null options_. The Builder constructor and
        // newBuilder both start from it.
        Setting defaultInstance = new Setting();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.d();
    }

    private static volatile com.google.protobuf.e0_2.b_2 PARSER;
}
