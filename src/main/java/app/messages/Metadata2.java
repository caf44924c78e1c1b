/*
 * Holds a protobuf message with a string key (field 1) and a string-to-string attributes map
 * (field 2), using the same dispatch in a as the other messages here. Every map entry goes through
 * MapDefaults.ENTRY_DEFAULT for parsing, sizing and writing, and each is encoded as a separate
 * field-2 record. getMutableAttributes, used by the builder, and the parser both replace
 * attributes_ with attributes_.j() whenever attributes_.g() is false, before writing into it.
 */
package app.messages;

import com.google.protobuf.e0_2;
import com.google.protobuf.k_2;
import com.google.protobuf.l_2;
import com.google.protobuf.y_2;
import java.io.IOException;
import java.util.Map;

public final class Metadata2 extends com.google.protobuf.e0_2<Metadata2, Metadata2.Builder> implements com.google.protobuf.v0_2 {
    private static final Metadata2 DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.e0_2.b_2 PARSER = null;
    /**
     * Set to s0_2.d() in the constructor. Each write path first replaces it with j() of itself
     * when g() is false.
     */
    private com.google.protobuf.s0_2<String, String> attributes_;
    private String key_;

    /**
     * Java initializes this nested class only on first use, so ENTRY_DEFAULT is created when
     * parsing, sizing or writing first touches it. Key and value share the same field type,
     * matching the String to String map.
     */
    private static final class MapDefaults {
        static final com.google.protobuf.q0_2<String, String> ENTRY_DEFAULT;

        static {
            com.google.protobuf.x1.a_2 fieldType = com.google.protobuf.x1.a_2.c;
            ENTRY_DEFAULT = com.google.protobuf.q0_2.b(fieldType, fieldType);
        }
    }

    private Metadata2() {
        this.attributes_ = com.google.protobuf.s0_2.d();
        this.key_ = "";
    }

    static {
        Metadata2 metadata2 = new Metadata2();
        DEFAULT_INSTANCE = metadata2;
        metadata2.d();
    }

    public static Metadata2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static void setKey(Metadata2 metadata2, String str) {
        metadata2.getClass();
        metadata2.key_ = str;
    }

    /**
     * Returns the map the message holds, not a copy, so putAll on the result changes attributes_
     * directly.
     */
    static com.google.protobuf.s0_2 getMutableAttributes(Metadata2 metadata2) {
        if (!metadata2.attributes_.g()) {
            metadata2.attributes_ = metadata2.attributes_.j();
        }
        return metadata2.attributes_;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static com.google.protobuf.z0_2<Metadata2> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    // Handles the message operation selected by the method ordinal.
    @Override // com.google.protobuf.e0_2
    protected final Object a(int method, Object arg0, Object arg1) {
        switch (androidx.profileinstaller.h_2.b(method)) {
            case 0:
                return DEFAULT_INSTANCE;
            case 1:
                e0_2.i_2 visitor = (e0_2.i_2) arg0;
                Metadata2 other = (Metadata2) arg1;
                this.key_ = visitor.g(this.key_, !this.key_.isEmpty(), other.key_, !other.key_.isEmpty());
                // The map is combined through visitor.d. The key passes its non-empty test as its
                // presence flag.
                this.attributes_ = visitor.d(this.attributes_, other.attributes_);
                return this;
            case 2:
                k_2 input = (k_2) arg0;
                y_2 extensionRegistry = (y_2) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.u();
                        if (tag != 0) {
                            if (tag == 10) {
                                this.key_ = input.t();
                                continue;
                            }
                            // Tag 18 is field 2, length-delimited. Each occurrence carries one
                            // entry, which ENTRY_DEFAULT.e reads into attributes_.
                            if (tag == 18) {
                                if (!this.attributes_.g()) {
                                    this.attributes_ = this.attributes_.j();
                                }
                                MapDefaults.ENTRY_DEFAULT.e(this.attributes_, input, extensionRegistry);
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
                    } catch (IOException e2) {
                        com.google.protobuf.j0_2 exception = new com.google.protobuf.j0_2(e2.getMessage());
                        exception.b(this);
                        throw new RuntimeException(exception);
                    }
                }
                break;
            case 3:
                // Case 3 calls h on the map before returning null.
                this.attributes_.h();
                return null;
            case 4:
                return new Metadata2();
            case 5:
                return new Builder(0);
            case 6:
                break;
            case 7:
                if (PARSER == null) {
                    synchronized (Metadata2.class) {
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

    public static final class Builder extends e0_2.a_2<Metadata2, Builder> implements com.google.protobuf.v0_2 {
        Builder(int ignored) {
            this();
        }

        /**
         * d() runs first, as in every builder setter, and the pairs then go straight into the held
         * message's map.
         */
        public final void putAllAttributes(Map<String, String> map) {
            d();
            Metadata2.getMutableAttributes((Metadata2) this.b).putAll(map);
        }

        public final void setKey(String str) {
            d();
            Metadata2.setKey((Metadata2) this.b, str);
        }

        private Builder() {
            super(Metadata2.DEFAULT_INSTANCE);
        }
    }

    @Override
    public final int getSerializedSize() {
        int memoized = this.b;
        if (memoized != -1) {
            return memoized;
        }
        // An empty key adds 0. Each map entry adds ENTRY_DEFAULT.a(2, key, value), so an empty map
        // adds nothing.
        int size = this.key_.isEmpty() ? 0 : l_2.q(1, this.key_);
        for (Map.Entry<String, String> entry : this.attributes_.entrySet()) {
            size += MapDefaults.ENTRY_DEFAULT.a(2, entry.getKey(), entry.getValue());
        }
        this.b = size;
        return size;
    }

    @Override
    public final void writeTo(l_2 output) throws IOException {
        if (!this.key_.isEmpty()) {
            output.O(1, this.key_);
        }
        // Entries are written in the map's iteration order, each as its own field-2 record after
        // the key.
        for (Map.Entry<String, String> entry : this.attributes_.entrySet()) {
            MapDefaults.ENTRY_DEFAULT.f(output, 2, entry.getKey(), entry.getValue());
        }
    }
}
