/*
 * Holds a message with a title string, a string-to-string label map, an m1_2 info value and an
 * enabled flag, and converts it to and from the protobuf wire format. Reading happens in the tag
 * loop inside a, which fills the fields of this object in place. getSerializedSize and writeTo
 * walk the same fields in field-number order 1 to 4 and skip any field left at its default. The
 * Builder changes its message only through the package-level static setters near the end of the
 * class. One default instance, created in the static block, is returned by getDefaultInstance,
 * passed to each Builder constructor and handed to the lazily built parser.
 */
package app.messages;

import com.google.protobuf.l_2;
import com.google.protobuf.m1_2;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

public final class Attributes2
        extends com.google.protobuf.e0_2<Attributes2, Attributes2.Builder>
        implements com.google.protobuf.v0_2 {
    /**
     * Title starts as an empty string rather than null, which the isEmpty checks in merge, size
     * and write rely on; labels starts non-null so the entry loops can iterate it.
     */
    private Attributes2() {
        this.title = "";
        this.labels = com.google.protobuf.s0_2.d();
    }

    public static Attributes2 getDefaultInstance() {
        return defaultInstance;
    }

    public static Builder newBuilder() {
        return defaultInstance.toBuilder();
    }

    public static final class Builder extends com.google.protobuf.e0_2.a_2<Attributes2, Builder>
            implements com.google.protobuf.v0_2 {
        /**
         * The int is ignored; this constructor lets case 5 of the dispatcher create a Builder
         * while the no-argument one stays private.
         */
        Builder(int i) {
            this();
        }

        private Builder() {
            super(Attributes2.defaultInstance);
        }

        /**
         * Each entry of values goes into the map returned by getMutableLabels, which swaps in
         * labels.j() first when labels.g() is false.
         */
        public final void putAllLabels(Map<String, String> values) {
            d();
            Attributes2.getMutableLabels((Attributes2) this.b).putAll(values);
        }

        /**
         * An empty value makes the title count as unset, so it is then left out of
         * getSerializedSize and writeTo.
         */
        public final void setTitle(String value) {
            d();
            Attributes2.setTitle((Attributes2) this.b, value);
        }
    }

    // Dispatches the generated-message operation selected by methodToInvoke.
    @Override
    protected final Object a(int methodToInvoke, Object arg0, Object arg1) {
        // The switch runs on h_2.b(methodToInvoke), not on the raw int: 0 and 6 return the default
        // instance, 1 merges, 2 parses, 3 works on labels, 4 and 5 create a fresh message or
        // Builder, 7 returns the parser, and anything else throws UnsupportedOperationException.
        switch (androidx.profileinstaller.h_2.b(methodToInvoke)) {
            case 0:
                return defaultInstance;
            case 1: {
                com.google.protobuf.e0_2.i_2 visitor = (com.google.protobuf.e0_2.i_2) arg0;
                Attributes2 other = (Attributes2) arg1;
                // Strings pass non-empty as their presence flag, while enabled passes its own
                // boolean as the flag.
                this.title = visitor.g(this.title, !this.title.isEmpty(), other.title, !other.title.isEmpty());
                this.labels = visitor.d(this.labels, other.labels);
                this.info = visitor.a(this.info, other.info);
                this.enabled = visitor.i(this.enabled, this.enabled, other.enabled, other.enabled);
                return this;
            }
            case 2: {
                // Each tag packs field number and wire type, for example 10 = (1 << 3) | 2 for the
                // length-delimited title and 32 = (4 << 3) | 0 for the varint enabled, matching
                // the numbers writeTo uses; a 0 tag ends the loop.
                com.google.protobuf.k_2 input = (com.google.protobuf.k_2) arg0;
                com.google.protobuf.y_2 extensionRegistry = (com.google.protobuf.y_2) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.u();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                this.title = input.t();
                                break;
                            case 18:
                                // The same g()/j() check as getMutableLabels runs before every
                                // entry is read, so each entry lands in the map that check
                                // produced.
                                if (!this.labels.g()) {
                                    this.labels = this.labels.j();
                                }
                                MapDefaults.entryDefaults.e(this.labels, input, extensionRegistry);
                                break;
                            case 26: {
                                // If info was already set, a builder seeded with the earlier value
                                // receives the newly read one, and its built result replaces the
                                // field instead of the new value alone.
                                m1_2.b_2 subBuilder = null;
                                if (this.info != null) {
                                    subBuilder = this.info.toBuilder();
                                }
                                this.info = input.j(m1_2.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.c(this.info);
                                    this.info = subBuilder.buildPartial();
                                }
                            }
                            break;
                            case 32:
                                this.enabled = input.g();
                                break;
                            default:
                                // Tags not listed are passed to input.y; a false return ends
                                // parsing.
                                if (!input.y(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (com.google.protobuf.j0_2 e) {
                        // An IOException is turned into the same j0_2 type with its message, so
                        // callers see one RuntimeException-wrapped type either way.
                        e.b(this);
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        com.google.protobuf.j0_2 exception = new com.google.protobuf.j0_2(e.getMessage());
                        exception.b(this);
                        throw new RuntimeException(exception);
                    }
                }
                // The parsed data lives in this object; the return value is the default instance,
                // not the parsed message.
                return defaultInstance;
            }
            case 3:
                // Only labels is touched here; the other fields are strings, a boolean or a
                // message reference.
                this.labels.h();
                return null;
            case 4:
                return new Attributes2();
            case 5:
                return new Builder(0);
            case 6:
                return defaultInstance;
            case 7:
                // PARSER is volatile and checked again under the class lock, so concurrent first
                // calls create one parser and later calls skip the lock.
                if (PARSER == null) {
                    synchronized (Attributes2.class) {
                        if (PARSER == null) {
                            PARSER = new com.google.protobuf.e0_2.b_2<>(defaultInstance);
                        }
                    }
                }
                return PARSER;
        }
        throw new UnsupportedOperationException();
    }

    @Override
    public final int getSerializedSize() {
        // The field b holds a cached size with -1 meaning not yet computed; once stored, later
        // calls return it unchanged.
        int size = this.b;
        if (size != -1) return size;

        int size2 = 0;
        if (!this.title.isEmpty()) {
            size2 += l_2.q(1, this.title);
        }

        // Each map entry is sized as its own field-2 record through entryDefaults; an empty map
        // adds nothing.
        Iterator iterator = this.labels.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            size2 += ((com.google.protobuf.q0_2) MapDefaults.entryDefaults).a(2, entry.getKey(), entry.getValue());
        }

        if (this.info != null) {
            size2 += l_2.p(3, this.info == null ? m1_2.d() : this.info);
        }

        // A false enabled adds nothing, matching writeTo, which writes field 4 only when true.
        if (this.enabled) {
            size2 += l_2.j(4);
        }

        this.b = size2;
        return size2;
    }

    @Override
    public final void writeTo(l_2 output) throws IOException {
        // Fields are written in the same order and with the same skip rules as getSerializedSize,
        // so a change to one needs the same change in the other.
        if (!this.title.isEmpty()) {
            output.O(1, this.title);
        }

        Iterator iterator = this.labels.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            ((com.google.protobuf.q0_2) MapDefaults.entryDefaults).f(output, 2, entry.getKey(), entry.getValue());
        }

        if (this.info != null) {
            output.K(3, this.info == null ? m1_2.d() : this.info);
        }

        if (this.enabled) {
            output.A(4, this.enabled);
        }
    }

    private static final Attributes2 defaultInstance;
    private String title;
    private com.google.protobuf.s0_2<String, String> labels;
    private m1_2 info;
    private boolean enabled;
    private static volatile com.google.protobuf.e0_2.b_2 PARSER;

    /**
     * Java initializes this holder on first access to entryDefaults, so the entry descriptor,
     * built with the same type constant for key and value, is made only when labels are first
     * parsed, sized or written.
     */
    private static final class MapDefaults {
        static final com.google.protobuf.q0_2<String, String> entryDefaults;

        static {
            com.google.protobuf.x1.a_2 stringType = com.google.protobuf.x1.a_2.c;
            entryDefaults = com.google.protobuf.q0_2.b(stringType, stringType);
        }
    }

    /**
     * When labels.g() is false the field is replaced by labels.j() before returning, so the caller
     * gets the map the message now holds.
     */
    static com.google.protobuf.s0_2<String, String> getMutableLabels(Attributes2 message) {
        if (!message.labels.g()) {
            message.labels = message.labels.j();
        }
        return message.labels;
    }

    static void setTitle(Attributes2 message, String value) {
        message.title = value;
    }

    static {
        // Must run before anything reads defaultInstance, including the Builder constructor and
        // case 7; d() is called on it once it exists.
        defaultInstance = new Attributes2();

        defaultInstance.d();
    }
}
