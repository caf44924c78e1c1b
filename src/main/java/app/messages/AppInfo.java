/*
 * Holds a protobuf-lite message with four UTF-8 string fields (1 to 4) and two g0 sub-messages (5
 * and 6). It is built through AppInfoBuilder, encoded by getSerializedSize and writeTo, and
 * decoded by the tag loop in a. Builders start from the frozen DEFAULT_INSTANCE and call
 * copyOnWrite before each store, so the setters do not touch the shared default. Empty strings and
 * null sub-messages are left out of the encoding, and getSerializedSize caches its result in
 * memoizedSerializedSize.
 */
package app.messages;

import androidx.profileinstaller.h_2;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.g0;
import java.io.IOException;

public final class AppInfo extends GeneratedMessageLite<AppInfo, AppInfo.AppInfoBuilder> implements MessageLiteOrBuilder {
    /**
     * Shared empty message. It is returned by case 0 of a, serves as the starting point for
     * newBuilder and the parser, and is frozen by the static block.
     */
    private static final AppInfo DEFAULT_INSTANCE = new AppInfo();
    /**
     * Created lazily in case 7 of a. It is volatile so that the double-checked locking there
     * publishes a fully built parser to other threads.
     */
    private static volatile GeneratedMessageLite.DefaultInstanceBasedParser<AppInfo> PARSER;
    /**
     * Sub-message fields stay null until they are set or parsed; null means the field is absent,
     * and encoding skips it.
     */
    private g0 banner_;
    private g0 icon_;
    /**
     * String fields start empty rather than null, so the isEmpty tests in a, getSerializedSize and
     * writeTo can run before any setter is called.
     */
    private String name_ = "";
    private String label_ = "";
    private String summary_ = "";
    private String link_ = "";

    /**
     * Each setter calls copyOnWrite first, so the builder edits its own copy rather than
     * DEFAULT_INSTANCE or a message already built from it. The static setters on AppInfo do the
     * actual store.
     */
    public static final class AppInfoBuilder extends GeneratedMessageLite.Builder<AppInfo, AppInfoBuilder> implements MessageLiteOrBuilder {
        private AppInfoBuilder() {
            super(DEFAULT_INSTANCE);
        }

        public final void setName(String value) {
            copyOnWrite();
            AppInfo.setName(instance, value);
        }

        public final void setLabel(String value) {
            copyOnWrite();
            AppInfo.setLabel(instance, value);
        }

        public final void setIcon(g0 value) {
            copyOnWrite();
            AppInfo.setIcon(instance, value);
        }

        public final void setBanner(g0 value) {
            copyOnWrite();
            AppInfo.setBanner(instance, value);
        }

        public final void setSummary(String value) {
            copyOnWrite();
            AppInfo.setSummary(instance, value);
        }

        public final void setLink(String value) {
            copyOnWrite();
            AppInfo.setLink(instance, value);
        }
    }

    private AppInfo() {
    }

    /**
     * String setters reject null with NullPointerException, so the string fields are never null
     * and the isEmpty calls elsewhere cannot fail on them.
     */
    static void setName(AppInfo instance, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        instance.name_ = value;
    }

    static void setLink(AppInfo instance, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        instance.link_ = value;
    }

    /**
     * There is no null check here; passing null clears the sub-message, and field 5 then drops out
     * of the encoding.
     */
    static void setIcon(AppInfo instance, g0 value) {
        instance.icon_ = value;
    }

    static void setBanner(AppInfo instance, g0 value) {
        instance.banner_ = value;
    }

    static void setLabel(AppInfo instance, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        instance.label_ = value;
    }

    static void setSummary(AppInfo instance, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        instance.summary_ = value;
    }

    /**
     * The builder starts from the default instance, so every field not set through it stays empty
     * or null.
     */
    public static AppInfoBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Parser<AppInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    // Handles the generated-message operation selected by the method index.
    @Override
    protected final Object a(int method, Object arg0, Object arg1) {
        // The index passes through h_2.b before the switch. Cases that break instead of returning
        // fall through to return DEFAULT_INSTANCE at the end.
        switch (h_2.b(method)) {
            case 0:
                return DEFAULT_INSTANCE;
            case 1:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                AppInfo other = (AppInfo) arg1;
                // Merge through the visitor: each string goes in with a flag saying whether it is
                // non-empty on this side and on the other side, and the visitor's result replaces
                // this side's value.
                this.name_ = visitor.g(this.name_,
                        !this.name_.isEmpty(),
                        other.name_,
                        !other.name_.isEmpty());
                this.label_ = visitor.g(this.label_,
                        !this.label_.isEmpty(),
                        other.label_,
                        !other.label_.isEmpty());
                this.summary_ = visitor.g(this.summary_,
                        !this.summary_.isEmpty(),
                        other.summary_,
                        !other.summary_.isEmpty());
                this.link_ = visitor.g(this.link_,
                        !this.link_.isEmpty(),
                        other.link_,
                        !other.link_.isEmpty());
                // Sub-messages go to visitMessage with both sides, either of which may be null,
                // and the result replaces this side's field.
                this.icon_ = visitor.visitMessage(this.icon_, other.icon_);
                this.banner_ = visitor.visitMessage(this.banner_, other.banner_);
                return this;
            case 2:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean mutableDefault = false;
                // Reads tags until readTag returns 0 at end of input or skipField returns false on
                // an end-group tag. The mutableDefault flag only marks that reading is done.
                while (!mutableDefault) {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            // A tag is the field number shifted left three bits plus wire type 2
                            // (length-delimited). So 10 is field 1, 18 field 2, 26 field 3, 34
                            // field 4, 42 field 5 and 50 field 6.
                            if (tag == 10) {
                                // readStringRequireUtf8 throws on malformed UTF-8, and that error
                                // lands in the InvalidProtocolBufferException handler below.
                                this.name_ = input.readStringRequireUtf8();
                            } else if (tag == 18) {
                                this.label_ = input.readStringRequireUtf8();
                            } else if (tag == 26) {
                                this.summary_ = input.readStringRequireUtf8();
                            } else if (tag == 34) {
                                this.link_ = input.readStringRequireUtf8();
                            } else if (tag == 42) {
                                // If icon was already set, a builder of the earlier value is taken
                                // before reading. The newly read message is then handed to that
                                // builder's c, and its partial build becomes the field, instead of
                                // the new value simply replacing the old one.
                                g0.b_2 subBuilder = this.icon_ != null ? this.icon_.toBuilder() : null;
                                this.icon_ = input.readMessage(g0.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.c(this.icon_);
                                    this.icon_ = subBuilder.buildPartial();
                                }
                            } else if (tag == 50) {
                                g0.b_2 subBuilder2 = this.banner_ != null ? this.banner_.toBuilder() : null;
                                this.banner_ = input.readMessage(g0.parser(), extensionRegistry);
                                if (subBuilder2 != null) {
                                    subBuilder2.c(this.banner_);
                                    this.banner_ = subBuilder2.buildPartial();
                                }
                            } else if (!input.skipField(tag)) {
                                mutableDefault = true;
                            }
                        } else {
                            mutableDefault = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        // Other I/O failures become InvalidProtocolBufferException with the same
                        // message text, so both failure paths reach the caller in the same form.
                        InvalidProtocolBufferException rse = new InvalidProtocolBufferException(e2.getMessage());
                        rse.setUnfinishedMessage(this);
                        throw new RuntimeException(rse);
                    }
                }
                break;
            case 3:
                // Returns null without touching any state; this message holds no map or list that
                // would need freezing.
                return null;
            case 4:
                return new AppInfo();
            case 5:
                return new AppInfoBuilder();
            case 6:
                break;
            case 7:
                // Double-checked locking on the class object. The outer test avoids locking once
                // the parser exists, and the inner test keeps two racing threads from each
                // creating a parser.
                if (PARSER == null) {
                    synchronized (AppInfo.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
        // Freezes the shared default when the class loads, before any builder or parser can use
        // it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    @Override
    public final int getSerializedSize() {
        // A value of -1 means the size has not been computed yet; any other value is returned as
        // cached.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // Example: a name of "abc" costs 1 tag byte + 1 length byte + 3 data bytes = 5 bytes,
        // while an empty name costs 0 and is not written.
        if (!this.name_.isEmpty()) {
            size = 0 + CodedOutputStream.computeStringSize(1, this.name_);
        }
        if (!this.label_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, this.label_);
        }
        if (!this.summary_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, this.summary_);
        }
        if (!this.link_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, this.link_);
        }
        // computeMessageSize counts the tag byte, the length prefix and the sub-message's own
        // serialized size.
        if (this.icon_ != null) {
            g0 icon = this.icon_;
            if (this.icon_ == null) {
                icon = g0.c();
            }
            size += CodedOutputStream.computeMessageSize(5, icon);
        }
        if (this.banner_ != null) {
            g0 banner = this.banner_;
            if (this.banner_ == null) {
                banner = g0.c();
            }
            size += CodedOutputStream.computeMessageSize(6, banner);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // writeTo must write the same fields under the same conditions as getSerializedSize, or
        // the bytes written will not match the size computed ahead of time. Fields go out in
        // field-number order.
        if (!this.name_.isEmpty()) {
            output.writeString(1, this.name_);
        }
        if (!this.label_.isEmpty()) {
            output.writeString(2, this.label_);
        }
        if (!this.summary_.isEmpty()) {
            output.writeString(3, this.summary_);
        }
        if (!this.link_.isEmpty()) {
            output.writeString(4, this.link_);
        }
        if (this.icon_ != null) {
            g0 icon = this.icon_;
            if (this.icon_ == null) {
                icon = g0.c();
            }
            output.writeMessage(5, icon);
        }
        if (this.banner_ != null) {
            g0 banner = this.banner_;
            if (this.banner_ == null) {
                banner = g0.c();
            }
            output.writeMessage(6, banner);
        }
    }
}
