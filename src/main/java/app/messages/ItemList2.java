/*
 * Holds two ordered lists of CacheRecord messages plus a title and a summary, and converts them to
 * and from the protocol buffer wire format. Each list element is written as its own occurrence of
 * field 1 or 2. Parsing appends each occurrence in stream order, so both order and duplicates
 * survive a round trip. Lists start as the shared empty list, are copied to a mutable list on the
 * first append, and are frozen by the dispatch method's case 3. getSerializedSize mirrors writeTo
 * field by field and caches its result.
 */
package app.messages;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;

// message class with two lists of CacheRecord messages and two string fields
public final class ItemList2
        extends com.google.protobuf.GeneratedMessageLite<ItemList2, ItemList2.Builder>
        implements com.google.protobuf.MessageLiteOrBuilder {
    /**
     * Frozen default instance that builders start from and that the parser is created from.
     */
    private static final ItemList2 DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser PARSER;

    // fields
    private com.google.protobuf.Internal.ProtobufList<CacheRecord> items_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    /**
     * Both lists start as the library's shared empty list, which is not modifiable. The parser
     * swaps in a mutable copy before its first append.
     */
    private com.google.protobuf.Internal.ProtobufList<CacheRecord> archivedItems_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    /**
     * An empty title or summary counts as unset and is left out of the output.
     */
    private String title_ = "";
    private String summary_ = "";

    // static initializer
    static {
        // The instance is assigned before it is made immutable, so the frozen object is the one
        // that builders and the parser are based on.
        ItemList2 list = new ItemList2();
        DEFAULT_INSTANCE = list;
        list.makeImmutable();
    }

    // default constructor
    private ItemList2() {
    }

    /**
     * Returns the shared frozen instance itself. With both lists and both strings empty, it
     * serializes to zero bytes.
     */
    public static ItemList2 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // write list message to stream
    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Each element is written as a separate field 1 entry, in list order, and archived items
        // follow as field 2 entries. An empty list writes nothing.
        for (int i = 0; i < this.items_.size(); i++) {
            output.K(1, this.items_.get(i));
        }
        for (int i2 = 0; i2 < this.archivedItems_.size(); i2++) {
            output.K(2, this.archivedItems_.get(i2));
        }
        if (!this.title_.isEmpty()) {
            output.writeString(3, this.title_);
        }
        // An empty summary ends the write early. Otherwise the summary is the last field written,
        // as field 4.
        if (this.summary_.isEmpty()) {
            return;
        }
        output.writeString(4, this.summary_);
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
                ItemList2 message = (ItemList2) arg1;
                // Each list reference is replaced by the result of visitList. The strings are
                // passed with a non-empty presence flag.
                this.items_ = visitor.visitList(this.items_, message.items_);
                this.archivedItems_ = visitor.visitList(this.archivedItems_, message.archivedItems_);
                this.title_ = visitor.g(this.title_, !this.title_.isEmpty(), message.title_, !message.title_.isEmpty());
                this.summary_ = visitor.g(this.summary_, !this.summary_.isEmpty(), message.summary_, !message.summary_.isEmpty());
                return this;
            case 2:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Tags 10 and 18 are fields 1 and 2 with wire type 2, and each holds one
                        // length-delimited CacheRecord.
                        int tag = input.u();
                        if (tag != 0) {
                            if (tag == 10) {
                                // The list may still be the shared empty list or a frozen one, so
                                // a mutable copy is taken once. Later occurrences find the list
                                // modifiable and append directly.
                                if (!this.items_.isModifiable()) {
                                    this.items_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(this.items_);
                                }
                                // Each occurrence appends one record, so repeated entries are kept
                                // in stream order rather than replacing one another.
                                this.items_.add(input.readMessage(CacheRecord.parser(), extensionRegistry));
                                continue;
                            }
                            if (tag == 18) {
                                if (!this.archivedItems_.isModifiable()) {
                                    this.archivedItems_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(this.archivedItems_);
                                }
                                this.archivedItems_.add(input.readMessage(CacheRecord.parser(), extensionRegistry));
                                continue;
                            }
                            // Tags 26 and 34 carry the title and summary. A later occurrence
                            // replaces an earlier one.
                            if (tag == 26) {
                                this.title_ = input.t();
                                continue;
                            }
                            if (tag == 34) {
                                this.summary_ = input.t();
                                continue;
                            }
                            // Unknown fields go to skipField. A false result from skipField, or a
                            // zero tag, stops the loop.
                            if (input.skipField(tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // The partial instance, holding the records appended so far, is attached
                        // before wrapping so callers can inspect what was parsed.
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e2.getMessage());
                        invalidProtocolBufferException.setUnfinishedMessage(this);
                        throw new RuntimeException(invalidProtocolBufferException);
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                break;
            case 3:
                // Freezes both lists so no records can be added through them afterwards. The
                // strings are immutable already.
                this.items_.makeImmutable();
                this.archivedItems_.makeImmutable();
                return null;
            case 4:
                return new ItemList2();
            case 5:
                // Builder(0) leads to the private constructor, which starts the builder from the
                // default instance.
                return new Builder(0);
            case 6:
                break;
            case 7:
                // Created once, lazily, with double-checked locking on the class.
                if (PARSER == null) {
                    synchronized (ItemList2.class) {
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
        // -1 means the size has not been computed yet. After the first computation the cached sum
        // is returned as is.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int serializedSize = 0;
        // One term is added per element, using the field number writeTo uses for that element, so
        // the total tracks the writes one for one.
        for (int i = 0; i < this.items_.size(); i++) {
            serializedSize += CodedOutputStream.p(1, this.items_.get(i));
        }
        for (int i2 = 0; i2 < this.archivedItems_.size(); i2++) {
            serializedSize += CodedOutputStream.p(2, this.archivedItems_.get(i2));
        }
        // A title of "ab" adds 4 bytes: one tag byte, one length byte and two data bytes.
        if (!this.title_.isEmpty()) {
            serializedSize += CodedOutputStream.computeStringSize(3, this.title_);
        }
        if (!this.summary_.isEmpty()) {
            serializedSize += CodedOutputStream.computeStringSize(4, this.summary_);
        }
        this.memoizedSerializedSize = serializedSize;

        // return the size
        return serializedSize;
    }

    // builder class for the ItemList2 class
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ItemList2, Builder> implements com.google.protobuf.MessageLiteOrBuilder {
        /**
         * The int is ignored. It only gives the dispatch method a constructor it can call.
         */
        Builder(int i) {
            this();
        }

        private Builder() {
            super(ItemList2.DEFAULT_INSTANCE);
        }
    }
}
