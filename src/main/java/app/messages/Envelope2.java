/*
 * A protobuf-lite message carrying three fields: an AttributeMap header, a g_2 meta value and a
 * label string. Callers get a builder from newBuilder. Each of its setters calls d() and then
 * passes the builder's instance to the matching static setter here. The runtime reaches defaults,
 * merging, parsing, and builder and parser creation through the index-driven method a.
 * getSerializedSize and writeTo apply the same presence rules, leaving out a null message field or
 * an empty label, so the stored size matches what is written.
 */
package app.messages;

import androidx.profileinstaller.h_2;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.g_2;
import java.io.IOException;

public final class Envelope2 extends GeneratedMessageLite<Envelope2, Envelope2.EnvelopeBuilder> implements MessageLiteOrBuilder {
    /**
     * Shared default built in the static block. newBuilder and the builder constructor both start
     * from it, so it must exist before any builder is made.
     */
    private static final Envelope2 defaultInstance;
    private AttributeMap header_;
    private g_2 meta_;
    private static volatile GeneratedMessageLite.DefaultInstanceBasedParser parser;
    /**
     * Starts as the empty string, which the merge, size and write code all treat as an unset
     * label.
     */
    private String label_ = "";

    public static final class EnvelopeBuilder extends GeneratedMessageLite.Builder<Envelope2, EnvelopeBuilder> implements MessageLiteOrBuilder {
        private EnvelopeBuilder() {
            super(Envelope2.defaultInstance);
        }

        EnvelopeBuilder(int i) {
            this();
        }

        public final void setHeader(AttributeMap value) {
            d();
            Envelope2.setHeader((Envelope2) b, value);
        }

        public final void setMeta(g_2 value) {
            d();
            Envelope2.setMeta((Envelope2) b, value);
        }

        public final void setLabel(String value) {
            d();
            Envelope2.setLabel((Envelope2) b, value);
        }
    }

    private Envelope2() {
    }

    /**
     * Only the instance is null-checked, through getClass. A null value is stored as is, and
     * getSerializedSize and writeTo then skip the header.
     */
    static void setHeader(Envelope2 instance, AttributeMap value) {
        instance.getClass();
        instance.header_ = value;
    }

    static void setMeta(Envelope2 instance, g_2 value) {
        instance.getClass();
        instance.meta_ = value;
    }

    /**
     * Both arguments pass through getClass, so a null instance or a null label throws
     * NullPointerException before any field changes.
     */
    static void setLabel(Envelope2 instance, String value) {
        instance.getClass();
        value.getClass();
        instance.label_ = value;
    }

    public static Envelope2 getDefaultInstance() {
        return defaultInstance;
    }

    public static EnvelopeBuilder newBuilder() {
        return defaultInstance.toBuilder();
    }

    // Runs the message runtime operation selected by its index.
    @Override
    protected final Object a(int method, Object firstArg, Object secondArg) {
        int operation = h_2.b(method);
        int done = 0;
        switch (operation) {
            case 0:
                return defaultInstance;
            case 1:
                Envelope2 envelope2 = (Envelope2) secondArg;
                this.header_ = ((GeneratedMessageLite.Visitor) firstArg).a(this.header_, envelope2.header_);
                this.meta_ = ((GeneratedMessageLite.Visitor) firstArg).a(this.meta_, envelope2.meta_);
                // Presence of the label is judged by emptiness: "" counts as absent on either side
                // before both values and flags go to the visitor's g.
                boolean present = !this.label_.isEmpty();
                String current = this.label_;
                boolean otherPresent = !envelope2.label_.isEmpty();
                this.label_ = ((GeneratedMessageLite.Visitor) firstArg).g(current, present, envelope2.label_, otherPresent);
                return this;
            case 2:
                CodedInputStream input = (CodedInputStream) firstArg;
                ExtensionRegistryLite registry = (ExtensionRegistryLite) secondArg;
                // Loops until done is set to 1. That happens when the tag read is 0, or when an
                // unmatched tag is passed to y and y returns false.
                while (done == 0) {
                    try {
                        int tag = input.u();
                        if (tag != 0) {
                            // Under protobuf wire encoding a tag is (field << 3) | wire type. So
                            // 10 = (1 << 3) | 2 is field 1, length-delimited, and 18 and 26 are
                            // fields 2 and 3 in the same way.
                            if (tag == 10) {
                                // The builder is taken from any existing header before parsing.
                                // When a header was already present, the newly parsed one is
                                // passed to that builder's e and the buildPartial result replaces
                                // it. With no prior header the parsed value is kept as read.
                                AttributeMap.AttributeMapBuilder attributeMapBuilder = this.header_ != null ? (AttributeMap.AttributeMapBuilder) this.header_.toBuilder() : null;
                                AttributeMap attributeMap = input.j(AttributeMap.parser(), registry);
                                this.header_ = attributeMap;
                                if (attributeMapBuilder != null) {
                                    attributeMapBuilder.e(attributeMap);
                                    this.header_ = attributeMapBuilder.buildPartial();
                                }
                                continue;
                            }
                            if (tag == 18) {
                                // Meta follows the same pattern as the header: a builder is taken
                                // from any existing value, the parsed value goes to its d, and
                                // buildPartial is stored. Otherwise the parsed value stands.
                                g_2 meta = this.meta_;
                                g_2.b_2 metaBuilder = meta != null ? meta.toBuilder() : null;
                                g_2 parsedMeta = input.j(g_2.parser(), registry);
                                this.meta_ = parsedMeta;
                                if (metaBuilder != null) {
                                    metaBuilder.d(parsedMeta);
                                    this.meta_ = metaBuilder.buildPartial();
                                }
                                continue;
                            }
                            if (tag == 26) {
                                this.label_ = input.t();
                                continue;
                            }
                            if (input.y(tag)) {
                                continue;
                            }
                        }
                        done = 1;
                    } catch (InvalidProtocolBufferException e) {
                        e.b(this);
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                        wrapped.b(this);
                        throw new RuntimeException(wrapped);
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                }
                break;
            case 3:
                return null;
            case 4:
                return new Envelope2();
            case 5:
                // done is still 0 here, since only the parse case changes it, so the builder is
                // built through its int constructor with 0.
                return new EnvelopeBuilder(done);
            case 6:
                break;
            case 7:
                // Double-checked locking on the class, with the parser field volatile, creates at
                // most one parser even when several threads ask at once.
                if (parser == null) {
                    synchronized (Envelope2.class) {
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
        // The parse case and case 6 break out of the switch and reach this line, returning the
        // shared default instance.
        return defaultInstance;
    }

    @Override
    public final int getSerializedSize() {
        // Any stored value other than -1 is returned at once. Otherwise the size is computed and
        // stored in b for later calls.
        int i = this.b;
        if (i != -1) {
            return i;
        }
        // The header contributes only when header_ is non-null. With header_ and meta_ null and
        // the label empty, the total is 0.
        int size = this.header_ != null ? CodedOutputStream.p(1, this.header_ == null ? AttributeMap.getDefaultInstance() : this.header_) + 0 : 0;
        if (this.meta_ != null) {
            g_2 meta = this.meta_;
            if (meta == null) {
                meta = g_2.c();
            }
            size += CodedOutputStream.p(2, meta);
        }
        if (!this.label_.isEmpty()) {
            size += CodedOutputStream.q(3, this.label_);
        }
        this.b = size;
        return size;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Writes fields in number order 1, 2, 3, skipping null message fields and an empty label,
        // the same checks getSerializedSize applies.
        if (this.header_ != null) {
            output.K(1, this.header_ == null ? AttributeMap.getDefaultInstance() : this.header_);
        }
        if (this.meta_ != null) {
            g_2 meta = this.meta_;
            if (meta == null) {
                meta = g_2.c();
            }
            output.K(2, meta);
        }
        if (this.label_.isEmpty()) {
            return;
        }
        output.O(3, this.label_);
    }

    static {
        Envelope2 envelope2 = new Envelope2();
        defaultInstance = envelope2;
        envelope2.d();
    }
}
