/*
 * Holds a profile message of thirteen fields: nine strings and four nested messages, numbered 1 to
 * 13 on the wire. Static setters change one field of a given instance and are reached through
 * Builder, whose setters each call d() and then pass their instance b to the matching setter. The
 * dispatcher a() covers merging, stream parsing, instance and builder creation and the shared
 * parser. getSerializedSize and writeTo walk the fields in number order and skip empty strings and
 * null messages, and DEFAULT_INSTANCE from the static block backs parser(), newBuilder() and every
 * Builder.
 */
package app.messages;

import androidx.profileinstaller.h_2;
import com.google.protobuf.e0_2;
import com.google.protobuf.g0;
import com.google.protobuf.g_2;
import com.google.protobuf.j0_2;
import com.google.protobuf.k_2;
import com.google.protobuf.l_2;
import com.google.protobuf.m1_2;
import com.google.protobuf.v0_2;
import com.google.protobuf.y_2;
import com.google.protobuf.z0_2;
import java.io.IOException;
import java.util.Objects;

public final class ProfileRecord extends e0_2<ProfileRecord, ProfileRecord.Builder> implements v0_2 {
    /**
     * Shared empty instance: every string is "" and every message field null, so its computed size
     * is 0; case 0 of a() and the return after the switch both hand it out.
     */
    private static final ProfileRecord DEFAULT_INSTANCE;
    /**
     * Built lazily by case 7 of a(); volatile so a thread that reads it non-null outside the lock
     * also sees the finished object.
     */
    private static volatile e0_2.b_2 PARSER;
    /**
     * String fields start as "" rather than null, which the isEmpty calls in merging, sizing and
     * writing rely on.
     */
    private String name = "";
    private String email = "";
    /**
     * Message fields start null; null means absent, so sizing and writing skip field 3 until a
     * value is set or parsed.
     */
    private g0 address;
    private String phone = "";
    private String city = "";
    private String country = "";
    private m1_2 homeAddress;
    private m1_2 workAddress;
    private g_2 avatar;
    private String website = "";
    private String bio = "";
    private String nickname = "";
    private String signature = "";

    private ProfileRecord() {
    }

    /**
     * Rejects null with NullPointerException before touching the instance, keeping the non-null
     * rule the isEmpty calls depend on; an empty string is accepted and leaves field 1 out of the
     * output.
     */
    static void setName(ProfileRecord instance, String value) {
        Objects.requireNonNull(value);
        instance.name = value;
    }

    static void setPhone(ProfileRecord instance, String value) {
        Objects.requireNonNull(value);
        instance.phone = value;
    }

    static void setCity(ProfileRecord instance, String value) {
        Objects.requireNonNull(value);
        instance.city = value;
    }

    static void setCountry(ProfileRecord instance, String value) {
        Objects.requireNonNull(value);
        instance.country = value;
    }

    /**
     * Accepts null, unlike the string setters and setAvatar; null clears the field, so field 7 is
     * no longer sized or written.
     */
    static void setHomeAddress(ProfileRecord instance, m1_2 value) {
        instance.homeAddress = value;
    }

    /**
     * Same rule as setHomeAddress, for field 8.
     */
    static void setWorkAddress(ProfileRecord instance, m1_2 value) {
        instance.workAddress = value;
    }

    /**
     * Null is rejected here, so through this setter avatar can only be replaced by another
     * message, never cleared.
     */
    static void setAvatar(ProfileRecord instance, g_2 value) {
        Objects.requireNonNull(value);
        instance.avatar = value;
    }

    static void setEmail(ProfileRecord instance, String value) {
        Objects.requireNonNull(value);
        instance.email = value;
    }

    /**
     * Returns getParserForType() of DEFAULT_INSTANCE; class initialization runs the static block
     * before this static method, so the instance already exists.
     */
    public static z0_2<ProfileRecord> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Accepts null, which clears field 3 so it is skipped in size and output.
     */
    static void setAddress(ProfileRecord instance, g0 value) {
        instance.address = value;
    }

    /**
     * Starts from DEFAULT_INSTANCE via toBuilder, so a new builder begins with all fields empty or
     * null.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    // Generated-message operations, selected by their index.
    @Override
    protected final Object a(int method, Object arg0, Object arg1) {
        // The method index passes through h_2.b before dispatch; cases 2 and 6 break out and
        // return DEFAULT_INSTANCE after the switch, and any other value throws
        // UnsupportedOperationException.
        switch (h_2.b(method)) {
            case 0:
                return DEFAULT_INSTANCE;
            case 1:
                // Merge another instance through the visitor.
                e0_2.i_2 visitor = (e0_2.i_2) arg0;
                ProfileRecord other = (ProfileRecord) arg1;
                // For each string the visitor gets both values plus a flag that is true when that
                // value is non-empty, so an empty string is treated as unset.
                this.name = visitor.g(this.name, !this.name.isEmpty(), other.name, !other.name.isEmpty());
                this.email = visitor.g(this.email, !this.email.isEmpty(), other.email, !other.email.isEmpty());
                // Message fields pass only the two references, with no flags; a null on either
                // side is left to the visitor.
                this.address = visitor.a(this.address, other.address);
                this.phone = visitor.g(this.phone, !this.phone.isEmpty(), other.phone, !other.phone.isEmpty());
                this.city = visitor.g(this.city, !this.city.isEmpty(), other.city, !other.city.isEmpty());
                this.country = visitor.g(this.country, !this.country.isEmpty(), other.country, !other.country.isEmpty());
                this.homeAddress = visitor.a(this.homeAddress, other.homeAddress);
                this.workAddress = visitor.a(this.workAddress, other.workAddress);
                this.avatar = visitor.a(this.avatar, other.avatar);
                this.website = visitor.g(this.website, !this.website.isEmpty(), other.website, !other.website.isEmpty());
                this.bio = visitor.g(this.bio, !this.bio.isEmpty(), other.bio, !other.bio.isEmpty());
                this.nickname = visitor.g(this.nickname, !this.nickname.isEmpty(), other.nickname, !other.nickname.isEmpty());
                // true ^ x equals !x, so signature gets the same non-empty flag as the fields
                // above.
                this.signature = visitor.g(this.signature, !this.signature.isEmpty(), other.signature, true ^ other.signature.isEmpty());
                return this;
            case 2:
                // Read fields from the input stream until the end tag or an unknown field that cannot be skipped.
                boolean done = false;
                while (!done) {
                    try {
                        // Each case value is the field number used in writeTo times eight plus
                        // two, e.g. phone is written as field 4 and read on tag 34 = 4*8+2; a
                        // repeated string tag overwrites the earlier value.
                        int tag = ((k_2) arg0).u();
                        switch (tag) {
                            case 0:
                                // Tag 0 ends the loop, and the break after the loop leads to the
                                // DEFAULT_INSTANCE return.
                                done = true;
                                break;
                            case 10:
                                this.name = ((k_2) arg0).t();
                                break;
                            case 18:
                                this.email = ((k_2) arg0).t();
                                break;
                            case 26:
                                // A non-null current address is turned into a builder first, so
                                // both the earlier value and the one just read reach subBuilder:
                                // the new message goes to c and the buildPartial result becomes
                                // the field; with no earlier value the read message is stored
                                // directly.
                                g0.b_2 subBuilder = this.address != null ? this.address.toBuilder() : null;
                                this.address = ((k_2) arg0).j(g0.parser(), (y_2) arg1);
                                if (subBuilder != null) {
                                    subBuilder.c(this.address);
                                    this.address = subBuilder.buildPartial();
                                }
                                break;
                            case 34:
                                this.phone = ((k_2) arg0).t();
                                break;
                            case 42:
                                this.city = ((k_2) arg0).t();
                                break;
                            case 50:
                                this.country = ((k_2) arg0).t();
                                break;
                            case 58:
                                // Same pattern for homeAddress on field 7 (7*8+2 = 58).
                                m1_2.b_2 subBuilder2 = this.homeAddress != null ? this.homeAddress.toBuilder() : null;
                                this.homeAddress = ((k_2) arg0).j(m1_2.parser(), (y_2) arg1);
                                if (subBuilder2 != null) {
                                    subBuilder2.c(this.homeAddress);
                                    this.homeAddress = subBuilder2.buildPartial();
                                }
                                break;
                            case 66:
                                // Same pattern for workAddress on field 8 (tag 66).
                                m1_2.b_2 subBuilder3 = this.workAddress != null ? this.workAddress.toBuilder() : null;
                                this.workAddress = ((k_2) arg0).j(m1_2.parser(), (y_2) arg1);
                                if (subBuilder3 != null) {
                                    subBuilder3.c(this.workAddress);
                                    this.workAddress = subBuilder3.buildPartial();
                                }
                                break;
                            case 74:
                                // Same pattern for avatar on field 9 (tag 74), except its builder
                                // takes the new message through d rather than c.
                                g_2.b_2 subBuilder4 = this.avatar != null ? this.avatar.toBuilder() : null;
                                this.avatar = ((k_2) arg0).j(g_2.parser(), (y_2) arg1);
                                if (subBuilder4 != null) {
                                    subBuilder4.d(this.avatar);
                                    this.avatar = subBuilder4.buildPartial();
                                }
                                break;
                            case 82:
                                this.website = ((k_2) arg0).t();
                                break;
                            case 90:
                                this.bio = ((k_2) arg0).t();
                                break;
                            case 98:
                                this.nickname = ((k_2) arg0).t();
                                break;
                            case 106:
                                this.signature = ((k_2) arg0).t();
                                break;
                            default:
                                // Any other tag goes to y; a false result stops reading and keeps
                                // the fields read so far.
                                if (!((k_2) arg0).y(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (j0_2 e) {
                        // The parse error is given this partly filled instance through b and
                        // rethrown inside a RuntimeException, so callers of a() see an unchecked
                        // exception.
                        e.b(this);
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        // Other IOExceptions become a j0_2 carrying the same message, then get the
                        // instance and wrapping exactly as in the branch above.
                        j0_2 invalidProtocolBufferException = new j0_2(e.getMessage());
                        invalidProtocolBufferException.b(this);
                        throw new RuntimeException(invalidProtocolBufferException);
                    }
                }
                break;
            case 3:
                // Unlike RecordList, which calls b() on its list here, this message returns null
                // and does nothing else.
                return null;
            case 4:
                // Returns a fresh instance with every field at its initial value.
                return new ProfileRecord();
            case 5:
                // Goes through the package-private int constructor, which starts the builder from
                // DEFAULT_INSTANCE.
                return new Builder(0);
            case 6:
                break;
            case 7:
                // Lazily create the shared parser.
                if (PARSER == null) {
                    synchronized (ProfileRecord.class) {
                        if (PARSER == null) {
                            PARSER = new e0_2.b_2<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    /**
     * this.b caches the size: any value other than -1 is returned at once, and only -1 leads to
     * the field walk. With only name set the total is l_2.q(1, name); for DEFAULT_INSTANCE it is
     * 0.
     */
    @Override
    public final int getSerializedSize() {
        int size = this.b;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if (!this.name.isEmpty()) {
            // The first term starts from 0 and later terms add on; each empty string adds nothing.
            size2 = 0 + l_2.q(1, this.name);
        }
        if (!this.email.isEmpty()) {
            size2 += l_2.q(2, this.email);
        }
        // Message fields are counted through l_2.p only when non-null; writeTo uses the same null
        // test, so the computed size covers exactly the fields written.
        if (this.address != null) {
            g0 addressValue = this.address;
            if (addressValue == null) {
                addressValue = g0.c();
            }
            size2 += l_2.p(3, addressValue);
        }
        if (!this.phone.isEmpty()) {
            size2 += l_2.q(4, this.phone);
        }
        if (!this.city.isEmpty()) {
            size2 += l_2.q(5, this.city);
        }
        if (!this.country.isEmpty()) {
            size2 += l_2.q(6, this.country);
        }
        if (this.homeAddress != null) {
            m1_2 homeAddressValue = this.homeAddress;
            if (homeAddressValue == null) {
                homeAddressValue = m1_2.d();
            }
            size2 += l_2.p(7, homeAddressValue);
        }
        if (this.workAddress != null) {
            m1_2 workAddressValue = this.workAddress;
            if (workAddressValue == null) {
                workAddressValue = m1_2.d();
            }
            size2 += l_2.p(8, workAddressValue);
        }
        if (this.avatar != null) {
            g_2 avatarValue = this.avatar;
            if (avatarValue == null) {
                avatarValue = g_2.c();
            }
            size2 += l_2.p(9, avatarValue);
        }
        if (!this.website.isEmpty()) {
            size2 += l_2.q(10, this.website);
        }
        if (!this.bio.isEmpty()) {
            size2 += l_2.q(11, this.bio);
        }
        if (!this.nickname.isEmpty()) {
            size2 += l_2.q(12, this.nickname);
        }
        if (!this.signature.isEmpty()) {
            size2 += l_2.q(13, this.signature);
        }
        // Stored so the check at the top returns it on later calls.
        this.b = size2;
        return size2;
    }

    /**
     * Writes fields in ascending number, 1 to 13, with the same skip rules as getSerializedSize:
     * strings through O when non-empty, messages through K when non-null.
     */
    @Override
    public final void writeTo(l_2 output) throws IOException {
        g0 addressOut;
        m1_2 homeAddressOut;
        m1_2 workAddressOut;
        g_2 avatarOut;
        if (!this.name.isEmpty()) {
            output.O(1, this.name);
        }
        if (!this.email.isEmpty()) {
            output.O(2, this.email);
        }
        if (this.address != null) {
            g0 currentAddress = this.address;
            if (currentAddress == null) {
                addressOut = g0.c();
            } else {
                addressOut = currentAddress;
            }
            output.K(3, addressOut);
        }
        if (!this.phone.isEmpty()) {
            output.O(4, this.phone);
        }
        if (!this.city.isEmpty()) {
            output.O(5, this.city);
        }
        if (!this.country.isEmpty()) {
            output.O(6, this.country);
        }
        if (this.homeAddress != null) {
            m1_2 currentHomeAddress = this.homeAddress;
            if (currentHomeAddress == null) {
                homeAddressOut = m1_2.d();
            } else {
                homeAddressOut = currentHomeAddress;
            }
            output.K(7, homeAddressOut);
        }
        if (this.workAddress != null) {
            m1_2 currentWorkAddress = this.workAddress;
            if (currentWorkAddress == null) {
                workAddressOut = m1_2.d();
            } else {
                workAddressOut = currentWorkAddress;
            }
            output.K(8, workAddressOut);
        }
        if (this.avatar != null) {
            g_2 currentAvatar = this.avatar;
            if (currentAvatar == null) {
                avatarOut = g_2.c();
            } else {
                avatarOut = currentAvatar;
            }
            output.K(9, avatarOut);
        }
        if (!this.website.isEmpty()) {
            output.O(10, this.website);
        }
        if (!this.bio.isEmpty()) {
            output.O(11, this.bio);
        }
        if (!this.nickname.isEmpty()) {
            output.O(12, this.nickname);
        }
        if (!this.signature.isEmpty()) {
            output.O(13, this.signature);
        }
    }

    static {
        // DEFAULT_INSTANCE is assigned before d() runs on it, and this block completes during
        // class initialization, before any Builder constructor reads DEFAULT_INSTANCE.
        ProfileRecord defaultInstance = new ProfileRecord();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.d();
    }

    /**
     * Each setter calls d() and then the matching static setter on b cast to ProfileRecord, so the
     * null rules carry over: setName(null) throws while setAddress(null) clears field 3.
     */
    public static final class Builder extends e0_2.a_2<ProfileRecord, Builder> implements v0_2 {
        private Builder() {
            super(ProfileRecord.DEFAULT_INSTANCE);
        }

        public final void setName(String value) {
            // Every setter here calls d() before the write; new setters follow the same order.
            d();
            ProfileRecord.setName((ProfileRecord) b, value);
        }

        public final void setPhone(String value) {
            d();
            ProfileRecord.setPhone((ProfileRecord) b, value);
        }

        public final void setCity(String value) {
            d();
            ProfileRecord.setCity((ProfileRecord) b, value);
        }

        public final void setCountry(String value) {
            d();
            ProfileRecord.setCountry((ProfileRecord) b, value);
        }

        public final void setHomeAddress(m1_2 value) {
            d();
            ProfileRecord.setHomeAddress((ProfileRecord) b, value);
        }

        public final void setWorkAddress(m1_2 value) {
            d();
            ProfileRecord.setWorkAddress((ProfileRecord) b, value);
        }

        public final void setAvatar(g_2 value) {
            d();
            ProfileRecord.setAvatar((ProfileRecord) b, value);
        }

        public final void setEmail(String value) {
            d();
            ProfileRecord.setEmail((ProfileRecord) b, value);
        }

        public final void setAddress(g0 value) {
            d();
            ProfileRecord.setAddress((ProfileRecord) b, value);
        }

        /**
         * Used by case 5 of a(); it delegates to the private constructor, so the builder starts
         * from DEFAULT_INSTANCE.
         */
        Builder(int i) {
            this();
        }
    }
}
