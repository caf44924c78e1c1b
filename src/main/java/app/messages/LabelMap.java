/*
 * Holds a message with one text field (number 1) and a string-to-string map (number 2), and
 * converts it to and from protocol buffer wire format. Builders change it through setName and
 * putAllLabels, which reach static helpers on the message. The method a dispatches on an ordinal
 * to merge, parse, call h() on the map, create instances or builders, or build the shared parser;
 * getSerializedSize and writeTo encode the name followed by one record per map entry.
 */
package app.messages;

import java.io.IOException;
import java.util.Map;

public final class LabelMap extends
        com.google.protobuf.e0_2<
                LabelMap, LabelMap.LabelMapBuilder> implements
        com.google.protobuf.v0_2 {
    private static volatile com.google.protobuf.e0_2.b_2<LabelMap> PARSER;

    private static final LabelMap DEFAULT_INSTANCE;

    static {
        LabelMap defaultInstance = new LabelMap();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.d();
    }

    /**
     * The map starts as s0_2.d() and the name as the empty string, so no step here meets null for
     * either.
     */
    private LabelMap() {
        labels_ = com.google.protobuf.s0_2.d();
        name_ = "";
    }

    // Holds the codec used to read and write the entries of the labels map (field 2).
    private static final class LabelMapDefaults {
        /**
         * Key and value both use x1.a_2.c; parsing, sizing and writing all go through this one
         * codec, so changing it changes all three encodings together.
         */
        static final com.google.protobuf.q0_2<
                String, String> entryCodec =
                com.google.protobuf.q0_2.b(
                        com.google.protobuf.x1.a_2.c,
                        com.google.protobuf.x1.a_2.c);
    }

    private com.google.protobuf.s0_2<
            String, String> labels_;

    private String name_;

    /**
     * Called by LabelMapBuilder.setName after it has run d(); stores the argument as given.
     */
    static void setName(
            LabelMap message, String value) {
        message.name_ = value;
    }

    /**
     * Replaces labels_ with labels_.j() whenever labels_.g() is false, then returns it;
     * putAllLabels writes into whatever this returns, and the parse branch for tag 18 applies the
     * same check.
     */
    static com.google.protobuf.s0_2<
            String, String> mutableLabels(LabelMap message) {
        if (!message.labels_.g()) {
            message.labels_ = message.labels_.j();
        }
        return message.labels_;
    }

    public static LabelMap getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LabelMapBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static com.google.protobuf.z0_2<LabelMap> parser() {
        return getDefaultInstance().getParserForType();
    }

    // Performs the message operation selected by the given ordinal
    // (merge, parse, freeze, new instance, new builder, parser lookup).
    @java.lang.Override
    protected final Object a(
            int method,
            Object arg0, Object arg1) {
        boolean done = false;
        // Branches 2 and 6 break and return DEFAULT_INSTANCE at the bottom; unlisted ordinals
        // throw.
        switch (androidx.profileinstaller.h_2.b(method)) {
            case 0:
                return DEFAULT_INSTANCE;
            case 1: {
                com.google.protobuf.e0_2.i_2 visitor = (com.google.protobuf.e0_2.i_2) arg0;
                LabelMap other = (LabelMap) arg1;
                // The name is merged with non-empty flags on both sides; the map goes through d
                // with both maps and no flags.
                name_ = visitor.g(name_, !name_.isEmpty(), other.name_, !other.name_.isEmpty());
                labels_ = visitor.d(labels_, other.labels_);
                return this;
            }
            case 2: {
                com.google.protobuf.k_2 input = (com.google.protobuf.k_2) arg0;
                com.google.protobuf.y_2 extensionRegistry = (com.google.protobuf.y_2) arg1;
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
                            // Tag 18 = 2 × 8 + 2; each occurrence carries one key/value pair, so a
                            // map of three entries arrives as three tag-18 records, each read into
                            // the prepared map by the codec.
                            case 18:
                                if (!labels_.g()) {
                                    labels_ = labels_.j();
                                }
                                LabelMapDefaults.entryCodec.e(labels_, input, extensionRegistry);
                                break;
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
                labels_.h();
                return null;
            case 4:
                return new LabelMap();
            case 5:
                return new LabelMapBuilder(0);
            case 6:
                break;
            case 7: {
                com.google.protobuf.e0_2.b_2<
                        LabelMap> parser = PARSER;
                if (parser == null) {
                    synchronized (LabelMap.class) {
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
        int size = b;
        if (size != -1) return size;

        size = 0;
        if (!name_.isEmpty()) {
            size += com.google.protobuf.l_2
                    .q(1, name_);
        }
        // Each entry is sized as its own field-2 record; an empty map adds nothing.
        for (Map.Entry<String, String> entry
                : labels_.entrySet()) {
            size += LabelMapDefaults.entryCodec.a(2, entry.getKey(), entry.getValue());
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
        // Entries are written after the name, one field-2 record each, in the map's iteration
        // order, matching the per-entry sizes counted above.
        for (Map.Entry<String, String> entry
                : labels_.entrySet()) {
            LabelMapDefaults.entryCodec.f(output, 2, entry.getKey(), entry.getValue());
        }
    }

    public static final class LabelMapBuilder extends
            com.google.protobuf.e0_2.a_2<
                    LabelMap, LabelMapBuilder> implements
            com.google.protobuf.v0_2 {
        LabelMapBuilder(int ignored) {
            this();
        }

        private LabelMapBuilder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * Runs d() before reaching the message held in b, then adds every pair through
         * mutableLabels.
         */
        public final void putAllLabels(
                java.util.Map<String, String> values) {
            d();
            LabelMap.mutableLabels((LabelMap) b).putAll(values);
        }

        /**
         * Same order as putAllLabels: d() first, then the write into b.
         */
        public final void setName(
                String value) {
            d();
            LabelMap.setName((LabelMap) b, value);
        }
    }
}
