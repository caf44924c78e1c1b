/*
 * A protobuf-lite message holding one repeated field, a list of TitleAuthorUrlMessage items. Items
 * are added through the builder's addItems, which routes to the static addItems here. Parsing in a
 * appends one item per matching tag, in stream order. getSerializedSize and writeTo both walk the
 * list by index, so an empty list sizes to 0 and writes nothing.
 */
package app.messages;

import androidx.profileinstaller.h_2;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import java.io.IOException;

public final class ItemList extends GeneratedMessageLite<ItemList, ItemList.ItemListBuilder> implements MessageLiteOrBuilder {
    private static final ItemList defaultInstance;
    private static volatile GeneratedMessageLite.DefaultInstanceBasedParser parser;
    /**
     * Starts as the list returned by GeneratedMessageLite.b(). Before adding, both addItems and
     * the parser check x() and swap in the list from GeneratedMessageLite.e when x() is false.
     */
    private Internal.ProtobufList<TitleAuthorUrlMessage> items_ = GeneratedMessageLite.b();

    public static final class ItemListBuilder extends GeneratedMessageLite.Builder<ItemList, ItemListBuilder> implements MessageLiteOrBuilder {
        private ItemListBuilder() {
            super(ItemList.defaultInstance);
        }

        ItemListBuilder(int i) {
            this();
        }

        public final void addItems(TitleAuthorUrlMessage value) {
            d();
            ItemList.addItems((ItemList) b, value);
        }
    }

    private ItemList() {
    }

    /**
     * Only the instance is null-checked. The value is appended as given after the same x() check
     * the parser uses, so duplicates are kept in insertion order.
     */
    static void addItems(ItemList instance, TitleAuthorUrlMessage value) {
        instance.getClass();
        if (!instance.items_.x()) {
            instance.items_ = GeneratedMessageLite.e(instance.items_);
        }
        instance.items_.add(value);
    }

    public static ItemList getDefaultInstance() {
        return defaultInstance;
    }

    public static ItemListBuilder newBuilder() {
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
                // The list merge takes no presence flags: both lists go straight to the visitor's
                // h and the result replaces items_.
                this.items_ = ((GeneratedMessageLite.Visitor) firstArg).h(this.items_, ((ItemList) secondArg).items_);
                return this;
            case 2:
                CodedInputStream input = (CodedInputStream) firstArg;
                ExtensionRegistryLite registry = (ExtensionRegistryLite) secondArg;
                while (done == 0) {
                    try {
                        int tag = input.u();
                        if (tag != 0) {
                            // Tag 10 is field 1, length-delimited, by the protobuf rule (1 << 3) |
                            // 2. Each occurrence appends one parsed item, so three such records
                            // give a three-item list.
                            if (tag == 10) {
                                if (!this.items_.x()) {
                                    this.items_ = GeneratedMessageLite.e(this.items_);
                                }
                                this.items_.add(input.j(TitleAuthorUrlMessage.parser(), registry));
                                continue;
                            }
                            // Tags other than 10 are handed to y. Reading continues while y
                            // returns true and ends once it returns false or a tag of 0 is read.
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
                // Case 3 calls b() on the item list before returning null. The single-field string
                // messages return null here without such a step.
                this.items_.b();
                return null;
            case 4:
                return new ItemList();
            case 5:
                return new ItemListBuilder(done);
            case 6:
                break;
            case 7:
                if (parser == null) {
                    synchronized (ItemList.class) {
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
        return defaultInstance;
    }

    @Override
    public final int getSerializedSize() {
        int i = this.b;
        if (i != -1) {
            return i;
        }
        int size = 0;
        // The size is the sum of p(1, item) over the items, stored in b. An empty list gives 0.
        for (int index = 0; index < this.items_.size(); index++) {
            size += CodedOutputStream.p(1, this.items_.get(index));
        }
        this.b = size;
        return size;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Writes items in list order under field number 1, the order in which they were added or
        // parsed.
        for (int i = 0; i < this.items_.size(); i++) {
            output.K(1, this.items_.get(i));
        }
    }

    static {
        ItemList itemList = new ItemList();
        defaultInstance = itemList;
        itemList.d();
    }
}
