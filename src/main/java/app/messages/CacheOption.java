/*
 * Holds a message with a boolean flag and a name string, with one shared default instance, a
 * builder, and a dispatch method that merges, parses and hands out the parser. Parsing runs
 * through case 2 of the dispatch, which fills the two fields from tagged input. getSerializedSize
 * and writeTo skip any field left at its default (false or empty), so both must test the same
 * conditions for the counted bytes to match the written ones. The computed size is cached in the
 * inherited field b.
 */
package app.messages;

import androidx.profileinstaller.h_2;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import java.io.IOException;

public final class CacheOption extends GeneratedMessageLite<CacheOption, CacheOption.Builder>
        implements MessageLiteOrBuilder {
    /**
     * Built once in the static block, then returned by case 0 and getDefaultInstance, and passed
     * to every Builder and to the parser as their starting instance.
     */
    private static final CacheOption DEFAULT_INSTANCE;
    /**
     * Volatile so that the double-checked lazy creation in case 7 hands other threads a parser
     * that is fully built.
     */
    private static volatile GeneratedMessageLite.DefaultInstanceBasedParser PARSER;
    private boolean enabled_;
    /**
     * Starts empty, and an empty name counts as unset when merging, sizing and writing.
     */
    private String name_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<CacheOption, Builder>
            implements MessageLiteOrBuilder {
        /**
         * Private, so callers reach a builder through case 5 of the dispatch, which always starts
         * it from the default instance.
         */
        private Builder() {
            super(CacheOption.DEFAULT_INSTANCE);
        }
    }

    static {
        DEFAULT_INSTANCE = new CacheOption();
        DEFAULT_INSTANCE.d();
    }

    private CacheOption() {
    }

    public static CacheOption getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Generated message dispatch; the mapped index selects the operation.
    @Override
    protected final Object a(int method, Object arg0, Object arg1) {
        switch (h_2.b(method)) {
            case 0:
                return DEFAULT_INSTANCE;

            case 1:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                CacheOption other = (CacheOption) arg1;
                // A boolean has no separate presence flag here, so each side's value is passed in
                // the flag position as well; false on both sides acts as unset.
                this.enabled_ = visitor.i(this.enabled_,
                        this.enabled_, other.enabled_, other.enabled_);
                // Presence of the name is decided by non-emptiness, so an empty other name does
                // not count as set.
                this.name_ = visitor.g(
                        this.name_, !this.name_.isEmpty(),
                        other.name_, !other.name_.isEmpty());
                return this;

            case 2:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A zero tag ends the loop. A tag is field number times 8 plus wire type:
                        // 8 is field 1 as a varint (1*8+0), and 18 is field 2 length-delimited
                        // (2*8+2).
                        int tag = input.u();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.enabled_ = input.g();
                        } else if (tag == 18) {
                            this.name_ = input.t();
                        } else if (!input.y(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException parseException) {
                        parseException.b(this);
                        throw new RuntimeException(parseException);
                    } catch (IOException ioException) {
                        // An IOException is turned into an InvalidProtocolBufferException with the
                        // same message, so both kinds of failure leave as a RuntimeException
                        // wrapping that type.
                        InvalidProtocolBufferException parseException =
                                new InvalidProtocolBufferException(ioException.getMessage());
                        parseException.b(this);
                        throw new RuntimeException(parseException);
                    }
                }
                // Falls through to the final return, so a parse ends by returning DEFAULT_INSTANCE
                // rather than this.
                break;

            case 3:
                return null;

            case 4:
                return new CacheOption();

            case 5:
                return new Builder();

            case 6:
                break;

            case 7:
                // Checked once without the lock and again inside it, so at most one parser is
                // created even if several threads arrive together.
                if (PARSER == null) {
                    synchronized (CacheOption.class) {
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
        // Minus one marks a size not yet computed. With enabled true and an empty name, only
        // CodedOutputStream.j(1) is counted, and that sum is stored for later calls.
        int size = this.b;
        if (size != -1) return size;

        size = 0;
        if (this.enabled_) size += CodedOutputStream.j(1);
        if (!this.name_.isEmpty()) size += CodedOutputStream.q(2, this.name_);
        this.b = size;

        return size;
    }

    public final boolean getEnabled() {
        return this.enabled_;
    }

    public final String getName() {
        return this.name_;
    }

    @Override
    public final void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields are written in field-number order under the same skip rules as getSerializedSize.
        if (this.enabled_) output.A(1, this.enabled_);
        if (!this.name_.isEmpty()) output.O(2, this.name_);
    }
}
