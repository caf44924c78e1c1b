/*
 * Carries a request made of a nested Metadata page, a nested g_2 detail, and a name string, with a
 * builder whose setters write through static setters on the message. Case 2 of the dispatch reads
 * tagged input. When a nested field already holds a message, the newly read one is merged into a
 * builder of the old one instead of replacing it, so repeated occurrences combine. Sizing and
 * writing emit a nested field only when it is non-null and the name only when non-empty, and the
 * size they compute is cached in the inherited field b.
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

public final class CachePageRequest extends GeneratedMessageLite<CachePageRequest, CachePageRequest.Builder>
        implements MessageLiteOrBuilder {
    /**
     * Created in the static block and used as the starting point for newBuilder, for each Builder
     * and for the parser.
     */
    private static final CachePageRequest DEFAULT_INSTANCE;
    private static volatile GeneratedMessageLite.DefaultInstanceBasedParser PARSER;
    /**
     * Null means absent, and a null page is left out of both the size and the written bytes.
     */
    private Metadata page_;
    private g_2 detail_;
    /**
     * Empty means unset. setName rejects null, so this never holds null.
     */
    private String name_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<CachePageRequest, Builder>
            implements MessageLiteOrBuilder {
        private Builder() {
            super(CachePageRequest.DEFAULT_INSTANCE);
        }

        /**
         * Each setter calls d() before writing into the message held in this.b, and routes the
         * value through the class's static setter, which carries that setter's null rules.
         */
        public final void setPage(Metadata value) {
            d();
            CachePageRequest.setPage((CachePageRequest) this.b, value);
        }

        public final void setDetail(g_2 value) {
            d();
            CachePageRequest.setDetail((CachePageRequest) this.b, value);
        }

        public final void setName(String value) {
            d();
            CachePageRequest.setName((CachePageRequest) this.b, value);
        }
    }

    static {
        CachePageRequest req = new CachePageRequest();
        DEFAULT_INSTANCE = req;
        req.d();
    }

    private CachePageRequest() {
    }

    public static CachePageRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Goes through the default instance, so every new builder starts with all three fields unset.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    // Generated message dispatch; the mapped index selects the operation.
    @Override
    protected final Object a(int method, Object arg0, Object arg1) {
        switch (h_2.b(method)) {
            case 0:
                return DEFAULT_INSTANCE;

            case 1:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                CachePageRequest other = (CachePageRequest) arg1;
                // Nested messages are combined through visitor.a, while the name uses the
                // non-empty test as its presence flag.
                page_ = visitor.a(page_, other.page_);
                detail_ = visitor.a(detail_, other.detail_);
                name_ = visitor.g(
                        name_, !name_.isEmpty(),
                        other.name_, !other.name_.isEmpty());
                return this;

            case 2:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Tag 10 is field 1 and tag 18 is field 2, both length-delimited nested
                        // messages (field*8+2). Tag 26 is field 3, the name string. A zero tag
                        // ends the loop.
                        int tag = input.u();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            Metadata.MetadataBuilder b = null;
                            // A builder of the existing page is taken before the new page is read,
                            // so a second page field in the input is merged over the first rather
                            // than discarding it.
                            if (page_ != null) b = (Metadata.MetadataBuilder) page_.toBuilder();
                            page_ = input.j(Metadata.parser(), extensionRegistry);
                            if (b != null) {
                                b.e(page_);
                                page_ = (Metadata) b.buildPartial();
                            }
                        } else if (tag == 18) {
                            // Same merge step as the page: an existing detail is kept in b, and
                            // the incoming detail is merged into it through b.d.
                            g_2.b_2 b = null;
                            if (detail_ != null) b = detail_.toBuilder();
                            detail_ = input.j(
                                    g_2.parser(), extensionRegistry);
                            if (b != null) {
                                b.d(detail_);
                                detail_ = b.buildPartial();
                            }
                        } else if (tag == 26) {
                            name_ = input.t();
                        } else if (!input.y(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException parseException) {
                        parseException.b(this);
                        throw new RuntimeException(parseException);
                    } catch (IOException ioException) {
                        // I/O failures are rewrapped as InvalidProtocolBufferException so that
                        // every parse failure surfaces as a RuntimeException around that type.
                        InvalidProtocolBufferException parseException =
                                new InvalidProtocolBufferException(ioException.getMessage());
                        parseException.b(this);
                        throw new RuntimeException(parseException);
                    }
                }
                // Breaks to the final return, so this case yields DEFAULT_INSTANCE.
                break;

            case 3:
                return null;

            case 4:
                return new CachePageRequest();

            case 5:
                return new Builder();

            case 6:
                break;

            case 7:
                // Double-checked under the class lock so that only one parser is ever stored, and
                // the volatile field makes it visible to other threads.
                if (PARSER == null) {
                    synchronized (CachePageRequest.class) {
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

    /**
     * Only message is null-checked through getClass, so a null value is accepted and leaves the
     * page out of serialization.
     */
    static void setPage(CachePageRequest message, Metadata value) {
        message.getClass();
        message.page_ = value;
    }

    static void setDetail(CachePageRequest message, g_2 value) {
        message.getClass();
        message.detail_ = value;
    }

    /**
     * Both arguments are checked through getClass, so a null message or a null name throws
     * NullPointerException before any assignment.
     */
    static void setName(CachePageRequest message, String value) {
        message.getClass();
        value.getClass();
        message.name_ = value;
    }

    @Override
    public final int getSerializedSize() {
        // A cached value other than minus one is returned at once. Otherwise, for example, a page,
        // no detail and the name "x" give the page's size plus the name's size.
        int size = this.b;
        if (size != -1) return size;

        size = 0;
        if (page_ != null) {
            size += CodedOutputStream.p(
                    1, (page_ == null) ? Metadata.getDefaultInstance() : page_);
        }
        if (detail_ != null) {
            size += CodedOutputStream.p(
                    2,
                    (detail_ == null)
                            ? g_2.c()
                            : detail_);
        }
        if (!name_.isEmpty()) {
            size += CodedOutputStream.q(3, name_);
        }
        this.b = size;

        return size;
    }

    @Override
    public final void writeTo(CodedOutputStream output)
            throws IOException {
        // Writes fields 1, 2 and 3 in order under exactly the same conditions that
        // getSerializedSize counts.
        if (page_ != null) {
            output.K(
                    1, (page_ == null) ? Metadata.getDefaultInstance() : page_);
        }
        if (detail_ != null) {
            output.K(
                    2,
                    (detail_ == null)
                            ? g_2.c()
                            : detail_);
        }
        if (!name_.isEmpty()) {
            output.O(3, name_);
        }
    }
}
