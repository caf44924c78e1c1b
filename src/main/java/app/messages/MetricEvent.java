/*
 * Holds a message of five text fields, one long (field 3) and a string-to-string map (field 7),
 * and converts it to and from protocol buffer wire format. Callers build one through newBuilder
 * and the builder's setters, each of which runs d() and then writes into the message through a
 * static helper on this class. The method a dispatches on an ordinal to merge, parse, call h() on
 * the map, create instances or builders, or build the shared parser; getSerializedSize and writeTo
 * encode fields 1 to 7 in order with the same skip rules.
 */
package app.messages;

import java.io.IOException;
import java.util.Map;

public final class MetricEvent extends
        com.google.protobuf.e0_2<
                MetricEvent, MetricEvent.MetricEventBuilder> implements
        com.google.protobuf.v0_2 {
    /**
     * Created on first request by branch 7 of a and shared after that; see the locked double read
     * there.
     */
    private static volatile com.google.protobuf.e0_2.b_2<MetricEvent> PARSER;

    /**
     * Shared default made at class load; newBuilder and the builder constructor start from it.
     */
    private static final MetricEvent DEFAULT_INSTANCE;

    static {
        MetricEvent defaultInstance = new MetricEvent();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.d();
    }

    /**
     * Text fields start empty and the map starts as s0_2.d(), so the isEmpty checks and entrySet
     * loops below never meet null; value_ starts at zero, which sizing and writing treat as unset.
     */
    private MetricEvent() {
        attributes_ = com.google.protobuf.s0_2.d();
        name_ = "";
        source_ = "";
        category_ = "";
        unit_ = "";
        tag_ = "";
    }

    /**
     * Field 3, read under tag 24 = 3 × 8 + 0 (wire type 0, varint); zero is skipped when sizing
     * and writing, so it comes back from a round trip as zero.
     */
    private long value_;

    private com.google.protobuf.s0_2<
            String, String> attributes_;

    private String name_;
    private String source_;
    private String category_;
    private String unit_;
    private String tag_;

    /**
     * The builder's setters call these helpers after d(); each stores its argument directly into
     * the message.
     */
    static void setName(
            MetricEvent message, String value) {
        message.name_ = value;
    }

    static void setUnit(
            MetricEvent message, String value) {
        message.unit_ = value;
    }

    static void setTag(
            MetricEvent message, String value) {
        message.tag_ = value;
    }

    /**
     * Replaces attributes_ with attributes_.j() whenever attributes_.g() is false, then returns
     * it; putAllAttributes writes into the result, and parsing tag 58 applies the same check.
     */
    static com.google.protobuf.s0_2<
            String, String> mutableAttributes(MetricEvent message) {
        if (!message.attributes_.g()) {
            message.attributes_ = message.attributes_.j();
        }
        return message.attributes_;
    }

    static void setSource(
            MetricEvent message, String value) {
        message.source_ = value;
    }

    static void setValue(MetricEvent message, long value) {
        message.value_ = value;
    }

    static void setCategory(
            MetricEvent message, String value) {
        message.category_ = value;
    }

    // Holds the codec used to read and write the entries of the attributes map (field 7).
    private static final class AttributesDefaults {
        /**
         * Key and value both use x1.a_2.c; parse, size and write all use this codec with field
         * number 7.
         */
        static final com.google.protobuf.q0_2<
                String, String> entryCodec =
                com.google.protobuf.q0_2.b(
                        com.google.protobuf.x1.a_2.c,
                        com.google.protobuf.x1.a_2.c);
    }

    public static MetricEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.z0_2<MetricEvent> parser() {
        return getDefaultInstance().getParserForType();
    }

    /**
     * Starts from DEFAULT_INSTANCE; the result of toBuilder is cast to this message's builder
     * type.
     */
    public static MetricEventBuilder newBuilder() {
        return (MetricEventBuilder) DEFAULT_INSTANCE.toBuilder();
    }

    public static final class MetricEventBuilder extends
            com.google.protobuf.e0_2.a_2<
                    MetricEvent, MetricEventBuilder> implements
            com.google.protobuf.v0_2 {
        MetricEventBuilder(int ignored) {
            this();
        }

        private MetricEventBuilder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * Runs d() before reaching the message in b, then adds every pair through
         * mutableAttributes.
         */
        public final void putAllAttributes(
                java.util.Map<String, String> values) {
            d();
            MetricEvent.mutableAttributes((MetricEvent) b).putAll(values);
        }

        public final void setSource(
                String value) {
            d();
            MetricEvent.setSource((MetricEvent) b, value);
        }

        public final void setName(
                String value) {
            d();
            MetricEvent.setName((MetricEvent) b, value);
        }

        public final void setTag(
                String value) {
            d();
            MetricEvent.setTag((MetricEvent) b, value);
        }

        public final void setCategory(
                String value) {
            d();
            MetricEvent.setCategory((MetricEvent) b, value);
        }

        public final void setUnit(
                String value) {
            d();
            MetricEvent.setUnit((MetricEvent) b, value);
        }

        /**
         * Storing 0 makes the value equal to the unset default, so field 3 will then not be
         * written.
         */
        public final void setValue(long value) {
            d();
            MetricEvent.setValue((MetricEvent) b, value);
        }
    }

    // Performs the message operation selected by the given ordinal
    // (merge, parse, freeze, new instance, new builder, parser lookup).
    @java.lang.Override
    protected final Object a(
            int method,
            Object arg0, Object arg1) {
        // Stops the parse loop in branch 2.
        boolean done = false;
        // Branches 2 and 6 break and return DEFAULT_INSTANCE at the bottom; every other listed
        // branch returns directly, and unlisted ordinals throw.
        switch (androidx.profileinstaller.h_2.b(method)) {
            case 0:
                return DEFAULT_INSTANCE;
            case 1: {
                com.google.protobuf.e0_2.i_2 visitor = (com.google.protobuf.e0_2.i_2) arg0;
                MetricEvent other = (MetricEvent) arg1;
                // Text fields are merged with non-empty flags on both sides and the map through d;
                // value_ goes through f together with its non-zero flags.
                name_ = visitor.g(name_, !name_.isEmpty(), other.name_, !other.name_.isEmpty());
                source_ = visitor.g(source_, !source_.isEmpty(), other.source_, !other.source_.isEmpty());
                value_ = visitor.f(value_ != 0L, value_, other.value_, other.value_ != 0L);
                category_ = visitor.g(category_, !category_.isEmpty(), other.category_, !other.category_.isEmpty());
                unit_ = visitor.g(unit_, !unit_.isEmpty(), other.unit_, !other.unit_.isEmpty());
                tag_ = visitor.g(tag_, !tag_.isEmpty(), other.tag_, !other.tag_.isEmpty());
                attributes_ = visitor.d(attributes_, other.attributes_);
                return this;
            }
            case 2: {
                com.google.protobuf.k_2 input = (com.google.protobuf.k_2) arg0;
                com.google.protobuf.y_2 extensionRegistry = (com.google.protobuf.y_2) arg1;
                // Reads tags until tag 0 or until input.y rejects an unknown tag; a repeated text
                // or long field overwrites the earlier value, while map entries accumulate.
                while (!done) {
                    try {
                        int tag = input.u();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                name_ = input.t();
                                break;
                            case 18:
                                source_ = input.t();
                                break;
                            // Tag 24 is the only varint here; the text fields use 8 × n + 2,
                            // giving 10, 18, 34, 42 and 50 for fields 1, 2, 4, 5 and 6, and the
                            // map uses 58.
                            case 24:
                                value_ = input.q();
                                break;
                            case 34:
                                category_ = input.t();
                                break;
                            case 42:
                                unit_ = input.t();
                                break;
                            case 50:
                                tag_ = input.t();
                                break;
                            // One key/value pair per tag-58 record, read by the codec into the map
                            // after the same g/j check as mutableAttributes.
                            case 58:
                                if (!attributes_.g()) {
                                    attributes_ = attributes_.j();
                                }
                                AttributesDefaults.entryCodec.e(attributes_, input, extensionRegistry);
                                break;
                            // Unknown tags go to input.y; a false result ends the loop, otherwise
                            // reading continues.
                            default:
                                if (!input.y(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (com.google.protobuf.j0_2 e) {
                        e.b(this);
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        com.google.protobuf.j0_2 wrapped = new com.google.protobuf.j0_2(e.getMessage());
                        wrapped.b(this);
                        throw new RuntimeException(wrapped);
                    }
                }
                break;
            }
            // Calls h() on the map before returning null.
            case 3:
                attributes_.h();
                return null;
            case 4:
                return new MetricEvent();
            case 5:
                return new MetricEvent.MetricEventBuilder(0);
            case 6:
                break;
            // Read once without a lock, then again under the class lock, so racing threads create
            // a single parser.
            case 7: {
                com.google.protobuf.e0_2.b_2<
                        MetricEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (MetricEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                    new com.google.protobuf.e0_2.b_2
                                            <>(DEFAULT_INSTANCE);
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

    @java.lang.Override
    public final int getSerializedSize() {
        // A value other than -1 in the inherited field b is returned at once; otherwise the total
        // is computed and stored there.
        int size = b;
        if (size != -1) return size;

        size = 0;
        if (!name_.isEmpty()) {
            size += com.google.protobuf.l_2.q(1, name_);
        }
        if (!source_.isEmpty()) {
            size += com.google.protobuf.l_2.q(2, source_);
        }
        // valueSize holds value_ itself, not a size: value_ = 5 adds o(3, 5) to the total, while
        // value_ = 0 adds nothing.
        long valueSize = value_;
        if (valueSize != 0L) {
            size += com.google.protobuf.l_2
                    .o(3, valueSize);
        }
        if (!category_.isEmpty()) {
            size += com.google.protobuf.l_2.q(4, category_);
        }
        if (!unit_.isEmpty()) {
            size += com.google.protobuf.l_2.q(5, unit_);
        }
        if (!tag_.isEmpty()) {
            size += com.google.protobuf.l_2.q(6, tag_);
        }
        // Each attribute entry is sized as its own field-7 record; an empty map adds nothing.
        for (Map.Entry<String, String> entry
                : attributes_.entrySet()) {
            size += AttributesDefaults.entryCodec.a(7, entry.getKey(), entry.getValue());
        }
        b = size;
        return size;
    }

    @java.lang.Override
    public final void writeTo(com.google.protobuf.l_2 output)
            throws IOException {
        if (!name_.isEmpty()) {
            output.O(1, name_);
        }
        if (!source_.isEmpty()) {
            output.O(2, source_);
        }
        // Same zero test as in getSerializedSize, so field 3 is written exactly when it was
        // counted.
        long valueSize = value_;
        if (valueSize != 0L) {
            output.T(3, valueSize);
        }
        if (!category_.isEmpty()) {
            output.O(4, category_);
        }
        if (!unit_.isEmpty()) {
            output.O(5, unit_);
        }
        if (!tag_.isEmpty()) {
            output.O(6, tag_);
        }
        // Entries come last, one field-7 record each, in the map's iteration order.
        for (Map.Entry<String, String> entry
                : attributes_.entrySet()) {
            AttributesDefaults.entryCodec.f(output, 7, entry.getKey(), entry.getValue());
        }
    }
}
