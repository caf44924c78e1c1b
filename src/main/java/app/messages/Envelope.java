/*
 * Holds a protobuf-lite message of two sub-messages, a DeviceInfo3 header (field 1) and a g0
 * payload (field 2). The message is decoded by the tag loop in a, encoded by getSerializedSize and
 * writeTo, and obtained from bytes through parser(). The class itself declares no setters, and its
 * builder adds none. Fields get their values through parsing or through the visitor merge in case
 * 1 of a.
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

public final class Envelope extends GeneratedMessageLite<Envelope, Envelope.EnvelopeBuilder> implements MessageLiteOrBuilder {
    private static final Envelope DEFAULT_INSTANCE = new Envelope();
    private static volatile GeneratedMessageLite.DefaultInstanceBasedParser<Envelope> PARSER;
    /**
     * Both fields are null until read, and a null field is omitted from the encoding.
     */
    private DeviceInfo3 header_;
    private g0 payload_;

    public static final class EnvelopeBuilder extends GeneratedMessageLite.Builder<Envelope, EnvelopeBuilder> implements MessageLiteOrBuilder {
        private EnvelopeBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }

    private Envelope() {
    }

    /**
     * Parsing starts from the frozen default instance, and the fields are filled from the wire.
     */
    public static Parser<Envelope> parser() {
        return DEFAULT_INSTANCE.getParserForType();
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
                Envelope other = (Envelope) arg1;
                // visitMessage receives both sides of each field, either possibly null, and its
                // result replaces this side's value.
                this.header_ = visitor.visitMessage(this.header_, other.header_);
                this.payload_ = visitor.visitMessage(this.payload_, other.payload_);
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
                            if (tag == 10) {
                                // Tag 10 is field 1 with wire type 2. If a header was already
                                // read, the new one goes through mergeFrom on a builder of the
                                // earlier header, so a second header record is merged into the
                                // first rather than replacing it.
                                DeviceInfo3.Builder subBuilder = this.header_ != null ? (DeviceInfo3.Builder) this.header_.toBuilder() : null;
                                this.header_ = input.readMessage(DeviceInfo3.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.header_);
                                    this.header_ = (DeviceInfo3) subBuilder.buildPartial();
                                }
                            } else if (tag == 18) {
                                // Tag 18 is field 2. An existing payload's builder receives the
                                // new message through c, and the partial build becomes the field.
                                g0.b_2 subBuilder2 = this.payload_ != null ? this.payload_.toBuilder() : null;
                                this.payload_ = input.readMessage(g0.parser(), extensionRegistry);
                                if (subBuilder2 != null) {
                                    subBuilder2.c(this.payload_);
                                    this.payload_ = subBuilder2.buildPartial();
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
                        InvalidProtocolBufferException rse = new InvalidProtocolBufferException(e2.getMessage());
                        rse.setUnfinishedMessage(this);
                        throw new RuntimeException(rse);
                    }
                }
                break;
            case 3:
                return null;
            case 4:
                return new Envelope();
            case 5:
                return new EnvelopeBuilder();
            case 6:
                break;
            case 7:
                // Double-checked locking on the class object, so the parser is created once even
                // under concurrent first calls.
                if (PARSER == null) {
                    synchronized (Envelope.class) {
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
        // A value of -1 means the size has not been computed yet; otherwise the cached size is
        // returned.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.header_ != null) {
            DeviceInfo3 header = this.header_;
            if (this.header_ == null) {
                header = DeviceInfo3.getDefaultInstance();
            }
            // Example: a header whose own serialized size is 20 bytes costs 1 tag byte + 1 length
            // byte + 20 = 22 bytes.
            size = 0 + CodedOutputStream.computeMessageSize(1, header);
        }
        if (this.payload_ != null) {
            g0 payload = this.payload_;
            if (this.payload_ == null) {
                payload = g0.c();
            }
            size += CodedOutputStream.computeMessageSize(2, payload);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Writes the same fields, under the same null tests, as getSerializedSize counted, header
        // before payload.
        if (this.header_ != null) {
            DeviceInfo3 header = this.header_;
            if (this.header_ == null) {
                header = DeviceInfo3.getDefaultInstance();
            }
            output.writeMessage(1, header);
        }
        if (this.payload_ != null) {
            g0 payload = this.payload_;
            if (this.payload_ == null) {
                payload = g0.c();
            }
            output.writeMessage(2, payload);
        }
    }
}
