/*
 * Combines a string field, number 1, with five nested message fields, numbers 2 to 6, as a
 * protobuf lite message. An empty name counts as absent, and so does a null message field; parse,
 * size and write all apply these two rules. Builders come from newBuilder, which starts from the
 * frozen default instance, and each builder setter calls copyOnWrite before writing through a
 * package-level static setter. getSerializedSize caches its sum in memoizedSerializedSize, and
 * writeTo must emit exactly the fields that sum counted, in the same order.
 */
package app.messages;

import androidx.profileinstaller.h_2;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.f1_2;
import com.google.protobuf.g_2;
import java.io.IOException;

public final class UserSettings extends GeneratedMessageLite<UserSettings, UserSettings.UserSettingsBuilder> implements MessageLiteOrBuilder {
    private static final UserSettings defaultInstance;
    private static volatile GeneratedMessageLite.DefaultInstanceBasedParser<UserSettings> parser;
    /**
     * Field numbers are name 1, primary 2, secondary 3, tertiary 4, quaternary 5 and quinary 6.
     * Only quinary_ is a g_2; the other four message fields are f1_2.
     */
    private g_2 quinary_;
    private f1_2 quaternary_;
    private f1_2 tertiary_;
    private f1_2 primary_;
    private f1_2 secondary_;
    /**
     * Starts empty, which the size and write paths treat as absent, so a fresh instance serializes
     * to zero bytes.
     */
    private String name_ = "";

    static {
        UserSettings defaultInstance2 = new UserSettings();
        defaultInstance = defaultInstance2;
        defaultInstance2.makeImmutable();
    }

    private UserSettings() {
    }

    /**
     * The value must not be null, since getSerializedSize and writeTo call isEmpty on name_ and
     * would throw NullPointerException.
     */
    static void setName(UserSettings settings, String value) {
        settings.name_ = value;
    }

    /**
     * No checks here. Null leaves field 2 absent, because every size, write and parse step tests
     * the field for null first.
     */
    static void setPrimary(UserSettings settings, f1_2 value) {
        settings.primary_ = value;
    }

    static void setSecondary(UserSettings settings, f1_2 value) {
        settings.secondary_ = value;
    }

    static void setTertiary(UserSettings settings, f1_2 value) {
        settings.tertiary_ = value;
    }

    static void setQuaternary(UserSettings settings, f1_2 value) {
        settings.quaternary_ = value;
    }

    static void setQuinary(UserSettings settings, g_2 value) {
        settings.quinary_ = value;
    }

    public static UserSettings getDefaultInstance() {
        return defaultInstance;
    }

    public static UserSettingsBuilder newBuilder() {
        return defaultInstance.toBuilder();
    }

    // Library callback, dispatched by operation code: default instance, visit, parse, immutability, instances, builder, parser.
    @Override
    protected final Object a(int method, Object arg0, Object arg1) {
        // h_2.b maps the incoming code before the switch, so the labels are the mapped values.
        switch (h_2.b(method)) {
            case 4:
                return new UserSettings();
            case 0:
                return defaultInstance;
            case 3:
                return null;
            case 5:
                return new UserSettingsBuilder(0);
            case 1:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                UserSettings other = (UserSettings) arg1;
                // The name goes in with flags that are true only for non-empty strings. Each
                // message field is then passed to visitMessage with other's matching field, and
                // each result replaces this instance's value.
                this.name_ = visitor.g(this.name_, !this.name_.isEmpty(), other.name_, !other.name_.isEmpty());
                this.primary_ = visitor.visitMessage(this.primary_, other.primary_);
                this.secondary_ = visitor.visitMessage(this.secondary_, other.secondary_);
                this.tertiary_ = visitor.visitMessage(this.tertiary_, other.tertiary_);
                this.quaternary_ = visitor.visitMessage(this.quaternary_, other.quaternary_);
                this.quinary_ = visitor.visitMessage(this.quinary_, other.quinary_);
                return this;
            case 2:
                boolean done = false;
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                // Tags are (field number << 3) | 2 because every field is length-delimited. For
                // example, 10 is the name and 18 (2 << 3 | 2) is primary_. A zero tag or a false
                // skipField ends the loop.
                while (!done) {
                    try {
                        int tag = input.u();
                        if (tag != 0) {
                            if (tag == 10) {
                                // A second tag 10 overwrites the first name. The string fields are
                                // not combined.
                                this.name_ = input.t();
                            } else if (tag == 18) {
                                // If primary_ is already set, a builder made from it is given the
                                // new message, and its buildPartial result is kept. If it is
                                // unset, the new message is stored directly. The same pattern
                                // holds for each message field below.
                                f1_2.b_2 subBuilder = null;
                                if (this.primary_ != null) {
                                    subBuilder = this.primary_.toBuilder();
                                }
                                f1_2 primaryValue = input.readMessage(f1_2.parser(), extensionRegistry);
                                this.primary_ = primaryValue;
                                if (subBuilder != null) {
                                    subBuilder.c(primaryValue);
                                    this.primary_ = subBuilder.buildPartial();
                                }
                            } else if (tag == 26) {
                                // Tag 26 = 3 << 3 | 2, field 3, read with the f1_2 parser and the
                                // caller's registry.
                                f1_2.b_2 subBuilder2 = null;
                                if (this.secondary_ != null) {
                                    subBuilder2 = this.secondary_.toBuilder();
                                }
                                f1_2 secondaryValue = input.readMessage(f1_2.parser(), extensionRegistry);
                                this.secondary_ = secondaryValue;
                                if (subBuilder2 != null) {
                                    subBuilder2.c(secondaryValue);
                                    this.secondary_ = subBuilder2.buildPartial();
                                }
                            } else if (tag == 34) {
                                // Tag 34 = 4 << 3 | 2, field 4.
                                f1_2.b_2 subBuilder3 = null;
                                if (this.tertiary_ != null) {
                                    subBuilder3 = this.tertiary_.toBuilder();
                                }
                                f1_2 tertiaryValue = input.readMessage(f1_2.parser(), extensionRegistry);
                                this.tertiary_ = tertiaryValue;
                                if (subBuilder3 != null) {
                                    subBuilder3.c(tertiaryValue);
                                    this.tertiary_ = subBuilder3.buildPartial();
                                }
                            } else if (tag == 42) {
                                // Tag 42 = 5 << 3 | 2, field 5, the last of the four f1_2 fields.
                                f1_2.b_2 subBuilder4 = null;
                                if (this.quaternary_ != null) {
                                    subBuilder4 = this.quaternary_.toBuilder();
                                }
                                f1_2 quaternaryValue = input.readMessage(f1_2.parser(), extensionRegistry);
                                this.quaternary_ = quaternaryValue;
                                if (subBuilder4 != null) {
                                    subBuilder4.c(quaternaryValue);
                                    this.quaternary_ = subBuilder4.buildPartial();
                                }
                            } else if (tag == 50) {
                                // Tag 50 = 6 << 3 | 2, field 6. Its builder type is g_2.b_2, which
                                // is given the value through d instead of c.
                                g_2.b_2 subBuilder5 = null;
                                if (this.quinary_ != null) {
                                    subBuilder5 = this.quinary_.toBuilder();
                                }
                                g_2 quinaryValue = input.readMessage(g_2.parser(), extensionRegistry);
                                this.quinary_ = quinaryValue;
                                if (subBuilder5 != null) {
                                    subBuilder5.d(quinaryValue);
                                    this.quinary_ = subBuilder5.buildPartial();
                                }
                            } else if (!input.skipField(tag)) {
                                // A false return from skipField ends parsing, and the fields read
                                // so far stay in place.
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partial message is attached to the exception before wrapping, so the
                        // fields read so far go with the failure.
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        // An I/O error is rewrapped as InvalidProtocolBufferException with the
                        // same message, giving both failure paths the same form.
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e2.getMessage());
                        invalidProtocolBufferException.setUnfinishedMessage(this);
                        throw new RuntimeException(invalidProtocolBufferException);
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return defaultInstance;
            case 6:
                return defaultInstance;
            case 7:
                // Double-checked locking. The volatile field lets the unlocked first test see a
                // fully built parser, and the locked second test stops a duplicate from being
                // created.
                if (parser == null) {
                    synchronized (UserSettings.class) {
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public int getSerializedSize() {
        int size;
        // -1 means the size has not been computed. Any other value is returned at once, so the
        // fields must not change after the first computation.
        int size2 = this.memoizedSerializedSize;
        if (size2 != -1) {
            return size2;
        }
        if (this.name_.isEmpty()) {
            size = 0;
        } else {
            // The size is the tag plus the length prefix plus the UTF-8 bytes. "ab" gives 1 + 1 +
            // 2 = 4, and a 200-byte name gives 1 + 2 + 200 = 203, because lengths of 128 or more
            // need two varint bytes.
            size = 0 + CodedOutputStream.computeStringSize(1, this.name_);
        }
        // Each non-null message field adds CodedOutputStream.p of its field number and value, and
        // a null field adds nothing.
        if (this.primary_ != null) {
            size += CodedOutputStream.p(2, this.primary_ == null ? f1_2.d() : this.primary_);
        }
        if (this.secondary_ != null) {
            size += CodedOutputStream.p(3, this.secondary_ == null ? f1_2.d() : this.secondary_);
        }
        if (this.tertiary_ != null) {
            size += CodedOutputStream.p(4, this.tertiary_ == null ? f1_2.d() : this.tertiary_);
        }
        if (this.quaternary_ != null) {
            size += CodedOutputStream.p(5, this.quaternary_ == null ? f1_2.d() : this.quaternary_);
        }
        if (this.quinary_ != null) {
            size += CodedOutputStream.p(6, this.quinary_ == null ? g_2.c() : this.quinary_);
        }
        // The sum is stored so later calls skip the walk. That stays correct only while no field
        // changes.
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in ascending number, skipping an empty name and null messages, the
        // same choices getSerializedSize makes.
        if (!this.name_.isEmpty()) {
            output.writeString(1, this.name_);
        }
        if (this.primary_ != null) {
            output.K(2, this.primary_ == null ? f1_2.d() : this.primary_);
        }
        if (this.secondary_ != null) {
            output.K(3, this.secondary_ == null ? f1_2.d() : this.secondary_);
        }
        if (this.tertiary_ != null) {
            output.K(4, this.tertiary_ == null ? f1_2.d() : this.tertiary_);
        }
        if (this.quaternary_ != null) {
            output.K(5, this.quaternary_ == null ? f1_2.d() : this.quaternary_);
        }
        if (this.quinary_ != null) {
            output.K(6, this.quinary_ == null ? g_2.c() : this.quinary_);
        }
    }

    public static final class UserSettingsBuilder extends GeneratedMessageLite.Builder<UserSettings, UserSettingsBuilder> implements MessageLiteOrBuilder {
        /**
         * The argument is ignored. Dispatch branch 5 uses this constructor to reach the private
         * one.
         */
        UserSettingsBuilder(int unused) {
            this();
        }

        private UserSettingsBuilder() {
            // The builder starts on the shared frozen default instance, which is why every setter
            // below runs copyOnWrite before it writes.
            super(UserSettings.defaultInstance);
        }

        public final void setName(String value) {
            // copyOnWrite comes first so the shared default instance is never written. The value
            // must not be null, for the reason given at the static setter.
            copyOnWrite();
            UserSettings.setName((UserSettings) this.instance, value);
        }

        public final void setPrimary(f1_2 value) {
            // Field 2. A null value here leaves the field absent instead of failing.
            copyOnWrite();
            UserSettings.setPrimary((UserSettings) this.instance, value);
        }

        public final void setSecondary(f1_2 value) {
            copyOnWrite();
            UserSettings.setSecondary((UserSettings) this.instance, value);
        }

        public final void setTertiary(f1_2 value) {
            copyOnWrite();
            UserSettings.setTertiary((UserSettings) this.instance, value);
        }

        public final void setQuaternary(f1_2 value) {
            copyOnWrite();
            UserSettings.setQuaternary((UserSettings) this.instance, value);
        }

        public final void setQuinary(g_2 value) {
            // Field 6 is the only g_2 field, so it takes a different type from the other message
            // setters.
            copyOnWrite();
            UserSettings.setQuinary((UserSettings) this.instance, value);
        }
    }
}
