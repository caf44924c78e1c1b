/*
 * Holds a small message of two strings and two nested g0 messages, and converts it to and from the
 * protobuf wire format through the lite runtime. The runtime drives it through a(), which hands
 * out the frozen default instance, fresh instances and builders, merges one instance into another
 * field by field, parses tags from a CodedInputStream into this instance, and lazily builds a
 * shared parser. getSerializedSize and writeTo apply the same skip rules, leaving out empty
 * strings and null messages, so the cached size matches the bytes written. Builder copies its
 * instance before each change and then calls the static setters.
 */
package app.messages;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.g0;
import java.io.IOException;

public final class Label2 extends GeneratedMessageLite<Label2, Label2.Builder> implements MessageLiteOrBuilder {
    /**
     * Created on first request in a() under a class lock; volatile so threads that skip the lock
     * still see a fully built parser.
     */
    private static volatile GeneratedMessageLite.DefaultInstanceBasedParser instanceCache;
    /**
     * Shared empty message that every Builder starts from and that a() returns for several
     * operations.
     */
    private static final Label2 defaultInstance = new Label2();
    /**
     * Strings start empty rather than null so the isEmpty checks in the size, write and merge code
     * work on a fresh instance; the g0 fields stay null until set or parsed.
     */
    private String name = "";
    private g0 primary;
    private g0 secondary;
    private String description = "";

    static {
        // Marked immutable once at class load, before any builder can start from it, so the shared
        // default is not treated as a mutable instance.
        defaultInstance.makeImmutable();
    }

    private Label2() {
    }

    /**
     * Package-level setters that Builder calls after copyOnWrite; getClass() on the target throws
     * NullPointerException when the message is null, before any field is touched.
     */
    static void setName(Label2 label2Message, String value) {
        label2Message.getClass();
        label2Message.name = value;
    }

    static void setPrimary(Label2 label2Message, g0 value) {
        label2Message.getClass();
        label2Message.primary = value;
    }

    static void setSecondary(Label2 label2Message, g0 value) {
        label2Message.getClass();
        label2Message.secondary = value;
    }

    static void setDescription(Label2 label2Message, String value) {
        label2Message.getClass();
        label2Message.description = value;
    }

    public static Label2 getDefaultInstance() {
        return defaultInstance;
    }

    public static Builder newBuilder() {
        return defaultInstance.toBuilder();
    }

    // Runtime operations arrive as the ordinal of the lite runtime's method enum.
    @Override
    protected final Object a(int method, Object arg0, Object arg1) {
        // The mapped id picks the branch: 0 and 6 return the default instance, 1 merges, 2 parses,
        // 3 returns null, 4 and 5 create an empty message or builder, 7 returns the parser, and
        // any other id throws.
        int methodId = androidx.profileinstaller.h_2.b(method);
        switch (methodId) {
            case 0:
                return defaultInstance;
            case 1:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                Label2 other = (Label2) arg1;
                // Each string goes to the visitor with a presence flag (non-empty) for both
                // messages, and the visitor's result replaces this field; the nested fields pass
                // only the two references.
                this.name = visitor.g(this.name, !this.name.isEmpty(), other.name, !other.name.isEmpty());
                this.primary = visitor.a(this.primary, other.primary);
                this.secondary = visitor.a(this.secondary, other.secondary);
                this.description = visitor.g(this.description, !this.description.isEmpty(), other.description, !other.description.isEmpty());
                return this;
            case 2:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads one tag per pass until the stream gives 0 at its end or an end-group tag
                // makes skipField stop the loop.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // A tag is the field number shifted left three bits plus the wire
                            // type, so 10 is field 1 and 34 is field 4, both length-delimited
                            // (type 2).
                            case 10:
                                this.name = input.t();
                                break;
                            case 18:
                                // If field 2 (tag 18) is already filled, for instance because it
                                // occurs twice in the input, the old value becomes a builder and
                                // the newly read message is merged into it. The two occurrences
                                // combine instead of the second replacing the first.
                                app.messages.Builder builder = this.primary != null ? this.primary.toBuilder() : null;
                                this.primary = input.readMessage(g0.parser(), extensionRegistry);
                                if (builder != null) {
                                    builder.mergeFrom(this.primary);
                                    this.primary = builder.buildPartial();
                                    break;
                                } else {
                                    break;
                                }
                            case 26:
                                // Same merge rule for field 3 (tag 26).
                                app.messages.Builder builder2 = this.secondary != null ? this.secondary.toBuilder() : null;
                                this.secondary = input.readMessage(g0.parser(), extensionRegistry);
                                if (builder2 != null) {
                                    builder2.mergeFrom(this.secondary);
                                    this.secondary = builder2.buildPartial();
                                    break;
                                } else {
                                    break;
                                }
                            case 34:
                                this.description = input.t();
                                break;
                            default:
                                // Tags this class doesn't know are skipped; skipField returns
                                // false on an end-group tag, which ends the loop.
                                if (input.skipField(tag)) {
                                    break;
                                } else {
                                    done = true;
                                    break;
                                }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled instance travels with the exception, which is wrapped
                        // in RuntimeException because a() declares no checked exceptions.
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        // Other I/O failures become InvalidProtocolBufferException so callers see
                        // one failure type, again carrying the partial message.
                        InvalidProtocolBufferException exception = new InvalidProtocolBufferException(e2.getMessage());
                        exception.setUnfinishedMessage(this);
                        throw new RuntimeException(exception);
                    }
                }
                // Parsing fills this instance; the call itself answers with the default instance.
                return defaultInstance;
            case 3:
                return null;
            case 4:
                return new Label2();
            case 5:
                return new Builder();
            case 6:
                return defaultInstance;
            case 7:
                // Double-checked locking: the unlocked check keeps the common path cheap, and the
                // second check inside the lock stops two racing threads from each creating a
                // parser.
                if (instanceCache == null) {
                    synchronized (Label2.class) {
                        if (instanceCache == null) {
                            instanceCache = new GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
                        }
                    }
                }
                return instanceCache;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final int getSerializedSize() {
        // A value other than -1 is a size already computed for this instance and is returned as
        // is; nothing here resets it, so the instance must not change after the first call.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if (!this.name.isEmpty()) {
            // A string costs its tag, length prefix and bytes: name "abc" as field 1 gives 1 tag
            // byte + 1 length byte + 3 = 5.
            size2 = 0 + CodedOutputStream.computeStringSize(1, this.name);
        }
        if (this.primary != null) {
            // A nested message counts its own serialized size plus tag and length prefix; a null
            // field adds nothing, matching writeTo.
            size2 += CodedOutputStream.computeMessageSize(2, this.primary == null ? g0.getDefaultInstance() : this.primary);
        }
        if (this.secondary != null) {
            size2 += CodedOutputStream.computeMessageSize(3, this.secondary == null ? g0.getDefaultInstance() : this.secondary);
        }
        if (!this.description.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(4, this.description);
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Writes fields in ascending number under the same conditions used in getSerializedSize;
        // an empty string or null message is left out and parses back as the default.
        if (!this.name.isEmpty()) {
            output.writeString(1, this.name);
        }
        if (this.primary != null) {
            output.writeMessage(2, this.primary == null ? g0.getDefaultInstance() : this.primary);
        }
        if (this.secondary != null) {
            output.writeMessage(3, this.secondary == null ? g0.getDefaultInstance() : this.secondary);
        }
        if (!this.description.isEmpty()) {
            output.writeString(4, this.description);
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Label2, Label2.Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(Label2.defaultInstance);
        }

        /**
         * copyOnWrite gives the builder its own copy before the change, so the shared default
         * instance it started from is not altered.
         */
        public final void setName(String value) {
            copyOnWrite();
            Label2.setName((Label2) this.instance, value);
        }

        public final void setPrimary(g0 value) {
            copyOnWrite();
            Label2.setPrimary((Label2) this.instance, value);
        }

        public final void setSecondary(g0 value) {
            copyOnWrite();
            Label2.setSecondary((Label2) this.instance, value);
        }

        public final void setDescription(String value) {
            copyOnWrite();
            Label2.setDescription((Label2) this.instance, value);
        }
    }
}
