/*
 * Holds a device record made of five text fields, two integers and two embedded m1_2 blocks, and
 * converts it to and from the protocol buffer wire format. writeTo and getSerializedSize leave out
 * the same things: empty strings, zero integers and null blocks. Because of that, the size they
 * report matches the bytes that are written. Merging, parsing, instance creation and parser lookup
 * all go through the single dispatch method a, which works on the fields of the current instance.
 * A shared frozen default instance is the starting point for every Builder and for the lazily
 * created parser.
 */
package app.messages;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;

public final class DeviceInfo2
        extends com.google.protobuf.GeneratedMessageLite<DeviceInfo2, DeviceInfo2.Builder>
        implements com.google.protobuf.MessageLiteOrBuilder {
    /**
     * Built and frozen once in the static block. It is returned for default requests, handed to
     * each Builder as its starting instance, and used to create PARSER.
     */
    private static final DeviceInfo2 DEFAULT_INSTANCE;
    /**
     * Created lazily under a lock on the class. It is volatile so that a thread which sees it
     * non-null also sees a fully built parser.
     */
    private static volatile com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser PARSER;

    // fields
    private int height_;
    /**
     * Null means the block is absent, and both writeTo and getSerializedSize then skip field 8
     * entirely.
     */
    private com.google.protobuf.m1_2 primaryBlock_;
    private com.google.protobuf.m1_2 secondaryBlock_;
    /**
     * Each string starts empty rather than null, which the isEmpty checks in writing, sizing and
     * merging rely on. An empty value counts as unset and is never written.
     */
    private String name_ = "";
    private String label_ = "";
    private String address_ = "";
    private String phone_ = "";
    private String region_ = "";
    /**
     * Width and height count as unset when zero, so a zero is never written and cannot be told
     * apart from a missing value after parsing.
     */
    private int width_;

    // static initializer
    static {
        // The instance is assigned before it is made immutable, so the frozen object is the one
        // that builders and the parser are based on.
        DeviceInfo2 deviceInfo = new DeviceInfo2();
        DEFAULT_INSTANCE = deviceInfo;
        deviceInfo.makeImmutable();
    }

    // default constructor
    private DeviceInfo2() {
    }

    /**
     * Static entry point for parsing, which asks the frozen default instance for its parser.
     */
    public static com.google.protobuf.Parser<DeviceInfo2> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    // write message to stream
    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in ascending field-number order, 1 to 9, each only when it differs
        // from its default. For example, name "abc" becomes one tag byte (10), one length byte and
        // three data bytes.
        if (!this.name_.isEmpty()) {
            output.writeString(1, this.name_);
        }
        if (!this.label_.isEmpty()) {
            output.writeString(2, this.label_);
        }
        if (!this.address_.isEmpty()) {
            output.writeString(3, this.address_);
        }
        if (!this.phone_.isEmpty()) {
            output.writeString(4, this.phone_);
        }
        if (!this.region_.isEmpty()) {
            output.writeString(5, this.region_);
        }
        // Width and height are emitted as fields 6 and 7, the same numbers the parser matches as
        // tags 48 and 56.
        if (this.width_ != 0) {
            output.I(6, this.width_);
        }
        if (this.height_ != 0) {
            output.I(7, this.height_);
        }
        // The block is read into a local once, so the null test and the write use the same
        // reference. A null block writes nothing for field 8.
        com.google.protobuf.m1_2 primaryBlock = this.primaryBlock_;
        if (primaryBlock != null) {
            if (primaryBlock == null) {
                primaryBlock = com.google.protobuf.m1_2.d();
            }
            output.K(8, primaryBlock);
        }

        com.google.protobuf.m1_2 secondaryBlock = this.secondaryBlock_;
        if (secondaryBlock != null) {
            if (secondaryBlock == null) {
                secondaryBlock = com.google.protobuf.m1_2.d();
            }
            output.K(9, secondaryBlock);
        }
    }

    // runs the message operation selected by methodToInvoke: default instance, merge, parse,
    // make immutable, new instance, new builder or parser
    @Override
    protected final Object a(int methodToInvoke, Object arg0, Object arg1) {
        // The case is chosen from the value h_2.b returns for methodToInvoke. Cases that break
        // instead of returning fall through to the final return of DEFAULT_INSTANCE.
        switch (androidx.profileinstaller.h_2.b(methodToInvoke)) {
            case 0:
                return DEFAULT_INSTANCE;
            case 1:
                // Merge step: arg0 is the visitor and arg1 the other message. Each scalar is
                // passed with a presence flag computed as non-empty or non-zero, which is the same
                // rule writeTo uses.
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                DeviceInfo2 message = (DeviceInfo2) arg1;
                this.name_ = visitor.g(this.name_, !this.name_.isEmpty(), message.name_, !message.name_.isEmpty());
                this.label_ = visitor.g(this.label_, !this.label_.isEmpty(), message.label_, !message.label_.isEmpty());
                this.address_ = visitor.g(this.address_, !this.address_.isEmpty(), message.address_, !message.address_.isEmpty());
                this.phone_ = visitor.g(this.phone_, !this.phone_.isEmpty(), message.phone_, !message.phone_.isEmpty());
                this.region_ = visitor.g(this.region_, !this.region_.isEmpty(), message.region_, !message.region_.isEmpty());
                int width = this.width_;
                boolean hasWidth = width != 0;
                int otherWidth = message.width_;
                this.width_ = visitor.visitInt(hasWidth, width, otherWidth != 0, otherWidth);
                int height = this.height_;
                boolean hasHeight = height != 0;
                int otherHeight = message.height_;
                this.height_ = visitor.visitInt(hasHeight, height, otherHeight != 0, otherHeight);
                // Blocks are handed to visitMessage as they are, null included, and its result
                // replaces this instance's reference.
                this.primaryBlock_ = visitor.visitMessage(this.primaryBlock_, message.primaryBlock_);
                this.secondaryBlock_ = visitor.visitMessage(this.secondaryBlock_, message.secondaryBlock_);
                return this;
            case 2:
                // Parse step: arg0 is the input stream and arg1 the extension registry. Each pass
                // reads one tag and stores the matching field, so a later string or integer
                // occurrence overwrites an earlier one.
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag packs the field number and wire type as (field << 3) | type. So 10
                        // is field 1 with type 2 (length-delimited), and 48 is field 6 with type 0
                        // (varint).
                        int tag = input.u();
                        // A zero tag bypasses all field matching and ends the loop.
                        if (tag != 0) {
                            if (tag == 10) {
                                this.name_ = input.t();
                                continue;
                            }
                            if (tag == 18) {
                                this.label_ = input.t();
                                continue;
                            }
                            if (tag == 26) {
                                this.address_ = input.t();
                                continue;
                            }
                            if (tag == 34) {
                                this.phone_ = input.t();
                                continue;
                            }
                            if (tag == 42) {
                                this.region_ = input.t();
                                continue;
                            }
                            if (tag == 48) {
                                this.width_ = input.o();
                                continue;
                            }
                            if (tag == 56) {
                                this.height_ = input.o();
                                continue;
                            }
                            // Tag 66 is field 8 with type 2. If a block is already present, a
                            // builder is taken from it, given the newly read block through c, and
                            // its partial build becomes the field. If no block is present, the
                            // read block is stored as it is.
                            if (tag == 66) {
                                com.google.protobuf.m1_2.b_2 builder;
                                if (this.primaryBlock_ != null) {
                                    builder = this.primaryBlock_.toBuilder();
                                } else {
                                    builder = null;
                                }

                                com.google.protobuf.m1_2 protoBlk = input.readMessage(com.google.protobuf.m1_2.parser(), extensionRegistry);
                                this.primaryBlock_ = protoBlk;

                                if (builder != null) {
                                    builder.c(protoBlk);
                                    this.primaryBlock_ = builder.buildPartial();
                                }
                                continue;
                            }
                            // Tag 74 is field 9 and follows the same rule for secondaryBlock_ as
                            // field 8 does for primaryBlock_.
                            if (tag == 74) {
                                com.google.protobuf.m1_2.b_2 protoBlkB;
                                if (this.secondaryBlock_ != null) {
                                    protoBlkB = this.secondaryBlock_.toBuilder();
                                } else {
                                    protoBlkB = null;
                                }

                                com.google.protobuf.m1_2 protoBlk = input.readMessage(com.google.protobuf.m1_2.parser(), extensionRegistry);

                                this.secondaryBlock_ = protoBlk;
                                if (protoBlkB != null) {
                                    protoBlkB.c(protoBlk);
                                    this.secondaryBlock_ = protoBlkB.buildPartial();
                                }
                                continue;
                            }
                            // Unknown tags go to skipField. Parsing stops, as if the input had
                            // ended, only when skipField returns false.
                            if (input.skipField(tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled instance is attached to the exception before wrapping,
                        // so a caller that unwraps it can still reach the fields read so far.
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        // Any other I/O failure is turned into an InvalidProtocolBufferException
                        // carrying the same message and the same partial instance, then wrapped
                        // the same way.
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e2.getMessage());
                        invalidProtocolBufferException.setUnfinishedMessage(this);
                        throw new RuntimeException(invalidProtocolBufferException);
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                // After a successful parse the method returns DEFAULT_INSTANCE through the final
                // return, while the parsed values stay in this instance.
                break;
            case 3:
                // Returns null with no work, as there are no list fields here to freeze.
                return null;
            case 4:
                // A fresh mutable instance with every field at its default.
                return new DeviceInfo2();
            case 5:
                return new Builder(0);
            case 6:
                break;
            case 7:
                // Double-checked locking: the outer test keeps later calls lock-free, and the
                // inner test stops two threads from each creating a parser.
                if (PARSER == null) {
                    synchronized (DeviceInfo2.class) {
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

    @Override
    public final int getSerializedSize() {
        int sb;
        // -1 marks a size that has not been computed yet. Any other value is reused, so an
        // instance's fields must not change after its size is first requested.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // The sum uses the same conditions and field numbers as writeTo. For example, name "abc"
        // with every other field unset gives 1 tag byte + 1 length byte + 3 data bytes = 5.
        if (!this.name_.isEmpty()) {
            sb = CodedOutputStream.computeStringSize(1, this.name_);
        } else {
            sb = 0;
        }
        if (!this.label_.isEmpty()) {
            sb += CodedOutputStream.computeStringSize(2, this.label_);
        }
        if (!this.address_.isEmpty()) {
            sb += CodedOutputStream.computeStringSize(3, this.address_);
        }
        if (!this.phone_.isEmpty()) {
            sb += CodedOutputStream.computeStringSize(4, this.phone_);
        }
        if (!this.region_.isEmpty()) {
            sb += CodedOutputStream.computeStringSize(5, this.region_);
        }
        if (this.width_ != 0) {
            sb += CodedOutputStream.m(6, this.width_);
        }
        if (this.height_ != 0) {
            sb += CodedOutputStream.m(7, this.height_);
        }
        com.google.protobuf.m1_2 primaryBlock = this.primaryBlock_;
        if (primaryBlock != null) {
            if (primaryBlock == null) {
                primaryBlock = com.google.protobuf.m1_2.d();
            }
            sb += CodedOutputStream.p(8, primaryBlock);
        }
        com.google.protobuf.m1_2 secondaryBlock = this.secondaryBlock_;
        if (secondaryBlock != null) {
            if (secondaryBlock == null) {
                secondaryBlock = com.google.protobuf.m1_2.d();
            }
            sb += CodedOutputStream.p(9, secondaryBlock);
        }
        // Cached for later calls. Nothing here resets it, so it stays correct only while the
        // fields are unchanged.
        this.memoizedSerializedSize = sb;

        // return the size
        return sb;
    }

    // builder class for the DeviceInfo2 class
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<DeviceInfo2, Builder> implements com.google.protobuf.MessageLiteOrBuilder {
        /**
         * The int argument is ignored. This form gives the dispatch method a constructor to call,
         * and it leads to the private one that starts from the shared default instance.
         */
        Builder(int i2) {
            this();
        }

        private Builder() {
            super(DeviceInfo2.DEFAULT_INSTANCE);
        }
    }
}
