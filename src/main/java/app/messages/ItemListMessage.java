/*
 * Holds a repeated list of ProfileInfo messages as field 1 and converts it to and from the
 * protobuf wire format. Parsing appends each item in the order read, and writeTo emits the items
 * back in list order, each under the same field number. The builder has no setters of its own, and
 * all message operations go through the dispatch method a, just as in the other message classes.
 * getSerializedSize caches its sum in b.
 */
package app.messages;

import java.io.IOException;

public final class ItemListMessage extends com.google.protobuf.e0_2<ItemListMessage, ItemListMessage.ItemListMessageBuilder> implements com.google.protobuf.v0_2 {
    private static final ItemListMessage DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.e0_2.b_2 PARSER;
    /**
     * Starts as the list returned by e0_2.b(); it is replaced through e0_2.e before an add
     * whenever x() reports false.
     */
    private com.google.protobuf.i0_2.b_2<ProfileInfo> items_ = com.google.protobuf.e0_2.b();

    private ItemListMessage() {
    }

    public static final class ItemListMessageBuilder extends com.google.protobuf.e0_2.a_2<ItemListMessage, ItemListMessageBuilder> implements com.google.protobuf.v0_2 {
        // Entry point used by the message's builder factory.
        ItemListMessageBuilder(int i) {
            this();
        }

        private ItemListMessageBuilder() {
            super(ItemListMessage.DEFAULT_INSTANCE);
        }
    }

    // Dispatches the generated-message operations selected by kind.
    @Override
    protected final Object a(int method, Object arg0, Object arg1) {
        // Mapped through h_2.b; case 3 calls b() on the list before returning null, and unknown
        // kinds throw UnsupportedOperationException.
        switch (androidx.profileinstaller.h_2.b(method)) {
            case 0:
                return DEFAULT_INSTANCE;
            case 1:
                com.google.protobuf.e0_2.i_2 visitor = (com.google.protobuf.e0_2.i_2) arg0;
                ItemListMessage other = (ItemListMessage) arg1;
                this.items_ = visitor.h(this.items_, other.items_);
                return this;
            case 2:
                com.google.protobuf.k_2 input = (com.google.protobuf.k_2) arg0;
                com.google.protobuf.y_2 extensionRegistry = (com.google.protobuf.y_2) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.u();
                        if (tag != 0) {
                            // Tag 10 is field 1 with wire type 2, and each occurrence holds one
                            // embedded ProfileInfo, so three occurrences add three items.
                            if (tag != 10) {
                                if (input.y(tag)) {
                                    continue;
                                }
                            } else {
                                // The list is swapped for the e0_2.e result before the add
                                // whenever x() is false, so the add goes into whatever list items_
                                // then holds.
                                if (!this.items_.x()) {
                                    this.items_ = com.google.protobuf.e0_2.e(this.items_);
                                }
                                this.items_.add(input.j(ProfileInfo.parser(), extensionRegistry));
                                continue;
                            }
                        }
                        done = true;
                    } catch (com.google.protobuf.j0_2 e) {
                        e.b(this);
                        throw new RuntimeException(e);
                    } catch (IOException ioException) {
                        com.google.protobuf.j0_2 exception = new com.google.protobuf.j0_2(ioException.getMessage());
                        exception.b(this);
                        throw new RuntimeException(exception);
                    }
                }
                break;
            case 3:
                this.items_.b();
                return null;
            case 4:
                return new ItemListMessage();
            case 5:
                return new ItemListMessageBuilder(0);
            case 6:
                break;
            case 7:
                if (PARSER == null) {
                    synchronized (ItemListMessage.class) {
                        if (PARSER == null) {
                            PARSER = new com.google.protobuf.e0_2.b_2<>(DEFAULT_INSTANCE);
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
        ItemListMessage defaultInstance = new ItemListMessage();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.d();
    }

    public static ItemListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final int getSerializedSize() {
        // Any value other than -1 in b is returned as the cached size; otherwise each item adds
        // p(1, item), and an empty list gives 0.
        int size = this.b;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        for (int i = 0; i < this.items_.size(); i++) {
            size2 += com.google.protobuf.l_2.p(1, this.items_.get(i));
        }
        this.b = size2;
        return size2;
    }

    @Override
    public final void writeTo(com.google.protobuf.l_2 output) throws IOException {
        // Writes the items in list order, the same order the size loop walks.
        for (int i = 0; i < this.items_.size(); i++) {
            output.K(1, this.items_.get(i));
        }
    }
}
