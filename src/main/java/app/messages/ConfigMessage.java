/*
 * Holds a name string and an optional nested Window, which carries two long values and a label,
 * and converts both to and from the protobuf wire format. Builders write through static setters on
 * the message instance they hold, and newBuilder seeds them from the shared DEFAULT_INSTANCE
 * created in the static block. The dispatch method a routes each operation kind to one of these:
 * default-instance lookup, field-by-field visiting, tag-by-tag parsing, creating an instance or
 * builder, or the lazily created parser. getSerializedSize and writeTo skip the same empty, zero
 * or null fields, so the cached size matches the bytes written.
 */
package app.messages;

import java.io.IOException;

public final class ConfigMessage extends com.google.protobuf.e0_2<ConfigMessage, ConfigMessage.ConfigMessageBuilder> implements com.google.protobuf.v0_2 {
    private static final ConfigMessage DEFAULT_INSTANCE;
    /**
     * Created on the first request in case 7 of a and reused after that; volatile lets a thread
     * that reads a non-null value see the fully built parser.
     */
    private static volatile com.google.protobuf.e0_2.b_2 PARSER;
    /**
     * Null means no window was set or parsed, and size and writeTo then emit nothing for field 2.
     */
    private Window window_;
    private String name_ = "";

    private ConfigMessage() {
    }

    /**
     * getClass() throws NullPointerException when message is null, before any field is touched;
     * value itself is stored exactly as given.
     */
    static void setName(ConfigMessage message, String value) {
        message.getClass();
        message.name_ = value;
    }

    static void setWindow(ConfigMessage message, Window value) {
        message.getClass();
        message.window_ = value;
    }

    /**
     * Nested message with fields 1 and 2 as longs and field 3 as a string; a long of 0 or an empty
     * label counts as absent and is left out of the encoding.
     */
    public static final class Window extends com.google.protobuf.e0_2<Window, Window.WindowBuilder> implements com.google.protobuf.v0_2 {
        private static final Window DEFAULT_INSTANCE;
        private static volatile com.google.protobuf.e0_2.b_2 PARSER;
        private long begin_;
        private long end_;
        private String label_ = "";

        private Window() {
        }

        /**
         * Storing 0 makes begin absent from the encoding, since size and writeTo skip zero longs.
         */
        static void setBegin(Window message, long value) {
            message.begin_ = value;
        }

        static void setEnd(Window message, long value) {
            message.end_ = value;
        }

        static void setLabel(Window message, String value) {
            message.getClass();
            message.label_ = value;
        }

        /**
         * Each setter calls d() and then writes into the Window referenced by b, which starts from
         * Window.DEFAULT_INSTANCE.
         */
        public static final class WindowBuilder extends com.google.protobuf.e0_2.a_2<Window, WindowBuilder> implements com.google.protobuf.v0_2 {
            // Entry point used by the message's builder factory.
            WindowBuilder(int i) {
                this();
            }

            private WindowBuilder() {
                super(Window.DEFAULT_INSTANCE);
            }

            public final void setBegin(long value) {
                d();
                Window.setBegin((Window) this.b, value);
            }

            public final void setEnd(long value) {
                d();
                Window.setEnd((Window) this.b, value);
            }

            public final void setLabel(String value) {
                d();
                Window.setLabel((Window) this.b, value);
            }
        }

        // Dispatches the generated-message operations selected by kind.
        @Override
        protected final Object a(int method, Object arg0, Object arg1) {
            // The int method is mapped through h_2.b, and the result chooses the operation; any
            // result outside 0 to 7 throws UnsupportedOperationException.
            switch (androidx.profileinstaller.h_2.b(method)) {
                case 0:
                    return DEFAULT_INSTANCE;
                case 1:
                    com.google.protobuf.e0_2.i_2 visitor = (com.google.protobuf.e0_2.i_2) arg0;
                    Window other = (Window) arg1;
                    long begin = this.begin_;
                    // For each side the visitor receives the long together with whether it is
                    // non-zero, so 0 is passed as not present.
                    boolean hasBegin = begin != 0;
                    long otherBegin = other.begin_;
                    this.begin_ = visitor.f(hasBegin, begin, otherBegin, otherBegin != 0);
                    long end = this.end_;
                    boolean hasEnd = end != 0;
                    long otherEnd = other.end_;
                    this.end_ = visitor.f(hasEnd, end, otherEnd, otherEnd != 0);
                    // For the label, presence means non-empty, the same rule getSerializedSize and
                    // writeTo use.
                    this.label_ = visitor.g(this.label_, !this.label_.isEmpty(), other.label_, !other.label_.isEmpty());
                    return this;
                case 2:
                    com.google.protobuf.k_2 input = (com.google.protobuf.k_2) arg0;
                    com.google.protobuf.y_2 extensionRegistry = (com.google.protobuf.y_2) arg1;
                    boolean done = false;
                    // Reads tags until a tag of 0 appears or y(tag) returns false for a tag that
                    // none of the branches handles.
                    while (!done) {
                        try {
                            int tag = input.u();
                            if (tag != 0) {
                                // A tag is the field number shifted left by 3 plus the wire type:
                                // 8 is field 1 and 16 is field 2 with wire type 0 (varint), and 26
                                // is field 3 with wire type 2 (length-delimited).
                                if (tag == 8) {
                                    this.begin_ = input.q();
                                    continue;
                                } else if (tag == 16) {
                                    this.end_ = input.q();
                                    continue;
                                } else if (tag != 26) {
                                    // Any other tag goes to y; true continues the loop and false
                                    // ends it.
                                    if (input.y(tag)) {
                                        continue;
                                    }
                                } else {
                                    this.label_ = input.t();
                                    continue;
                                }
                            }
                            done = true;
                        } catch (com.google.protobuf.j0_2 e) {
                            e.b(this);
                            throw new RuntimeException(e);
                        } catch (IOException ioException) {
                            com.google.protobuf.j0_2 exception = new com.google.protobuf.j0_2(ioException.getMessage());
                            exception.b(this);
                            throw new RuntimeException(exception);
                        }
                    }
                    // Both this break and the one in case 6 fall through to the final return of
                    // DEFAULT_INSTANCE, not this.
                    break;
                case 3:
                    return null;
                case 4:
                    return new Window();
                case 5:
                    return new WindowBuilder(0);
                case 6:
                    break;
                case 7:
                    // The second null test inside the lock keeps two threads that both saw null
                    // from each building a parser.
                    if (PARSER == null) {
                        synchronized (Window.class) {
                            if (PARSER == null) {
                                PARSER = new com.google.protobuf.e0_2.b_2<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        static {
            // Runs once when the class loads, before any builder or parser can reach
            // DEFAULT_INSTANCE; d() is called on it only after the assignment.
            Window defaultInstance = new Window();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.d();
        }

        public static Window getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static WindowBuilder newBuilder() {
            // Each call returns a new builder seeded from DEFAULT_INSTANCE.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static com.google.protobuf.z0_2<Window> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final int getSerializedSize() {
            // b caches the size, and any value other than -1 is returned at once, so later changes
            // to the fields are not reflected in the cached value.
            int size = this.b;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            long begin = this.begin_;
            // Example: begin 0, end 5 and an empty label give only the field 2 term o(2, 5),
            // because zero and empty fields add nothing.
            if (begin != 0) {
                size2 = 0 + com.google.protobuf.l_2.o(1, begin);
            }
            long end = this.end_;
            if (end != 0) {
                size2 += com.google.protobuf.l_2.o(2, end);
            }
            if (!this.label_.isEmpty()) {
                size2 += com.google.protobuf.l_2.q(3, this.label_);
            }
            this.b = size2;
            return size2;
        }

        @Override
        public final void writeTo(com.google.protobuf.l_2 output) throws IOException {
            // Writes fields in number order under the same skip rules as getSerializedSize, so the
            // bytes written match the size it reports.
            long begin = this.begin_;
            if (begin != 0) {
                output.T(1, begin);
            }
            long end = this.end_;
            if (end != 0) {
                output.T(2, end);
            }
            if (!this.label_.isEmpty()) {
                output.O(3, this.label_);
            }
        }
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ConfigMessageBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static final class ConfigMessageBuilder extends com.google.protobuf.e0_2.a_2<ConfigMessage, ConfigMessageBuilder> implements com.google.protobuf.v0_2 {
        // Entry point used by the message's builder factory.
        ConfigMessageBuilder(int i) {
            this();
        }

        private ConfigMessageBuilder() {
            super(ConfigMessage.DEFAULT_INSTANCE);
        }

        /**
         * The value is stored as given, so passing null clears the window and drops field 2 from
         * the encoding.
         */
        public final void setWindow(Window value) {
            d();
            ConfigMessage.setWindow((ConfigMessage) this.b, value);
        }

        public final void setName(String value) {
            d();
            ConfigMessage.setName((ConfigMessage) this.b, value);
        }
    }

    // Dispatches the generated-message operations selected by kind.
    @Override
    protected final Object a(int method, Object arg0, Object arg1) {
        // Same dispatch layout as in Window, with the cases acting on name and window instead.
        switch (androidx.profileinstaller.h_2.b(method)) {
            case 0:
                return DEFAULT_INSTANCE;
            case 1:
                com.google.protobuf.e0_2.i_2 visitor = (com.google.protobuf.e0_2.i_2) arg0;
                ConfigMessage other = (ConfigMessage) arg1;
                // name is visited with non-emptiness as presence, while window goes to a with both
                // references as they are, null included.
                this.name_ = visitor.g(this.name_, !this.name_.isEmpty(), other.name_, !other.name_.isEmpty());
                this.window_ = visitor.a(this.window_, other.window_);
                return this;
            case 2:
                com.google.protobuf.k_2 input = (com.google.protobuf.k_2) arg0;
                com.google.protobuf.y_2 extensionRegistry = (com.google.protobuf.y_2) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.u();
                        if (tag != 0) {
                            // Tag 10 is field 1 and tag 18 is field 2, both wire type 2
                            // (length-delimited).
                            if (tag == 10) {
                                this.name_ = input.t();
                                continue;
                            } else if (tag != 18) {
                                if (input.y(tag)) {
                                    continue;
                                }
                            } else {
                                // When a window already exists, a builder is made from it before
                                // the new one is read; window_ then takes the buildPartial result
                                // after e(parsedMessage), not parsedMessage alone.
                                Window.WindowBuilder subBuilder = this.window_ != null ? (Window.WindowBuilder) this.window_.toBuilder() : null;
                                Window parsedMessage = input.j(Window.parser(), extensionRegistry);
                                this.window_ = parsedMessage;
                                if (subBuilder != null) {
                                    subBuilder.e(parsedMessage);
                                    this.window_ = (Window) subBuilder.buildPartial();
                                }
                                continue;
                            }
                        }
                        done = true;
                    } catch (com.google.protobuf.j0_2 e) {
                        e.b(this);
                        throw new RuntimeException(e);
                    } catch (IOException ioException) {
                        com.google.protobuf.j0_2 exception = new com.google.protobuf.j0_2(ioException.getMessage());
                        exception.b(this);
                        throw new RuntimeException(exception);
                    }
                }
                break;
            case 3:
                return null;
            case 4:
                return new ConfigMessage();
            case 5:
                return new ConfigMessageBuilder(0);
            case 6:
                break;
            case 7:
                if (PARSER == null) {
                    synchronized (ConfigMessage.class) {
                        if (PARSER == null) {
                            PARSER = new com.google.protobuf.e0_2.b_2<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    static {
        ConfigMessage defaultInstance = new ConfigMessage();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.d();
    }

    @Override
    public final int getSerializedSize() {
        int size = this.b;
        if (size != -1) {
            return size;
        }
        // Example: name "ab" with no window gives q(1, "ab"), and an empty name with a null window
        // gives 0.
        int size2 = this.name_.isEmpty() ? 0 : 0 + com.google.protobuf.l_2.q(1, this.name_);
        if (this.window_ != null) {
            size2 += com.google.protobuf.l_2.p(2, this.window_ == null ? Window.getDefaultInstance() : this.window_);
        }
        this.b = size2;
        return size2;
    }

    @Override
    public final void writeTo(com.google.protobuf.l_2 output) throws IOException {
        // Field 1 is written before field 2, and each one only under the condition
        // getSerializedSize counted it.
        if (!this.name_.isEmpty()) {
            output.O(1, this.name_);
        }
        if (this.window_ != null) {
            output.K(2, this.window_ == null ? Window.getDefaultInstance() : this.window_);
        }
    }
}
