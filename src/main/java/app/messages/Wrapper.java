/*
 * Holds a protobuf-lite message with a string title (field 1) and an optional nested Range (field
 * 2), and converts both to and from wire format. Range is a nested message of its own, with two
 * long fields, start and end, plus a string label. It exposes parser() so Wrapper's parse loop can
 * read field 2 with it. Each type has a builder whose setters call d() before passing the message
 * held in b to a static setter. Each also has a dispatch method a() that serves default instances,
 * merging, parsing, new instances, builders and a lazily made shared parser. Both types skip
 * default-valued fields when writing and compute a matching size that is cached in b.
 */
package app.messages;

import androidx.profileinstaller.h_2;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;

public final class Wrapper extends GeneratedMessageLite<Wrapper, Wrapper.WrapperBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    /**
     * Start and end are written only when non-zero and label only when non-empty, so a Range with
     * all defaults contributes no fields of its own.
     */
    public static final class Range extends
            GeneratedMessageLite<Range, Range.RangeBuilder> implements
            com.google.protobuf.MessageLiteOrBuilder {
        /**
         * Each of the three setters calls d() and then passes the Range held in b to the matching
         * static setter.
         */
        public static final class RangeBuilder extends
                GeneratedMessageLite.Builder<Range, RangeBuilder> implements
                com.google.protobuf.MessageLiteOrBuilder {
            // Construct using Range.newBuilder()
            private RangeBuilder() {
                super(DEFAULT_INSTANCE);
            }


            public final void setStart(long value) {
                d();
                Range.setStart((Range) this.b, value);
            }

            public final void setEnd(long value) {
                d();
                Range.setEnd((Range) this.b, value);
            }

            public final void setLabel(String value) {
                d();
                Range.setLabel((Range) this.b, value);
            }




        }
        /**
         * Range has no repeated field, so case 3 only returns null. Cases 2 and 6 break out of the
         * switch and return DEFAULT_INSTANCE.
         */
        @Override
        protected final Object a(
                int op, Object p0, Object p1) {
            switch (h_2.b(op)) {
                case 0: {
                    return DEFAULT_INSTANCE;
                }
                case 1: {
                    // merge the other message into this one
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) p0;
                    Range other = (Range) p1;
                    // Each flag is true only for a non-zero number or a non-empty label on that
                    // side, so 0 and "" are flagged the same as unset.
                    start_ = visitor.f(start_ != 0L, start_, other.start_, other.start_ != 0L);
                    end_ = visitor.f(end_ != 0L, end_, other.end_, other.end_ != 0L);
                    label_ = visitor.g(label_, !label_.isEmpty(), other.label_, !other.label_.isEmpty());
                    return this;
                }
                case 2: {
                    // read fields until the end tag or an unknown field that cannot be skipped
                    CodedInputStream input = (CodedInputStream) p0;
                    ExtensionRegistryLite registry = (ExtensionRegistryLite) p1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.u();
                            if (tag != 0) {
                                // By protobuf's (field << 3) | wireType rule, tags 8 and 16 are
                                // fields 1 and 2 with wire type 0 (varint), and 26 is field 3 with
                                // wire type 2.
                                if (tag == 8) {
                                    start_ = input.q();
                                    continue;
                                }
                                if (tag == 16) {
                                    end_ = input.q();
                                    continue;
                                }
                                if (tag == 26) {
                                    label_ = input.t();
                                    continue;
                                }
                                // Other tags go to input.y; a false result or tag 0 ends the loop.
                                if (input.y(tag)) {
                                    continue;
                                }
                            }
                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            // Failures leave as a RuntimeException around an
                            // InvalidProtocolBufferException that received this Range through
                            // b(this). Plain I/O errors are first rewrapped with their message.
                            e.b(this);
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                            wrapped.b(this);
                            throw new RuntimeException(wrapped);
                        }
                    }
                    break;
                }
                case 3: {
                    return null;
                }
                case 4: {
                    return new Range();
                }
                case 5: {
                    return new RangeBuilder();
                }
                case 6: {
                    break;
                }
                // The shared Range parser is built at most once under the class lock. PARSER is
                // volatile and is re-read inside the lock.
                case 7: {
                    GeneratedMessageLite.DefaultInstanceBasedParser<Range> parser = PARSER;
                    if (parser == null) {
                        synchronized (Range.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new GeneratedMessageLite.DefaultInstanceBasedParser<Range>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }


        private static final Range DEFAULT_INSTANCE;
        static {
            Range defaultInstance = new Range();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.d();
        }

        public static Range getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile GeneratedMessageLite.DefaultInstanceBasedParser<Range> PARSER;

        private long start_;
        static void setStart(Range message, long value) {

            message.start_ = value;
        }


        private long end_;
        static void setEnd(Range message, long value) {

            message.end_ = value;
        }

        private String label_;
        static void setLabel(Range message, String value) {
            // rejects null
            value.getClass();

            message.label_ = value;
        }

        /**
         * Only label_ needs setting. start_ and end_ start at 0, which writeTo leaves out.
         */
        private Range() {
            label_ = "";
        }



        public static RangeBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public final void writeTo(com.google.protobuf.CodedOutputStream output)
                throws IOException {
            // Zero values are not written, so setStart(0) and never setting start produce the same
            // bytes.
            if (start_ != 0L) {
                output.T(1, start_);
            }
            if (end_ != 0L) {
                output.T(2, end_);
            }
            if (!label_.isEmpty()) {
                output.O(3, label_);
            }
        }

        @Override
        public final int getSerializedSize() {
            // The cached size in b is returned unless it is -1. The sum below uses writeTo's three
            // checks, so the size and the output agree.
            int size = b;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (start_ != 0L) {
                size += com.google.protobuf.CodedOutputStream
                        .o(1, start_);
            }
            if (end_ != 0L) {
                size += com.google.protobuf.CodedOutputStream
                        .o(2, end_);
            }
            if (!label_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .q(3, label_);
            }
            b = size;
            return size;
        }



        /**
         * Wrapper's parse loop reads field 2 with this parser, which is obtained from the default
         * instance.
         */
        public static com.google.protobuf.Parser<Range> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
    /**
     * Dispatch for Wrapper. Cases 2 and 6 break out and return DEFAULT_INSTANCE, and values of
     * h_2.b(op) outside 0 to 7 throw UnsupportedOperationException.
     */
    @Override
    protected final Object a(
            int op, Object p0, Object p1) {
        switch (h_2.b(op)) {
            case 0: {
                return DEFAULT_INSTANCE;
            }
            case 1: {
                // merge the other message into this one
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) p0;
                Wrapper other = (Wrapper) p1;
                // title_ goes to the visitor with a non-empty flag per side; range_ goes to
                // visitor.a without flags, like the nested values in Config.
                title_ = visitor.g(title_, !title_.isEmpty(), other.title_, !other.title_.isEmpty());
                range_ = visitor.a(range_, other.range_);
                return this;
            }
            case 2: {
                // read fields until the end tag or an unknown field that cannot be skipped
                CodedInputStream input = (CodedInputStream) p0;
                ExtensionRegistryLite registry = (ExtensionRegistryLite) p1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.u();
                        if (tag != 0) {
                            // Tag 10 is field 1 (title) and 18 is field 2 (range), both with wire
                            // type 2.
                            if (tag == 10) {
                                title_ = input.t();
                                continue;
                            }
                            if (tag == 18) {
                                // When range_ is already set, the newly parsed Range is passed
                                // through e to a builder started from the old one, and that
                                // builder's partial build becomes range_. On the first occurrence
                                // the parsed value is stored as read.
                                Range.RangeBuilder builder;
                                if (range_ != null) {
                                    builder = range_.toBuilder();
                                } else {
                                    builder = null;
                                }
                                range_ = input.j(Range.parser(), registry);
                                if (builder != null) {
                                    builder.e(range_);
                                    range_ = builder.buildPartial();
                                }
                                continue;
                            }
                            // Unknown tags go to input.y; a false result or tag 0 stops reading.
                            if (input.y(tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // Same failure handling as in Range: the cause is an
                        // InvalidProtocolBufferException given this message through b(this),
                        // thrown inside a RuntimeException.
                        e.b(this);
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                        wrapped.b(this);
                        throw new RuntimeException(wrapped);
                    }
                }
                break;
            }
            // No repeated field, so nothing is touched before returning null.
            case 3: {
                return null;
            }
            case 4: {
                return new Wrapper();
            }
            case 5: {
                return new WrapperBuilder();
            }
            case 6: {
                break;
            }
            // Double-checked lazy creation of Wrapper's parser, with the volatile PARSER re-read
            // inside the lock.
            case 7: {
                GeneratedMessageLite.DefaultInstanceBasedParser<Wrapper> parser = PARSER;
                if (parser == null) {
                    synchronized (Wrapper.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<Wrapper>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }


    /**
     * setTitle and setRange both call d() before changing the Wrapper held in b through the static
     * setters below.
     */
    public static final class WrapperBuilder extends
            GeneratedMessageLite.Builder<Wrapper, WrapperBuilder> implements
            com.google.protobuf.MessageLiteOrBuilder {
        // Construct using Wrapper.newBuilder()
        private WrapperBuilder() {
            super(DEFAULT_INSTANCE);
        }


        public final void setTitle(String value) {
            d();
            Wrapper.setTitle((Wrapper) this.b, value);
        }

        public final void setRange(Range value) {
            d();
            Wrapper.setRange((Wrapper) this.b, value);
        }

    }

    /**
     * Built in the static block, where d() is called on it during class initialization, before
     * other code can reach it.
     */
    private static final Wrapper DEFAULT_INSTANCE;
    static {
        Wrapper defaultInstance = new Wrapper();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.d();
    }

    public static Wrapper getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile GeneratedMessageLite.DefaultInstanceBasedParser<Wrapper> PARSER;

    /**
     * Empty until set. setTitle refuses null through getClass(), which throws NullPointerException
     * before the field changes.
     */
    private String title_;
    static void setTitle(Wrapper message, String value) {
        value.getClass();
        message.title_ = value;
    }




    private Range range_;
    /**
     * Stores the Range as given. While range_ is null, field 2 is left out of writeTo and
     * getSerializedSize.
     */
    static void setRange(Wrapper message, Range value) {
        message.range_ = value;

    }

    /**
     * title_ starts empty and range_ stays null, so a fresh Wrapper writes neither field.
     */
    private Wrapper() {
        title_ = "";
    }
    @Override
    public final void writeTo(com.google.protobuf.CodedOutputStream output)
            throws IOException {
        // The title is left out when empty, and the range is written as a nested field-2 entry
        // only when set.
        if (!title_.isEmpty()) {
            output.O(1, title_);
        }
        if (range_ != null) {
            output.K(2, range_ == null ? Range.getDefaultInstance() : range_);
        }
    }

    @Override
    public final int getSerializedSize() {
        // Returns the size cached in b unless it is -1. Otherwise it adds the title and range
        // sizes under the same checks as writeTo and stores the total.
        int size = b;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (!title_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .q(1, title_);
        }
        if (range_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .p(2, range_ == null ? Range.getDefaultInstance() : range_);
        }
        b = size;
        return size;
    }

    /**
     * Builds from DEFAULT_INSTANCE.toBuilder(), so a new builder starts with an empty title and no
     * range.
     */
    public static WrapperBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }


}
