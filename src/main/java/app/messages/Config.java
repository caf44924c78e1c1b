/*
 * Holds a protobuf-lite message with two strings, a repeated string list and two nested values (a
 * g0 and an h0_2), and converts it to and from protobuf wire format. Callers get a ConfigBuilder
 * from newBuilder(). Each builder setter calls d() and then hands the Config held in the builder's
 * b to a static package-level setter. The single dispatch method a() serves the runtime's requests
 * by op code: default instance, merge, parse, the step on labels_, new instances, builders and a
 * lazily made shared parser. writeTo and getSerializedSize walk the fields in the same order under
 * the same presence checks, so the computed size matches the written bytes, and the size is kept
 * in b after the first computation.
 */
package app.messages;

import androidx.profileinstaller.h_2;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.g0;
import com.google.protobuf.h0_2;
import java.io.IOException;
import java.util.List;

public final class Config extends GeneratedMessageLite<Config, Config.ConfigBuilder> implements com.google.protobuf.MessageLiteOrBuilder{

    /**
     * Every setter first calls d() and only then changes the Config in b, so that call must stay
     * ahead of any field change on that instance.
     */
    public static final class ConfigBuilder extends
            GeneratedMessageLite.Builder<Config, ConfigBuilder> implements
            com.google.protobuf.MessageLiteOrBuilder {
        // Construct using Config.newBuilder()
        private ConfigBuilder() {
            super(DEFAULT_INSTANCE);
        }


        public final void setName(String value) {
            d();
            Config.setName((Config) this.b, value);
        }

        /**
         * Appends the given strings after any labels already present; the static addAllLabels
         * makes the list mutable before adding.
         */
        public final void addAllLabels(List<String> values) {
            d();
            Config.addAllLabels((Config) this.b, values);
        }

        public final void setInfo(g0 value) {
            d();
            Config.setInfo((Config) this.b, value);
        }

        public final void setSummary(String value) {
            d();
            Config.setSummary((Config) this.b, value);
        }

        public final void setDetail(h0_2 value) {
            d();
            Config.setDetail((Config) this.b, value);
        }

    }
    /**
     * Dispatches on h_2.b(op). Cases 2 (after parsing) and 6 break out of the switch and return
     * DEFAULT_INSTANCE at the end; any value outside 0 to 7 throws UnsupportedOperationException.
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
                Config other = (Config) p1;
                // Each string goes to the visitor with one flag per side, true only when that side
                // is non-empty; labels and the two nested values are passed without flags.
                name_ = visitor.g(name_, !name_.isEmpty(), other.name_, !other.name_.isEmpty());
                labels_ = visitor.h(labels_, other.labels_);
                info_ = visitor.a(info_, other.info_);
                summary_ = visitor.g(summary_, !summary_.isEmpty(), other.summary_, !other.summary_.isEmpty());
                detail_ = visitor.a(detail_, other.detail_);
                return this;
            }
            case 2: {
                // read fields until the end tag or an unknown field that cannot be skipped
                CodedInputStream input = (CodedInputStream) p0;
                ExtensionRegistryLite registry = (ExtensionRegistryLite) p1;
                boolean done = false;
                // Reads one tag per pass. Every recognized or accepted tag uses continue, and the
                // loop ends only when the tag is 0 or input.y(tag) returns false.
                while (!done) {
                    try {
                        int tag = input.u();
                        if (tag != 0) {
                            // Tags follow protobuf's (field << 3) | wireType rule: 10, 18, 26, 34
                            // and 42 are fields 1 to 5, each with wire type 2 (length-delimited).
                            if (tag == 10) {
                                name_ = input.t();
                                continue;
                            }
                            // Each occurrence of field 2 appends one label, so three such entries
                            // give three labels; the list is made mutable before every add.
                            if (tag == 18) {
                                String label = input.t();
                                ensureLabelsIsMutable();
                                labels_.add(label);
                                continue;
                            }
                            // When info_ is already set, a builder started from the earlier value
                            // receives the newly parsed one through c, and that builder's partial
                            // build becomes info_. On the first occurrence the parsed value is
                            // stored as read.
                            if (tag == 26) {
                                g0.b_2 builder;
                                if (info_ != null) {
                                    builder = info_.toBuilder();
                                } else {
                                    builder = null;
                                }
                                info_ = input.j(g0.parser(), registry);
                                if (builder != null) {
                                    builder.c(info_);
                                    info_ = builder.buildPartial();
                                }
                                continue;
                            }
                            if (tag == 34) {
                                summary_ = input.t();
                                continue;
                            }
                            // Same handling as field 3, applied to detail_ with the h0_2 parser
                            // and builder.
                            if (tag == 42) {
                                h0_2.b_2 builder;
                                if (detail_ != null) {
                                    builder = detail_.toBuilder();
                                } else {
                                    builder = null;
                                }
                                detail_ = input.j(h0_2.parser(), registry);
                                if (builder != null) {
                                    builder.c(detail_);
                                    detail_ = builder.buildPartial();
                                }
                                continue;
                            }
                            // Any other tag goes to input.y; true keeps reading, false ends the
                            // loop the same way as tag 0.
                            if (input.y(tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // Parse failures leave a() as a RuntimeException whose cause is the
                        // protobuf exception, after b(this) has been called on it.
                        e.b(this);
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        // Plain I/O errors are turned into an InvalidProtocolBufferException with
                        // the same message, so both failure kinds reach callers in one form.
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                        wrapped.b(this);
                        throw new RuntimeException(wrapped);
                    }
                }
                break;
            }
            // Only labels_ is touched here: b() is called on it and null is returned.
            case 3: {
                labels_.b();
                return null;
            }
            case 4: {
                return new Config();
            }
            case 5: {
                return new ConfigBuilder();
            }
            case 6: {
                break;
            }
            // Creates the shared parser at most once with double-checked locking. PARSER is
            // re-read inside the lock, so two racing threads end up returning the same instance.
            case 7: {
                GeneratedMessageLite.DefaultInstanceBasedParser<Config> parser = PARSER;
                if (parser == null) {
                    synchronized (Config.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<Config>(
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
     * Built in the static block, which also calls d() on it during class initialization, before
     * any other code can obtain it.
     */
    private static final Config DEFAULT_INSTANCE;
    static {
        Config defaultInstance = new Config();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.d();
    }

    public static Config getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Filled lazily by case 7. Being volatile, a thread that reads it as non-null sees a fully
     * constructed parser.
     */
    private static volatile GeneratedMessageLite.DefaultInstanceBasedParser<Config> PARSER;

    private String name_;
    static void setName(Config message, String value) {
        message.name_ = value;
    }



    /**
     * Repeated field 2. It starts as GeneratedMessageLite.b() and goes through
     * ensureLabelsIsMutable before each add in the parse loop and in addAllLabels.
     */
    private com.google.protobuf.Internal.ProtobufList<String> labels_;

    static void addAllLabels(
            Config message, List<String> values) {
        message.ensureLabelsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, message.labels_);
    }

    /**
     * Replaces labels_ with GeneratedMessageLite.e(tmp) only when x() on the current list is
     * false, and leaves it in place otherwise.
     */
    private void ensureLabelsIsMutable() {
        com.google.protobuf.Internal.ProtobufList<String> tmp = labels_;
        if (!tmp.x()) {
            labels_ =
                    GeneratedMessageLite.e(tmp);
        }
    }

    /**
     * Null until it is set or parsed; writeTo and getSerializedSize skip field 3 while it is null.
     */
    private g0 info_;
    static void setInfo(Config message, g0 value) {
        message.info_ = value;

    }


    private String summary_;
    static void setSummary(Config message, String value) {
        message.summary_ = value;
    }




    private h0_2 detail_;
    static void setDetail(Config message, h0_2 value) {
        message.detail_ = value;

    }

    /**
     * Strings start empty and the two nested values stay null, so none of fields 1, 3, 4 or 5 is
     * written for a fresh Config.
     */
    private Config() {
        name_ = "";
        labels_ = GeneratedMessageLite.b();
        summary_ = "";
    }



    /**
     * Starts from DEFAULT_INSTANCE, so a new builder begins with every field at its default.
     */
    public static ConfigBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Writes fields in number order and omits empty strings and null nested values. Each label
     * becomes its own field-2 entry, including an empty one.
     */
    @Override
    public final void writeTo(com.google.protobuf.CodedOutputStream output)
            throws IOException {
        if (!name_.isEmpty()) {
            output.O(1, name_);
        }
        for (int i = 0; i < labels_.size(); i++) {
            output.O(2, labels_.get(i));
        }
        if (info_ != null) {
            output.K(3, info_ == null ? g0.c() : info_);
        }
        if (!summary_.isEmpty()) {
            output.O(4, summary_);
        }
        if (detail_ != null) {
            output.K(5, detail_ == null ? h0_2.c() : detail_);
        }
    }

    @Override
    public final int getSerializedSize() {
        // A value other than -1 already in b is returned at once; otherwise the size is computed
        // below and stored.
        int size = b;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (!name_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .q(1, name_);
        }
        {
            int dataSize = 0;
            for (int i = 0; i < labels_.size(); i++) {
                dataSize += com.google.protobuf.CodedOutputStream.r(labels_.get(i));
            }
            size += dataSize;
            // Adds one tag byte per label because tag 18 is below 128 and fits in a single varint
            // byte. For example, three labels add 3 bytes on top of dataSize.
            size += 1 * labels_.size();
        }
        if (info_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .p(3, info_ == null ? g0.c() : info_);
        }
        if (!summary_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .q(4, summary_);
        }
        if (detail_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .p(5, detail_ == null ? h0_2.c() : detail_);
        }
        b = size;
        return size;
    }


}
