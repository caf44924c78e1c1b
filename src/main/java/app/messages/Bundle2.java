/*
 * Holds a message with a DeviceInfo3 header, name, description and url strings, a list of Metadata
 * entries and an m1_2 extras value, and reads and writes it in protobuf wire format. The a
 * dispatcher parses input into this object's fields in place, merges another instance through a
 * visitor, and hands out the default instance, new instances, Builders and a shared parser.
 * getSerializedSize and writeTo visit fields 1 to 6 in the same order and skip empty strings and
 * null messages. Its Builder has no setters, so fields get values only through parsing or merging.
 */
package app.messages;

import com.google.protobuf.l_2;
import com.google.protobuf.m1_2;
import java.io.IOException;

public final class Bundle2
        extends com.google.protobuf.e0_2<Bundle2, Bundle2.Builder>
        implements com.google.protobuf.v0_2 {
    /**
     * Strings start empty so the isEmpty checks never see null, and entries starts as the list
     * from e0_2.b() so the size and write loops can run on it.
     */
    private Bundle2() {
        this.name = "";
        this.description = "";
        this.entries = com.google.protobuf.e0_2.b();
        this.url = "";
    }

    public static Bundle2 getDefaultInstance() {
        return defaultInstance;
    }

    public static final class Builder
            extends com.google.protobuf.e0_2.a_2<Bundle2, Bundle2.Builder>
            implements com.google.protobuf.v0_2 {
        /**
         * The int is ignored; case 5 of the dispatcher uses this constructor because the
         * no-argument one is private.
         */
        Builder(int i) {
            this();
        }

        private Builder() {
            super(Bundle2.defaultInstance);
        }
    }

    // Dispatches the generated-message operation selected by methodToInvoke.
    @Override
    protected final Object a(int methodToInvoke, Object arg0, Object arg1) {
        // The switch runs on h_2.b(methodToInvoke): 0 and 6 give the default instance, 1 merges, 2
        // parses, 3 works on entries, 4 and 5 create a message or Builder, 7 gives the parser, and
        // other values throw UnsupportedOperationException.
        switch (androidx.profileinstaller.h_2.b(methodToInvoke)) {
            case 0:
                return defaultInstance;
            case 1: {
                com.google.protobuf.e0_2.i_2 visitor = (com.google.protobuf.e0_2.i_2) arg0;
                Bundle2 other = (Bundle2) arg1;
                // Message fields header and extras go through visitor.a, the three strings through
                // visitor.g with non-empty as presence, and the Metadata list through visitor.h.
                this.header = visitor.a(this.header, other.header);
                this.name = visitor.g(this.name, !this.name.isEmpty(), other.name, !other.name.isEmpty());
                this.description = visitor.g(this.description, !this.description.isEmpty(), other.description, !other.description.isEmpty());
                this.entries = visitor.h(this.entries, other.entries);
                this.url = visitor.g(this.url, !this.url.isEmpty(), other.url, !other.url.isEmpty());
                this.extras = visitor.a(this.extras, other.extras);
                return this;
            }
            case 2: {
                com.google.protobuf.k_2 input = (com.google.protobuf.k_2) arg0;
                com.google.protobuf.y_2 extensionRegistry = (com.google.protobuf.y_2) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Tag values pack field number and wire type: 10 = (1 << 3) | 2 is the
                        // header, 34 = (4 << 3) | 2 is one Metadata entry, 50 = (6 << 3) | 2 is
                        // extras; a 0 tag stops the loop.
                        int tag = input.u();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                com.google.protobuf.e0_2.a_2 subBuilder = null;
                                // A repeated header is combined with the earlier one through a
                                // seeded builder, here via e() rather than c(), and the built
                                // result is cast back to DeviceInfo3.
                                if (this.header != null) {
                                    subBuilder = this.header.toBuilder();
                                }
                                this.header = input.j(DeviceInfo3.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.e(this.header);
                                    this.header = ((DeviceInfo3) subBuilder.buildPartial());
                                }
                            }
                            break;
                            case 18:
                                this.name = input.t();
                                break;
                            case 26:
                                this.description = input.t();
                                break;
                            case 34:
                                // Each occurrence of tag 34 appends exactly one Metadata, so the
                                // list keeps wire order; when entries.x() is false the list is
                                // first replaced by e0_2.e(entries).
                                if (!this.entries.x()) {
                                    this.entries = com.google.protobuf.e0_2.e(this.entries);
                                }
                                this.entries.add(input.j(Metadata.parser(), extensionRegistry));
                                break;
                            case 42:
                                this.url = input.t();
                                break;
                            case 50: {
                                m1_2.b_2 subBuilder = null;
                                // Same seeded-builder step as the header, using c() on the m1_2
                                // builder.
                                if (this.extras != null) {
                                    subBuilder = this.extras.toBuilder();
                                }
                                this.extras = input.j(m1_2.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.c(this.extras);
                                    this.extras = subBuilder.buildPartial();
                                }
                            }
                            break;
                            default:
                                // Unlisted tags go to input.y, and a false return ends parsing.
                                if (!input.y(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (com.google.protobuf.j0_2 e) {
                        // Both exception paths end in a RuntimeException around a j0_2; an
                        // IOException is converted into j0_2 with its message first.
                        e.b(this);
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        com.google.protobuf.j0_2 exception = new com.google.protobuf.j0_2(e.getMessage());
                        exception.b(this);
                        throw new RuntimeException(exception);
                    }
                }
                // The parsed data is held by this object; the default instance is what the caller
                // gets back.
                return defaultInstance;
            }
            case 3:
                // entries is the only collection field, so it is the one field acted on here.
                this.entries.b();
                return null;
            case 4:
                return new Bundle2();
            case 5:
                return new Builder(0);
            case 6:
                return defaultInstance;
            case 7:
                // The volatile PARSER is checked again under the class lock so only one parser is
                // created even on concurrent first calls.
                if (PARSER == null) {
                    synchronized (Bundle2.class) {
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
        // b caches the size, with -1 meaning not yet computed; a stored value is returned without
        // recomputing.
        int size = this.b;
        if (size != -1) return size;

        int size2 = 0;
        if (this.header != null) {
            size2 += l_2.p(1, this.header == null ? DeviceInfo3.getDefaultInstance() : this.header);
        }

        if (!this.name.isEmpty()) {
            size2 += l_2.q(2, this.name);
        }

        if (!this.description.isEmpty()) {
            size2 += l_2.q(3, this.description);
        }

        // Each entry adds its own field-4 record, so n entries add n separate sizes and an empty
        // list adds nothing.
        for (int i = 0; i < this.entries.size(); i++) {
            size2 += l_2.p(4, this.entries.get(i));
        }

        if (!this.url.isEmpty()) {
            size2 += l_2.q(5, this.url);
        }

        if (this.extras != null) {
            size2 += l_2.p(6, this.extras == null ? m1_2.d() : this.extras);
        }

        this.b = size2;
        return size2;
    }

    @Override
    public final void writeTo(l_2 output) throws IOException {
        // Written in the same order and under the same conditions as getSerializedSize, so the two
        // must be changed together.
        if (this.header != null) {
            output.K(1, this.header == null ? DeviceInfo3.getDefaultInstance() : this.header);
        }

        if (!this.name.isEmpty()) {
            output.O(2, this.name);
        }

        if (!this.description.isEmpty()) {
            output.O(3, this.description);
        }

        // Entries are written in list order, which for parsed data is the order they arrived in.
        for (int i = 0; i < this.entries.size(); i++) {
            output.K(4, this.entries.get(i));
        }

        if (!this.url.isEmpty()) {
            output.O(5, this.url);
        }

        if (this.extras != null) {
            output.K(6, this.extras == null ? m1_2.d() : this.extras);
        }
    }

    /**
     * Has no initializer here; the static block at the end assigns it.
     */
    private static final Bundle2 defaultInstance;
    private String name;
    private String description;
    private String url;
    private DeviceInfo3 header;
    private m1_2 extras;
    private com.google.protobuf.i0_2.b_2<Metadata> entries;
    private static volatile com.google.protobuf.e0_2.b_2 PARSER;

    static {
        // Runs before defaultInstance is read by the Builder constructor or the parser, then calls
        // d() on the new instance.
        defaultInstance = new Bundle2();

        defaultInstance.d();
    }
}
