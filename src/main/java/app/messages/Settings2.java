/*
 * Carries a flat settings record of four strings, nine int fields, one boolean and three nested
 * m1_2 messages, numbered 1 to 17, and converts it to and from protobuf wire format through the
 * lite runtime. The runtime calls a() to get the frozen default instance and new instances and
 * builders, to merge another instance in field by field, to parse a CodedInputStream into this
 * instance, and to get the lazily created shared parser that parser() also returns.
 * getSerializedSize and writeTo walk the fields in the same order and skip the same default
 * values, so the cached size matches what is written. Builder declares no setters of its own, so
 * field values arrive by parsing or merging.
 */
package app.messages;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.m1_2;
import java.io.IOException;

public final class Settings2 extends GeneratedMessageLite<Settings2, Settings2.Builder> implements MessageLiteOrBuilder {
    /**
     * Built once on first request in a(); volatile so threads that skip the lock still see a
     * complete parser.
     */
    private static volatile GeneratedMessageLite.DefaultInstanceBasedParser instanceCache;
    /**
     * Shared empty instance that new builders start from and that a() returns for several
     * operations.
     */
    private static final Settings2 defaultInstance = new Settings2();
    /**
     * Strings default to empty, numbers to 0 and the boolean to false, which are the values the
     * size, write and merge code treat as absent; the m1_2 fields stay null until parsed or
     * merged.
     */
    private String title = "";
    private String subtitle = "";
    private String author = "";
    private int width;
    private int height;
    private int depth;
    private int weight;
    private int count;
    private boolean enabled;
    private int level;
    private int rank;
    private String summary = "";
    private m1_2 header;
    private m1_2 footer;
    private m1_2 banner;
    private int priority;
    private int limit;

    static {
        // Frozen at class load so the shared default is not treated as a mutable instance.
        defaultInstance.makeImmutable();
    }

    private Settings2() {
    }

    /**
     * Returns the parser that a() creates for the default instance, so all callers share one
     * parser object.
     */
    public static Parser<Settings2> parser() {
        return defaultInstance.getParserForType();
    }

    // Runtime operations arrive as the ordinal of the lite runtime's method enum.
    @Override
    protected final Object a(int method, Object arg0, Object arg1) {
        // The mapped id chooses the branch: 0 and 6 return the default instance, 1 merges, 2
        // parses, 3 returns null, 4 and 5 create an empty message or builder, 7 returns the
        // parser, and anything else throws UnsupportedOperationException.
        int methodId = androidx.profileinstaller.h_2.b(method);
        switch (methodId) {
            case 0:
                return defaultInstance;
            case 1:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                Settings2 other = (Settings2) arg1;
                // Strings pass a non-empty flag and ints a non-zero flag alongside each value for
                // both messages; the visitor's result replaces this field.
                this.title = visitor.g(this.title, !this.title.isEmpty(), other.title, !other.title.isEmpty());
                this.subtitle = visitor.g(this.subtitle, !this.subtitle.isEmpty(), other.subtitle, !other.subtitle.isEmpty());
                this.author = visitor.g(this.author, !this.author.isEmpty(), other.author, !other.author.isEmpty());
                this.width = visitor.c(this.width != 0, this.width, other.width != 0, other.width);
                this.height = visitor.c(this.height != 0, this.height, other.height != 0, other.height);
                this.depth = visitor.c(this.depth != 0, this.depth, other.depth != 0, other.depth);
                this.weight = visitor.c(this.weight != 0, this.weight, other.weight != 0, other.weight);
                this.count = visitor.c(this.count != 0, this.count, other.count != 0, other.count);
                // The boolean serves as its own flag: true counts as present, false as absent.
                this.enabled = visitor.i(this.enabled, this.enabled, other.enabled, other.enabled);
                this.level = visitor.c(this.level != 0, this.level, other.level != 0, other.level);
                this.rank = visitor.c(this.rank != 0, this.rank, other.rank != 0, other.rank);
                this.summary = visitor.g(this.summary, !this.summary.isEmpty(), other.summary, !other.summary.isEmpty());
                // Nested messages pass only the two references.
                this.header = visitor.a(this.header, other.header);
                this.footer = visitor.a(this.footer, other.footer);
                this.banner = visitor.a(this.banner, other.banner);
                this.priority = visitor.c(this.priority != 0, this.priority, other.priority != 0, other.priority);
                this.limit = visitor.c(this.limit != 0, this.limit, other.limit != 0, other.limit);
                return this;
            case 2:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Each pass reads one tag; 0 means the input is exhausted.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // A tag is the field number times 8 plus the wire type. Tags 10, 18,
                            // 26 and 98 are fields 1, 2, 3 and 12, length-delimited. Tags 32
                            // through 88, in steps of 8, are fields 4 to 11 as varints, and 106,
                            // 114 and 122 are fields 13 to 15.
                            case 10:
                                this.title = input.t();
                                break;
                            case 18:
                                this.subtitle = input.t();
                                break;
                            case 26:
                                this.author = input.t();
                                break;
                            case 32:
                                this.width = input.o();
                                break;
                            case 40:
                                this.height = input.o();
                                break;
                            case 48:
                                this.depth = input.o();
                                break;
                            case 56:
                                this.weight = input.o();
                                break;
                            case 64:
                                this.count = input.o();
                                break;
                            case 72:
                                this.enabled = input.g();
                                break;
                            case 80:
                                this.level = input.o();
                                break;
                            case 88:
                                this.rank = input.o();
                                break;
                            case 98:
                                this.summary = input.t();
                                break;
                            case 106:
                                // When field 13 has already been read, say because it appears
                                // twice, the existing value becomes a builder and the new one is
                                // merged into it, so repeated occurrences combine; footer (tag
                                // 114) and banner (tag 122) follow the same rule.
                                app.messages.Builder headerBuilder = this.header != null ? this.header.toBuilder() : null;
                                this.header = input.readMessage(m1_2.parser(), extensionRegistry);
                                if (headerBuilder != null) {
                                    headerBuilder.mergeFrom(this.header);
                                    this.header = headerBuilder.buildPartial();
                                    break;
                                } else {
                                    break;
                                }
                            case 114:
                                app.messages.Builder footerBuilder = this.footer != null ? this.footer.toBuilder() : null;
                                this.footer = input.readMessage(m1_2.parser(), extensionRegistry);
                                if (footerBuilder != null) {
                                    footerBuilder.mergeFrom(this.footer);
                                    this.footer = footerBuilder.buildPartial();
                                    break;
                                } else {
                                    break;
                                }
                            case 122:
                                app.messages.Builder bannerBuilder = this.banner != null ? this.banner.toBuilder() : null;
                                this.banner = input.readMessage(m1_2.parser(), extensionRegistry);
                                if (bannerBuilder != null) {
                                    bannerBuilder.mergeFrom(this.banner);
                                    this.banner = bannerBuilder.buildPartial();
                                    break;
                                } else {
                                    break;
                                }
                            case 128:
                                this.priority = input.o();
                                break;
                            case 136:
                                this.limit = input.o();
                                break;
                            default:
                                // Unrecognised tags are skipped; skipField answers false on an
                                // end-group tag, which stops the loop.
                                if (input.skipField(tag)) {
                                    break;
                                } else {
                                    done = true;
                                    break;
                                }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The instance filled so far travels with the exception, which is wrapped
                        // in RuntimeException since a() declares no checked exceptions.
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        // Other I/O errors become InvalidProtocolBufferException, so callers see
                        // one failure type with the partial message attached.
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
                return new Settings2();
            case 5:
                return new Builder();
            case 6:
                return defaultInstance;
            case 7:
                // Double-checked locking: the outer check avoids the lock once the parser exists,
                // and the inner one stops two racing threads from each building one.
                if (instanceCache == null) {
                    synchronized (Settings2.class) {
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
        // -1 means the size has not been computed yet; any other value is returned straight away.
        // Nothing here resets it, so the instance must not change after its size is first asked
        // for.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if (!this.title.isEmpty()) {
            // Each string costs its tag, length prefix and bytes: a 10-character ASCII title as
            // field 1 costs 1 + 1 + 10 = 12 bytes.
            size2 = 0 + CodedOutputStream.computeStringSize(1, this.title);
        }
        if (!this.subtitle.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(2, this.subtitle);
        }
        if (!this.author.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(3, this.author);
        }
        if (this.width != 0) {
            size2 += CodedOutputStream.t(4, this.width);
        }
        if (this.height != 0) {
            size2 += CodedOutputStream.t(5, this.height);
        }
        if (this.depth != 0) {
            size2 += CodedOutputStream.t(6, this.depth);
        }
        if (this.weight != 0) {
            size2 += CodedOutputStream.t(7, this.weight);
        }
        if (this.count != 0) {
            size2 += CodedOutputStream.t(8, this.count);
        }
        // On the wire a true boolean takes a tag and one byte, while false is left out, so false
        // and absent look the same.
        if (this.enabled) {
            size2 += CodedOutputStream.j(9);
        }
        if (this.level != 0) {
            size2 += CodedOutputStream.t(10, this.level);
        }
        if (this.rank != 0) {
            size2 += CodedOutputStream.t(11, this.rank);
        }
        if (!this.summary.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(12, this.summary);
        }
        if (this.header != null) {
            // A nested message counts its own size plus tag and length prefix; null adds nothing,
            // matching writeTo.
            size2 += CodedOutputStream.computeMessageSize(13, this.header == null ? m1_2.getDefaultInstance() : this.header);
        }
        if (this.footer != null) {
            size2 += CodedOutputStream.computeMessageSize(14, this.footer == null ? m1_2.getDefaultInstance() : this.footer);
        }
        if (this.banner != null) {
            size2 += CodedOutputStream.computeMessageSize(15, this.banner == null ? m1_2.getDefaultInstance() : this.banner);
        }
        if (this.priority != 0) {
            // On the wire, fields 16 and above need a two-byte tag (128 and 136 in the parser), so
            // priority 1 takes 3 bytes rather than the 2 a lower-numbered field would.
            size2 += CodedOutputStream.t(16, this.priority);
        }
        if (this.limit != 0) {
            size2 += CodedOutputStream.t(17, this.limit);
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Writes fields in ascending number under exactly the conditions used in
        // getSerializedSize; if one side gains a field or condition the other must too, or the
        // cached size will disagree with the bytes written.
        if (!this.title.isEmpty()) {
            output.writeString(1, this.title);
        }
        if (!this.subtitle.isEmpty()) {
            output.writeString(2, this.subtitle);
        }
        if (!this.author.isEmpty()) {
            output.writeString(3, this.author);
        }
        if (this.width != 0) {
            output.R(4, this.width);
        }
        if (this.height != 0) {
            output.R(5, this.height);
        }
        if (this.depth != 0) {
            output.R(6, this.depth);
        }
        if (this.weight != 0) {
            output.R(7, this.weight);
        }
        if (this.count != 0) {
            output.R(8, this.count);
        }
        // Only true is written, so a false value reads back as the default.
        if (this.enabled) {
            output.writeBool(9, this.enabled);
        }
        if (this.level != 0) {
            output.R(10, this.level);
        }
        if (this.rank != 0) {
            output.R(11, this.rank);
        }
        if (!this.summary.isEmpty()) {
            output.writeString(12, this.summary);
        }
        // A null nested message writes nothing and stays null after parsing.
        if (this.header != null) {
            output.writeMessage(13, this.header == null ? m1_2.getDefaultInstance() : this.header);
        }
        if (this.footer != null) {
            output.writeMessage(14, this.footer == null ? m1_2.getDefaultInstance() : this.footer);
        }
        if (this.banner != null) {
            output.writeMessage(15, this.banner == null ? m1_2.getDefaultInstance() : this.banner);
        }
        if (this.priority != 0) {
            output.R(16, this.priority);
        }
        if (this.limit != 0) {
            output.R(17, this.limit);
        }
    }

    /**
     * Starts from the shared default instance and declares nothing beyond the constructor.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<Settings2, Settings2.Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(Settings2.defaultInstance);
        }
    }
}
