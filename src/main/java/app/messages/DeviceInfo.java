/*
 * Holds a message of seven text fields, two int fields and three nested message fields, and
 * converts it to and from protocol buffer wire format. The single method a dispatches on an
 * ordinal to hand out the shared default instance, merge another instance field by field, parse
 * tagged input into this object, create new instances or builders, or build the shared parser on
 * first use. getSerializedSize and writeTo walk the same twelve fields in field-number order with
 * the same skip rules, so the size they report matches what is written.
 */
package app.messages;

import java.io.IOException;

public final class DeviceInfo extends
        com.google.protobuf.e0_2<
                DeviceInfo, DeviceInfo.DeviceInfoBuilder> implements
        com.google.protobuf.v0_2 {
    /**
     * Created on first request by branch 7 of a; volatile so a thread that sees a non-null value
     * through the unlocked first read also sees a fully constructed parser.
     */
    private static volatile com.google.protobuf.e0_2.b_2<DeviceInfo> PARSER;

    /**
     * One instance made when the class loads; parser(), the builder constructor and several
     * branches of a return it or start from it, so the static block must set it before any of them
     * runs.
     */
    private static final DeviceInfo DEFAULT_INSTANCE;

    static {
        DeviceInfo defaultInstance = new DeviceInfo();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.d();
    }

    /**
     * Every text field starts as the empty string so the isEmpty checks in merging, sizing and
     * writing never meet null; the nested message fields stay null, which those steps treat as
     * absent, and the ints start at zero, which they treat as unset.
     */
    private DeviceInfo() {
        title_ = "";
        subtitle_ = "";
        model_ = "";
        vendor_ = "";
        serial_ = "";
        version_ = "";
        locale_ = "";
    }

    /**
     * Field 8 on the wire; null means absent, and the field is then left out of both the size and
     * the output.
     */
    private com.google.protobuf.g_2 location_;
    /**
     * Fields 9 and 10; zero counts as unset, so a stored 0 is never written.
     */
    private int priority_;
    private int rank_;
    /**
     * Fields 11 and 12 share the nested type m1_2 and follow the same null-means-absent rule as
     * location_.
     */
    private com.google.protobuf.m1_2 primaryDetails_;
    private com.google.protobuf.m1_2 secondaryDetails_;
    private String title_;
    private String subtitle_;
    private String model_;
    private String vendor_;
    private String serial_;
    private String version_;
    private String locale_;

    public static DeviceInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.z0_2<DeviceInfo> parser() {
        return getDefaultInstance().getParserForType();
    }

    /**
     * Builder that always starts from DEFAULT_INSTANCE; branch 5 of a creates it through the int
     * constructor, whose argument is not used.
     */
    public static final class DeviceInfoBuilder extends
            com.google.protobuf.e0_2.a_2<
                    DeviceInfo, DeviceInfoBuilder> implements
            com.google.protobuf.v0_2 {
        DeviceInfoBuilder(int ignored) {
            this();
        }

        private DeviceInfoBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }

    // Performs the message operation selected by the given ordinal
    // (merge, parse, freeze, new instance, new builder, parser lookup).
    @java.lang.Override
    protected final Object a(
            int method,
            Object arg0, Object arg1) {
        // Stops the parse loop in branch 2; the other branches return or break before it matters.
        boolean done = false;
        // Branches 2 and 6 break out of this switch and fall through to returning DEFAULT_INSTANCE
        // at the bottom; the other listed branches return directly, and unlisted ordinals throw
        // UnsupportedOperationException.
        switch (androidx.profileinstaller.h_2.b(method)) {
            case 0:
                return DEFAULT_INSTANCE;
            // Each text field is passed with a flag that is true when it is non-empty, for both
            // this object and other, each int with a flag that is true when non-zero, and each
            // nested message as the pair of references; the visitor's result becomes the new value
            // and this object is returned.
            case 1: {
                com.google.protobuf.e0_2.i_2 visitor = (com.google.protobuf.e0_2.i_2) arg0;
                DeviceInfo other = (DeviceInfo) arg1;
                title_ = visitor.g(title_, !title_.isEmpty(), other.title_, !other.title_.isEmpty());
                subtitle_ = visitor.g(subtitle_, !subtitle_.isEmpty(), other.subtitle_, !other.subtitle_.isEmpty());
                model_ = visitor.g(model_, !model_.isEmpty(), other.model_, !other.model_.isEmpty());
                vendor_ = visitor.g(vendor_, !vendor_.isEmpty(), other.vendor_, !other.vendor_.isEmpty());
                serial_ = visitor.g(serial_, !serial_.isEmpty(), other.serial_, !other.serial_.isEmpty());
                version_ = visitor.g(version_, !version_.isEmpty(), other.version_, !other.version_.isEmpty());
                locale_ = visitor.g(locale_, !locale_.isEmpty(), other.locale_, !other.locale_.isEmpty());
                location_ = visitor.a(location_, other.location_);
                priority_ = visitor.c(priority_ != 0, priority_, other.priority_ != 0, other.priority_);
                rank_ = visitor.c(rank_ != 0, rank_, other.rank_ != 0, other.rank_);
                primaryDetails_ = visitor.a(primaryDetails_, other.primaryDetails_);
                secondaryDetails_ = visitor.a(secondaryDetails_, other.secondaryDetails_);
                return this;
            }
            case 2: {
                // Reads tags until tag 0 or until input.y rejects an unknown tag, storing each
                // known field into this object; a field seen twice overwrites the earlier value,
                // except the three nested messages, which are combined.
                com.google.protobuf.k_2 input = (com.google.protobuf.k_2) arg0;
                com.google.protobuf.y_2 extensionRegistry = (com.google.protobuf.y_2) arg1;
                while (!done) {
                    try {
                        // Each tag packs field number and wire type as number × 8 + type: 10 = 1 ×
                        // 8 + 2 is text field 1, 72 = 9 × 8 + 0 is int field 9, matching the
                        // numbers writeTo uses.
                        int tag = input.u();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                title_ = input.t();
                                break;
                            case 18:
                                subtitle_ = input.t();
                                break;
                            case 26:
                                model_ = input.t();
                                break;
                            case 34:
                                vendor_ = input.t();
                                break;
                            case 42:
                                serial_ = input.t();
                                break;
                            case 50:
                                version_ = input.t();
                                break;
                            case 58:
                                locale_ = input.t();
                                break;
                            // Tag 66 = 8 × 8 + 2. The old value is turned into a builder before
                            // the field is overwritten by the new parse; reversing that order
                            // would lose the earlier value before it could be combined.
                            case 66: {
                                // Merge into an already present value instead of replacing it.
                                com.google.protobuf.g_2.b_2 subBuilder = null;
                                if (location_ != null) {
                                    subBuilder = location_.toBuilder();
                                }
                                location_ = input.j(com.google.protobuf.g_2.parser(), extensionRegistry);
                                // With no earlier value the freshly parsed message is kept as
                                // read.
                                if (subBuilder != null) {
                                    subBuilder.d(location_);
                                    location_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 72:
                                priority_ = input.o();
                                break;
                            case 80:
                                rank_ = input.o();
                                break;
                            // Tags 90 and 98 (fields 11 and 12) follow the same capture, parse and
                            // combine order as location_, but call c rather than d on the m1_2
                            // builder.
                            case 90: {
                                com.google.protobuf.m1_2.b_2 subBuilder = null;
                                if (primaryDetails_ != null) {
                                    subBuilder = primaryDetails_.toBuilder();
                                }
                                primaryDetails_ = input.j(com.google.protobuf.m1_2.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.c(primaryDetails_);
                                    primaryDetails_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 98: {
                                com.google.protobuf.m1_2.b_2 subBuilder = null;
                                if (secondaryDetails_ != null) {
                                    subBuilder = secondaryDetails_.toBuilder();
                                }
                                secondaryDetails_ = input.j(com.google.protobuf.m1_2.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.c(secondaryDetails_);
                                    secondaryDetails_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            // Any other tag goes to input.y; a false result ends the loop,
                            // otherwise reading continues, so extra fields do not stop parsing.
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
            // This message has no map, so branch 3 has nothing to act on and just returns null.
            case 3:
                return null;
            case 4:
                return new DeviceInfo();
            case 5:
                return new DeviceInfoBuilder(0);
            case 6:
                break;
            // The volatile field is read once without a lock, then again inside the class lock, so
            // threads racing here create one parser and all return it.
            case 7: {
                com.google.protobuf.e0_2.b_2<
                        DeviceInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceInfo.class) {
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
        // The total is stored in the inherited field b; any value other than -1 is returned at
        // once, so the fields are walked only while b holds -1.
        int size = b;
        if (size != -1) return size;

        // Each field adds its size only under the same condition writeTo uses to write it
        // (non-empty text, non-null message, non-zero int); changing one side alone makes the
        // reported size disagree with the bytes written.
        size = 0;
        if (!title_.isEmpty()) {
            size += com.google.protobuf.l_2.q(1, title_);
        }
        if (!subtitle_.isEmpty()) {
            size += com.google.protobuf.l_2.q(2, subtitle_);
        }
        if (!model_.isEmpty()) {
            size += com.google.protobuf.l_2.q(3, model_);
        }
        if (!vendor_.isEmpty()) {
            size += com.google.protobuf.l_2.q(4, vendor_);
        }
        if (!serial_.isEmpty()) {
            size += com.google.protobuf.l_2.q(5, serial_);
        }
        if (!version_.isEmpty()) {
            size += com.google.protobuf.l_2.q(6, version_);
        }
        if (!locale_.isEmpty()) {
            size += com.google.protobuf.l_2.q(7, locale_);
        }
        if (location_ != null) {
            size += com.google.protobuf.l_2.p(8,
                    location_ == null ? com.google.protobuf.g_2.c() : location_);
        }
        if (priority_ != 0) {
            size += com.google.protobuf.l_2
                    .m(9, priority_);
        }
        if (rank_ != 0) {
            size += com.google.protobuf.l_2
                    .m(10, rank_);
        }
        if (primaryDetails_ != null) {
            size += com.google.protobuf.l_2.p(11,
                    primaryDetails_ == null ? com.google.protobuf.m1_2.d() : primaryDetails_);
        }
        if (secondaryDetails_ != null) {
            size += com.google.protobuf.l_2.p(12,
                    secondaryDetails_ == null ? com.google.protobuf.m1_2.d() : secondaryDetails_);
        }
        b = size;
        return size;
    }

    @java.lang.Override
    public final void writeTo(com.google.protobuf.l_2 output)
            throws IOException {
        // Writes fields 1 to 12 in ascending order; since empty text, zero ints and null messages
        // produce no bytes, an instance with every field at its initial value writes nothing.
        if (!title_.isEmpty()) {
            output.O(1, title_);
        }
        if (!subtitle_.isEmpty()) {
            output.O(2, subtitle_);
        }
        if (!model_.isEmpty()) {
            output.O(3, model_);
        }
        if (!vendor_.isEmpty()) {
            output.O(4, vendor_);
        }
        if (!serial_.isEmpty()) {
            output.O(5, serial_);
        }
        if (!version_.isEmpty()) {
            output.O(6, version_);
        }
        if (!locale_.isEmpty()) {
            output.O(7, locale_);
        }
        if (location_ != null) {
            output.K(8, location_ == null ? com.google.protobuf.g_2.c() : location_);
        }
        if (priority_ != 0) {
            output.I(9, priority_);
        }
        if (rank_ != 0) {
            output.I(10, rank_);
        }
        if (primaryDetails_ != null) {
            output.K(11, primaryDetails_ == null ? com.google.protobuf.m1_2.d() : primaryDetails_);
        }
        if (secondaryDetails_ != null) {
            output.K(12, secondaryDetails_ == null ? com.google.protobuf.m1_2.d() : secondaryDetails_);
        }
    }
}
