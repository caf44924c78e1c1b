/*
 * Holds a profile made of a MetadataMessage, a g_2 message and a name, and converts it to and from
 * the protocol buffer wire format. It can be filled through its Builder, whose setters call
 * copyOnWrite and then the class's static setters on the builder's instance. Null message fields
 * and an empty name count as unset, and writeTo and getSerializedSize skip them under identical
 * conditions. When parsing meets an embedded field a second time, it combines the new value with
 * the one read before instead of dropping the earlier one.
 */
package app.messages;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;

public final class Profile2
        extends com.google.protobuf.GeneratedMessageLite<Profile2, Profile2.Builder>
        implements com.google.protobuf.MessageLiteOrBuilder {
    /**
     * Frozen default instance, assigned in the static block near the end of the class. newBuilder
     * and every Builder start from it.
     */
    private static final Profile2 DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser PARSER;
    /**
     * Null means absent. setConfig and setMetadata accept null, which leaves the field unset so
     * nothing is written for it.
     */
    private MetadataMessage config_2;
    private com.google.protobuf.g_2 metadata_2;
    /**
     * Starts empty, and setName rejects null before storing a value.
     */
    private String name_ = "";

    // default constructor
    private Profile2() {
    }

    /**
     * Returns the shared frozen instance, which writes zero bytes because all of its fields are
     * unset.
     */
    public static Profile2 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final int getSerializedSize() {
        // A value other than -1 is a size cached by an earlier call and is returned without
        // recounting.
        int serializedSize = this.memoizedSerializedSize;
        if (serializedSize != -1) {
            return serializedSize;
        }
        int serializedSize2 = 0;

        // Field 1 adds its term only when config_2 is set. So a profile holding only the name
        // "abc" totals 5 bytes: tag 26, one length byte and three data bytes.
        if (this.config_2 != null) {
            MetadataMessage metadataMessage = this.config_2;
            if (metadataMessage == null) {
                metadataMessage = MetadataMessage.getDefaultInstance();
            }
            serializedSize2 = 0 + CodedOutputStream.p(1, metadataMessage);
        }

        if (this.metadata_2 != null) {
            com.google.protobuf.g_2 metadata;
            metadata = this.metadata_2;
            if (metadata == null) {
                metadata = com.google.protobuf.g_2.c();
            }
            serializedSize2 += CodedOutputStream.p(2, metadata);
        }
        if (!this.name_.isEmpty()) {
            serializedSize2 += CodedOutputStream.computeStringSize(3, this.name_);
        }
        this.memoizedSerializedSize = serializedSize2;

        // return the size
        return serializedSize2;
    }

    // write profile message to stream
    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in order 1, 2, 3, each under the same condition getSerializedSize
        // uses for it, so the cached size matches the bytes written.
        if (this.config_2 != null) {
            MetadataMessage metadataMessage = this.config_2;
            if (metadataMessage == null) {
                metadataMessage = MetadataMessage.getDefaultInstance();
            }
            output.K(1, metadataMessage);
        }
        if (this.metadata_2 != null) {
            com.google.protobuf.g_2 metadata;
            metadata = this.metadata_2;
            if (metadata == null) {
                metadata = com.google.protobuf.g_2.c();
            }
            output.K(2, metadata);
        }
        if (!this.name_.isEmpty()) {
            output.writeString(3, this.name_);
        }
    }

    // runs the message operation selected by methodToInvoke: default instance, merge, parse,
    // make immutable, new instance, new builder or parser
    @Override
    protected final Object a(int methodToInvoke, Object arg0, Object arg1) {
        switch (androidx.profileinstaller.h_2.b(methodToInvoke)) {
            case 0:
                return DEFAULT_INSTANCE;
            case 1:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                Profile2 message = (Profile2) arg1;
                // Merge step: both embedded messages are handed to visitMessage, null included.
                // The name is passed with a non-empty presence flag.
                this.config_2 = visitor.visitMessage(this.config_2, message.config_2);
                this.metadata_2 = visitor.visitMessage(this.metadata_2, message.metadata_2);
                this.name_ = visitor.g(this.name_, !this.name_.isEmpty(), message.name_, !message.name_.isEmpty());
                return this;
            case 2:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.u();
                        if (tag != 0) {
                            // Tag 10 is field 1 with wire type 2. If a config is already present,
                            // a builder made from it folds in the newly read config through
                            // mergeFrom, and the partial build is kept. This way two occurrences
                            // in one stream combine rather than the second replacing the first.
                            if (tag == 10) {
                                MetadataMessage.MetadataMessageBuilder t;
                                if (this.config_2 != null) {
                                    t = (MetadataMessage.MetadataMessageBuilder) this.config_2.toBuilder();
                                } else {
                                    t = null;
                                }

                                this.config_2 = input.readMessage(MetadataMessage.parser(), extensionRegistry);

                                if (t != null) {
                                    t.mergeFrom(this.config_2);
                                    this.config_2 = (MetadataMessage) t.buildPartial();
                                }
                                continue;
                            }
                            // Tag 18 is field 2 and follows the same pattern for metadata_2,
                            // passing the new value to the existing value's builder through d
                            // before the partial build.
                            if (tag == 18) {
                                com.google.protobuf.g_2.b_2 b;
                                if (this.metadata_2 != null) {
                                    b = this.metadata_2.toBuilder();
                                } else {
                                    b = null;
                                }

                                this.metadata_2 = input.readMessage(com.google.protobuf.g_2.parser(), extensionRegistry);

                                if (b != null) {
                                    b.d(this.metadata_2);
                                    this.metadata_2 = b.buildPartial();
                                }
                                continue;
                            }
                            // Tag 26 is field 3, and a later name replaces an earlier one.
                            if (tag == 26) {
                                this.name_ = input.t();
                                continue;
                            }
                            // Unknown fields are skipped. A false result from skipField, or a zero
                            // tag, stops the loop.
                            if (input.skipField(tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // The partial profile is attached before wrapping so the caller can see
                        // what had been read.
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        InvalidProtocolBufferException exception = new InvalidProtocolBufferException(e2.getMessage());
                        exception.setUnfinishedMessage(this);
                        throw new RuntimeException(exception);
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                break;
            case 3:
                // Returns null with no work, as there are no list fields here to freeze.
                return null;
            case 4:
                return new Profile2();
            case 5:
                return new Builder(0);
            case 6:
                break;
            case 7:
                // Created once, lazily, with double-checked locking on the class.
                if (PARSER == null) {
                    synchronized (Profile2.class) {
                        if (PARSER == null) {
                            PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    // set the config field
    static void setConfig(Profile2 profile, MetadataMessage newConfig) {
        // Calling getClass on a null profile throws a NullPointerException before any field is
        // touched. newConfig is not checked, so a null is stored and leaves field 1 unset.
        profile.getClass();
        profile.config_2 = newConfig;
    }

    // set the metadata field
    static void setMetadata(Profile2 profile, com.google.protobuf.g_2 newMetadata) {
        profile.getClass();
        profile.metadata_2 = newMetadata;
    }

    // set the name field
    static void setName(Profile2 profile, String str) {
        profile.getClass();
        // Both arguments are null-checked through getClass, so a null name fails with a
        // NullPointerException and name_ never becomes null through this setter.
        str.getClass();
        profile.name_ = str;
    }

    // static initializer
    static {
        // This block runs when the class is initialized, so DEFAULT_INSTANCE is already set when
        // defaultInstance, newBuilder or a Builder constructor reads it from outside.
        Profile2 profile = new Profile2();
        DEFAULT_INSTANCE = profile;
        profile.makeImmutable();
    }

    /**
     * Returns a builder seeded from the frozen default instance. Its setters call copyOnWrite
     * before each change.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    // builder class for the Profile2 class
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Profile2, Builder> implements com.google.protobuf.MessageLiteOrBuilder {

        /**
         * copyOnWrite runs first so that the static setter changes the builder's working instance
         * rather than the shared default or an already built message.
         */
        public void setConfig(MetadataMessage value) {
            copyOnWrite();
            Profile2.setConfig((Profile2) this.instance, value);
        }

        public void setMetadata(com.google.protobuf.g_2 value) {
            copyOnWrite();
            Profile2.setMetadata((Profile2) this.instance, value);
        }

        /**
         * A null value makes the static setter throw a NullPointerException, after copyOnWrite has
         * already run.
         */
        public void setName(String value) {
            copyOnWrite();
            Profile2.setName((Profile2) this.instance, value);
        }

        /**
         * The int is ignored. It gives the dispatch method a way to create a Builder that starts
         * from the default instance.
         */
        Builder(int i) {
            this();
        }

        private Builder() {
            super(Profile2.DEFAULT_INSTANCE);
        }
    }
}
