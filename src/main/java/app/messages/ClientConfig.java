/*
 * Holds a protobuf-lite message with two strings, tag_ (field 1) and name_ (field 4), and two g0
 * sub-messages, config_ (field 2) and options_ (field 3). It is built through ClientConfigBuilder,
 * encoded by getSerializedSize and writeTo, and decoded by the tag loop in a, which also merges
 * another instance through a visitor in case 1. Builders copy the frozen DEFAULT_INSTANCE before
 * each store. Empty strings and null sub-messages are left out of the encoding, and the computed
 * size is cached in memoizedSerializedSize.
 */
package app.messages;

import androidx.profileinstaller.h_2;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.g0;
import java.io.IOException;

public final class ClientConfig extends GeneratedMessageLite<ClientConfig, ClientConfig.ClientConfigBuilder> implements MessageLiteOrBuilder {
    private static final ClientConfig DEFAULT_INSTANCE = new ClientConfig();
    private static volatile GeneratedMessageLite.DefaultInstanceBasedParser<ClientConfig> PARSER;
    /**
     * Both sub-messages stay null until set or parsed, and a null one is omitted when encoding.
     */
    private g0 config_;
    private g0 options_;
    /**
     * Strings start empty, so the isEmpty tests work on a fresh instance.
     */
    private String name_ = "";
    private String tag_ = "";

    /**
     * Each setter calls copyOnWrite first, so the builder edits its own copy rather than the
     * shared default, then hands off to the static setter on ClientConfig.
     */
    public static final class ClientConfigBuilder extends GeneratedMessageLite.Builder<ClientConfig, ClientConfigBuilder> implements MessageLiteOrBuilder {
        private ClientConfigBuilder() {
            super(DEFAULT_INSTANCE);
        }

        public final void setTag(String value) {
            copyOnWrite();
            ClientConfig.setTag(instance, value);
        }

        public final void setConfig(g0 value) {
            copyOnWrite();
            ClientConfig.setConfig(instance, value);
        }

        public final void setOptions(g0 value) {
            copyOnWrite();
            ClientConfig.setOptions(instance, value);
        }

        public final void setName(String value) {
            copyOnWrite();
            ClientConfig.setName(instance, value);
        }
    }

    private ClientConfig() {
    }

    /**
     * The static setters store the value as given, with no null check.
     */
    static void setName(ClientConfig instance, String value) {
        instance.name_ = value;
    }

    static void setTag(ClientConfig instance, String value) {
        instance.tag_ = value;
    }

    /**
     * Passing null clears config_, which then drops field 2 from the encoding.
     */
    static void setConfig(ClientConfig instance, g0 value) {
        instance.config_ = value;
    }

    static void setOptions(ClientConfig instance, g0 value) {
        instance.options_ = value;
    }

    public static ClientConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The builder starts from the default instance, so unset fields stay empty or null.
     */
    public static ClientConfigBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    // Handles the generated-message operation selected by the method index.
    @Override
    protected final Object a(int method, Object arg0, Object arg1) {
        // The index passes through h_2.b first. Cases that break fall through to return
        // DEFAULT_INSTANCE at the end.
        switch (h_2.b(method)) {
            case 0:
                return DEFAULT_INSTANCE;
            case 1:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                ClientConfig other = (ClientConfig) arg1;
                // Each string goes to the visitor with non-empty flags for both sides, and each
                // sub-message goes to visitMessage with both sides. The results replace this
                // side's fields.
                this.tag_ = visitor.g(this.tag_,
                        !this.tag_.isEmpty(),
                        other.tag_,
                        !other.tag_.isEmpty());
                this.config_ = visitor.visitMessage(this.config_, other.config_);
                this.options_ = visitor.visitMessage(this.options_, other.options_);
                this.name_ = visitor.g(this.name_,
                        !this.name_.isEmpty(),
                        other.name_,
                        !other.name_.isEmpty());
                return this;
            case 2:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean mutableDefault = false;
                // Reads until readTag returns 0 at end of input or skipField returns false on an
                // end-group tag.
                while (!mutableDefault) {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            // All four fields use wire type 2: tag 10 is field 1 (tag_), 18 is
                            // field 2 (config_), 26 is field 3 (options_) and 34 is field 4
                            // (name_).
                            if (tag == 10) {
                                this.tag_ = input.readStringRequireUtf8();
                            } else if (tag == 18) {
                                // If config_ was already set, a builder of the earlier value is
                                // taken before reading. The new message is then passed to its c,
                                // and the partial build becomes the field.
                                g0.b_2 subBuilder = this.config_ != null ? this.config_.toBuilder() : null;
                                this.config_ = input.readMessage(g0.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.c(this.config_);
                                    this.config_ = subBuilder.buildPartial();
                                }
                            } else if (tag == 26) {
                                g0.b_2 subBuilder2 = this.options_ != null ? this.options_.toBuilder() : null;
                                this.options_ = input.readMessage(g0.parser(), extensionRegistry);
                                if (subBuilder2 != null) {
                                    subBuilder2.c(this.options_);
                                    this.options_ = subBuilder2.buildPartial();
                                }
                            } else if (tag == 34) {
                                this.name_ = input.readStringRequireUtf8();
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
                        InvalidProtocolBufferException rse = new InvalidProtocolBufferException(e2.getMessage());
                        rse.setUnfinishedMessage(this);
                        throw new RuntimeException(rse);
                    }
                }
                break;
            case 3:
                // Returns null with no state change; there is no map or list to freeze.
                return null;
            case 4:
                return new ClientConfig();
            case 5:
                return new ClientConfigBuilder();
            case 6:
                break;
            case 7:
                // Double-checked locking on the class object, so only one parser is ever stored
                // even if threads race on the first call.
                if (PARSER == null) {
                    synchronized (ClientConfig.class) {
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
        // Freezes the shared default when the class loads.
        DEFAULT_INSTANCE.makeImmutable();
    }

    @Override
    public final int getSerializedSize() {
        // A value of -1 means the size has not been computed yet; otherwise the cached value is
        // returned.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // Example: a 200-character ASCII tag_ costs 1 tag byte + 2 length bytes (200 needs two
        // varint bytes) + 200 = 203 bytes.
        if (!this.tag_.isEmpty()) {
            size = 0 + CodedOutputStream.computeStringSize(1, this.tag_);
        }
        // Sub-messages add a tag byte, a length prefix and their own serialized size.
        if (this.config_ != null) {
            g0 config = this.config_;
            if (this.config_ == null) {
                config = g0.c();
            }
            size += CodedOutputStream.computeMessageSize(2, config);
        }
        if (this.options_ != null) {
            g0 options = this.options_;
            if (this.options_ == null) {
                options = g0.c();
            }
            size += CodedOutputStream.computeMessageSize(3, options);
        }
        if (!this.name_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, this.name_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // writeTo must mirror getSerializedSize field by field, in field-number order, so the
        // written bytes match the cached size.
        if (!this.tag_.isEmpty()) {
            output.writeString(1, this.tag_);
        }
        if (this.config_ != null) {
            g0 config = this.config_;
            if (this.config_ == null) {
                config = g0.c();
            }
            output.writeMessage(2, config);
        }
        if (this.options_ != null) {
            g0 options = this.options_;
            if (this.options_ == null) {
                options = g0.c();
            }
            output.writeMessage(3, options);
        }
        if (!this.name_.isEmpty()) {
            output.writeString(4, this.name_);
        }
    }
}
