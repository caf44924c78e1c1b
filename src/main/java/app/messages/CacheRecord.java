/*
 * Holds a record with host, path and etag strings, creation and expiry times, hit and priority
 * counters, a byte size, and nested metadata, headers, trailers and extras messages. Case 2 of the
 * dispatch reads twelve tagged fields, and nested fields that arrive more than once are merged
 * into the message already held. Case 1 merges another record field by field. getSerializedSize
 * and writeTo each handle the fields in field-number order and skip defaults (empty strings,
 * zeros, null messages), and the size they compute is cached in b.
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
import com.google.protobuf.f1_2;
import com.google.protobuf.m1_2;
import java.io.IOException;

public final class CacheRecord extends GeneratedMessageLite<CacheRecord, CacheRecord.Builder>
        implements MessageLiteOrBuilder {
    /**
     * Created in the static block, returned by case 0, and used as the starting instance for
     * builders and for the parser returned by parser().
     */
    private static final CacheRecord DEFAULT_INSTANCE;
    private static volatile GeneratedMessageLite.DefaultInstanceBasedParser PARSER;
    private String host_ = "";
    private String path_ = "";
    private f1_2 metadata_;
    /**
     * The two time fields, hits, sizeBytes and priority all treat zero as unset, so a stored zero
     * is never written.
     */
    private long createdAt_;
    private long expiresAt_;
    private int hits_;
    private String etag_ = "";
    /**
     * The headers, trailers and extras fields share the nested type m1_2; null means absent, and
     * each is parsed and merged the same way.
     */
    private m1_2 headers_;
    private m1_2 trailers_;
    private m1_2 extras_;
    private long sizeBytes_;
    private int priority_;

    public static final class Builder extends GeneratedMessageLite.Builder<CacheRecord, Builder>
            implements MessageLiteOrBuilder {
        private Builder() {
            super(CacheRecord.DEFAULT_INSTANCE);
        }
    }

    static {
        DEFAULT_INSTANCE = new CacheRecord();
        DEFAULT_INSTANCE.d();
    }

    private CacheRecord() {
    }

    public static CacheRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the parser that case 7 creates lazily and that is shared by all callers.
     */
    public static Parser<CacheRecord> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    // Generated message dispatch; the mapped index selects the operation.
    @Override
    protected final Object a(int method, Object arg0, Object arg1) {
        switch (h_2.b(method)) {
            case 0:
                return DEFAULT_INSTANCE;

            case 1:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                CacheRecord other = (CacheRecord) arg1;
                // Strings use non-emptiness and numbers use non-zero as presence. The long merges
                // through f take this flag first and other flag last, while the int merges through
                // c take both flags before their values, so keep each call's argument order when
                // adding fields.
                this.host_ = visitor.g(
                        this.host_, !this.host_.isEmpty(),
                        other.host_, !other.host_.isEmpty());
                this.path_ = visitor.g(
                        this.path_, !this.path_.isEmpty(),
                        other.path_, !other.path_.isEmpty());
                // The four nested messages are merged through visitor.a with no presence flags
                // passed.
                this.metadata_ = visitor.a(this.metadata_, other.metadata_);
                this.createdAt_ = visitor.f(this.createdAt_ != 0L, this.createdAt_,
                        other.createdAt_, other.createdAt_ != 0L);
                this.expiresAt_ = visitor.f(this.expiresAt_ != 0L, this.expiresAt_,
                        other.expiresAt_, other.expiresAt_ != 0L);
                this.hits_ = visitor.c(this.hits_ != 0, this.hits_,
                        other.hits_ != 0, other.hits_);
                this.etag_ = visitor.g(
                        this.etag_, !this.etag_.isEmpty(),
                        other.etag_, !other.etag_.isEmpty());
                this.headers_ = visitor.a(this.headers_, other.headers_);
                this.trailers_ = visitor.a(this.trailers_, other.trailers_);
                this.extras_ = visitor.a(this.extras_, other.extras_);
                this.sizeBytes_ = visitor.f(this.sizeBytes_ != 0L, this.sizeBytes_,
                        other.sizeBytes_, other.sizeBytes_ != 0L);
                this.priority_ = visitor.c(
                        this.priority_ != 0, this.priority_,
                        other.priority_ != 0, other.priority_);
                return this;

            case 2:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Tags follow field*8+wire type: 10, 18 and 58 are strings in fields 1, 2
                        // and 7; 26, 66, 74 and 82 are nested messages in fields 3, 8, 9 and 10;
                        // and 32, 40, 48, 88 and 96 are varints in fields 4, 5, 6, 11 and 12 (for
                        // example 96 = 12*8+0).
                        int tag = input.u();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            this.host_ = input.t();
                        } else if (tag == 18) {
                            this.path_ = input.t();
                        } else if (tag == 26) {
                            f1_2.b_2 b = null;
                            // If metadata is already set, its builder is kept so that the newly
                            // read metadata is merged into it through b.c instead of replacing it.
                            if (this.metadata_ != null) b = this.metadata_.toBuilder();
                            this.metadata_ = input.j(f1_2.parser(), extensionRegistry);
                            if (b != null) {
                                b.c(this.metadata_);
                                this.metadata_ = b.buildPartial();
                            }
                        } else if (tag == 32) {
                            this.createdAt_ = input.q();
                        } else if (tag == 40) {
                            this.expiresAt_ = input.q();
                        } else if (tag == 48) {
                            this.hits_ = input.o();
                        } else if (tag == 58) {
                            this.etag_ = input.t();
                        } else if (tag == 66) {
                            // Headers, trailers and extras repeat the metadata merge, each keeping
                            // its own earlier value when the field appears again.
                            m1_2.b_2 b = null;
                            if (this.headers_ != null) b = this.headers_.toBuilder();
                            this.headers_ = input.j(m1_2.parser(), extensionRegistry);
                            if (b != null) {
                                b.c(this.headers_);
                                this.headers_ = b.buildPartial();
                            }
                        } else if (tag == 74) {
                            m1_2.b_2 b = null;
                            if (this.trailers_ != null) b = this.trailers_.toBuilder();
                            this.trailers_ = input.j(m1_2.parser(), extensionRegistry);
                            if (b != null) {
                                b.c(this.trailers_);
                                this.trailers_ = b.buildPartial();
                            }
                        } else if (tag == 82) {
                            m1_2.b_2 b = null;
                            if (this.extras_ != null) b = this.extras_.toBuilder();
                            this.extras_ = input.j(m1_2.parser(), extensionRegistry);
                            if (b != null) {
                                b.c(this.extras_);
                                this.extras_ = b.buildPartial();
                            }
                        } else if (tag == 88) {
                            this.sizeBytes_ = input.q();
                        } else if (tag == 96) {
                            this.priority_ = input.o();
                        } else if (!input.y(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException parseException) {
                        parseException.b(this);
                        throw new RuntimeException(parseException);
                    } catch (IOException ioException) {
                        // The IOException's message is carried into an
                        // InvalidProtocolBufferException, so callers see one exception type for
                        // every read failure.
                        InvalidProtocolBufferException parseException =
                                new InvalidProtocolBufferException(ioException.getMessage());
                        parseException.b(this);
                        throw new RuntimeException(parseException);
                    }
                }
                // Ends at the final return, which gives back DEFAULT_INSTANCE.
                break;

            case 3:
                return null;

            case 4:
                return new CacheRecord();

            case 5:
                return new Builder();

            case 6:
                break;

            case 7:
                // Only the first caller to pass both null checks under the class lock creates the
                // parser; later callers take the stored one.
                if (PARSER == null) {
                    synchronized (CacheRecord.class) {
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

    @Override
    public final int getSerializedSize() {
        // Minus one means not yet computed. For a record with only host set and hits = 3, the size
        // is the host string's size plus CodedOutputStream.m(6, 3).
        int size = this.b;
        if (size != -1) return size;

        size = 0;
        if (!this.host_.isEmpty()) size += CodedOutputStream.q(1, this.host_);
        if (!this.path_.isEmpty()) size += CodedOutputStream.q(2, this.path_);
        if (this.metadata_ != null) {
            size += CodedOutputStream.p(
                    3, (this.metadata_ == null)
                            ? f1_2.d()
                            : this.metadata_);
        }
        if (this.createdAt_ != 0L) size += CodedOutputStream.o(4, this.createdAt_);
        if (this.expiresAt_ != 0L) size += CodedOutputStream.o(5, this.expiresAt_);
        if (this.hits_ != 0) size += CodedOutputStream.m(6, this.hits_);
        if (!this.etag_.isEmpty()) size += CodedOutputStream.q(7, this.etag_);
        if (this.headers_ != null) {
            size += CodedOutputStream.p(
                    8, (this.headers_ == null)
                            ? m1_2.d()
                            : this.headers_);
        }
        if (this.trailers_ != null) {
            size += CodedOutputStream.p(
                    9, (this.trailers_ == null)
                            ? m1_2.d()
                            : this.trailers_);
        }
        if (this.extras_ != null) {
            size += CodedOutputStream.p(
                    10, (this.extras_ == null)
                            ? m1_2.d()
                            : this.extras_);
        }
        if (this.sizeBytes_ != 0L) size += CodedOutputStream.o(11, this.sizeBytes_);
        if (this.priority_ != 0) size += CodedOutputStream.t(12, this.priority_);
        // The sum is cached, so a later change to the fields is not reflected by later
        // getSerializedSize calls unless b is reset.
        this.b = size;

        return size;
    }

    @Override
    public final void writeTo(CodedOutputStream output)
            throws IOException {
        // Writes fields 1 to 12 in order, each under the same condition used when sizing, so the
        // written length matches getSerializedSize.
        if (!this.host_.isEmpty()) output.O(1, this.host_);
        if (!this.path_.isEmpty()) output.O(2, this.path_);
        if (this.metadata_ != null) {
            output.K(
                    3, (this.metadata_ == null)
                            ? f1_2.d()
                            : this.metadata_);
        }
        if (this.createdAt_ != 0L) output.T(4, this.createdAt_);
        if (this.expiresAt_ != 0L) output.T(5, this.expiresAt_);
        if (this.hits_ != 0) output.I(6, this.hits_);
        if (!this.etag_.isEmpty()) output.O(7, this.etag_);
        if (this.headers_ != null) {
            output.K(
                    8, (this.headers_ == null)
                            ? m1_2.d()
                            : this.headers_);
        }
        if (this.trailers_ != null) {
            output.K(
                    9, (this.trailers_ == null)
                            ? m1_2.d()
                            : this.trailers_);
        }
        if (this.extras_ != null) {
            output.K(
                    10, (this.extras_ == null)
                            ? m1_2.d()
                            : this.extras_);
        }
        if (this.sizeBytes_ != 0L) output.T(11, this.sizeBytes_);
        if (this.priority_ != 0) output.R(12, this.priority_);
    }
}
