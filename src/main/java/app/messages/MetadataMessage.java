/*
 * Holds a name, a value and a string-to-string attributes map, and converts them to and from the
 * protobuf wire format. Builders set the strings through static setters, and they add attributes
 * through internalGetMutableAttributes, which prepares the map before a putAll. Map entries are
 * encoded one at a time as field 3 through a shared entry descriptor held in MapEntryDefaults. The
 * dispatch method a covers visiting, parsing, instance and builder creation, and the lazily
 * created parser, while getSerializedSize and writeTo skip empty strings in the same way.
 */
package app.messages;

import java.io.IOException;
import java.util.Map;

public final class MetadataMessage extends com.google.protobuf.e0_2<MetadataMessage, MetadataMessage.MetadataMessageBuilder> implements com.google.protobuf.v0_2 {
    private static final MetadataMessage DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.e0_2.b_2 PARSER;
    /**
     * Starts as the s0_2.d() map; before any write, it is replaced with the result of j() whenever
     * g() reports false.
     */
    private com.google.protobuf.s0_2<String, String> attributes_ = com.google.protobuf.s0_2.d();
    private String name_ = "";
    private String value_ = "";

    private MetadataMessage() {
    }

    /**
     * getClass() throws NullPointerException when message is null, before name is assigned.
     */
    static void setName(MetadataMessage message, String value) {
        message.getClass();
        message.name_ = value;
    }

    static void setValue(MetadataMessage message, String value) {
        message.getClass();
        message.value_ = value;
    }

    /**
     * Writers must go through this method rather than the field: it reassigns attributes_ when g()
     * is false, then returns whichever map the field holds afterwards.
     */
    static com.google.protobuf.s0_2 internalGetMutableAttributes(MetadataMessage message) {
        if (!message.attributes_.g()) {
            message.attributes_ = message.attributes_.j();
        }
        return message.attributes_;
    }

    public static final class MetadataMessageBuilder extends com.google.protobuf.e0_2.a_2<MetadataMessage, MetadataMessageBuilder> implements com.google.protobuf.v0_2 {
        // Entry point used by the message's builder factory.
        MetadataMessageBuilder(int i) {
            this();
        }

        private MetadataMessageBuilder() {
            super(MetadataMessage.DEFAULT_INSTANCE);
        }

        public final void setName(String value) {
            d();
            MetadataMessage.setName((MetadataMessage) this.b, value);
        }

        public final void setValue(String value) {
            d();
            MetadataMessage.setValue((MetadataMessage) this.b, value);
        }

        /**
         * Every entry of values is put into the map returned by internalGetMutableAttributes, so
         * an existing key takes the new value.
         */
        public final void putAllAttributes(Map values) {
            d();
            MetadataMessage.internalGetMutableAttributes((MetadataMessage) this.b).putAll(values);
        }
    }

    /**
     * Java initializes this holder on its first use, so entryDefaults is built only once encoding
     * or parsing of an entry first touches it.
     */
    private static final class MapEntryDefaults {
        static final com.google.protobuf.q0_2<String, String> entryDefaults;

        static {
            // The same type constant is used for both key and value, since both sides of each
            // entry are strings.
            com.google.protobuf.x1.a_2 stringType = com.google.protobuf.x1.a_2.c;
            entryDefaults = com.google.protobuf.q0_2.b(stringType, stringType);
        }
    }

    // Dispatches the generated-message operations selected by kind.
    @Override
    protected final Object a(int method, Object arg0, Object arg1) {
        // Same operation kinds as in the other messages; case 3 calls h() on the map before
        // returning null.
        int kind = androidx.profileinstaller.h_2.b(method);
        switch (kind) {
            case 0:
                return DEFAULT_INSTANCE;
            case 1:
                com.google.protobuf.e0_2.i_2 visitor = (com.google.protobuf.e0_2.i_2) arg0;
                MetadataMessage other = (MetadataMessage) arg1;
                this.name_ = visitor.g(this.name_, !this.name_.isEmpty(), other.name_, !other.name_.isEmpty());
                this.value_ = visitor.g(this.value_, !this.value_.isEmpty(), other.value_, !other.value_.isEmpty());
                // The strings are visited with non-emptiness as presence, and the map goes to d
                // with both maps.
                this.attributes_ = visitor.d(this.attributes_, other.attributes_);
                return this;
            case 2:
                com.google.protobuf.k_2 input = (com.google.protobuf.k_2) arg0;
                com.google.protobuf.y_2 extensionRegistry = (com.google.protobuf.y_2) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.u();
                        if (tag != 0) {
                            if (tag == 10) {
                                this.name_ = input.t();
                                continue;
                            } else if (tag == 18) {
                                this.value_ = input.t();
                                continue;
                            } else if (tag != 26) {
                                if (input.y(tag)) {
                                    continue;
                                }
                            } else {
                                if (!this.attributes_.g()) {
                                    this.attributes_ = this.attributes_.j();
                                }
                                // Reads one entry and stores it into attributes_, so when a key
                                // repeats across entries, what is left is decided by how e stores
                                // into the map.
                                MapEntryDefaults.entryDefaults.e(this.attributes_, input, extensionRegistry);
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
                // After h() runs on the map, null is returned and nothing else changes.
                this.attributes_.h();
                return null;
            case 4:
                return new MetadataMessage();
            case 5:
                return new MetadataMessageBuilder(0);
            case 6:
                break;
            case 7:
                if (PARSER == null) {
                    synchronized (MetadataMessage.class) {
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
        MetadataMessage metadataMessage = new MetadataMessage();
        DEFAULT_INSTANCE = metadataMessage;
        metadataMessage.d();
    }

    public static MetadataMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MetadataMessageBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static com.google.protobuf.z0_2<MetadataMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final int getSerializedSize() {
        int size = this.b;
        if (size != -1) {
            return size;
        }
        // Example: name "n", an empty value and two attributes give q(1, "n") plus one a(3, key,
        // value) term per entry.
        int size2 = this.name_.isEmpty() ? 0 : 0 + com.google.protobuf.l_2.q(1, this.name_);
        if (!this.value_.isEmpty()) {
            size2 += com.google.protobuf.l_2.q(2, this.value_);
        }
        for (Map.Entry<String, String> entry : this.attributes_.entrySet()) {
            size2 += MapEntryDefaults.entryDefaults.a(3, entry.getKey(), entry.getValue());
        }
        this.b = size2;
        return size2;
    }

    @Override
    public final void writeTo(com.google.protobuf.l_2 output) throws IOException {
        if (!this.name_.isEmpty()) {
            output.O(1, this.name_);
        }
        if (!this.value_.isEmpty()) {
            output.O(2, this.value_);
        }
        // Entries are written in the map's entrySet order, each one as a separate field 3, the
        // same entries the size loop counts.
        for (Map.Entry<String, String> entry : this.attributes_.entrySet()) {
            MapEntryDefaults.entryDefaults.f(output, 3, entry.getKey(), entry.getValue());
        }
    }
}
