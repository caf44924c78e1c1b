/*
 * Defines a protobuf message whose only content is a repeated field 1 of ContactInfo messages. The
 * overridden a method answers the library's numbered requests: it hands out the shared default
 * instance, merges another list into this one, reads items from an input stream, creates fresh
 * instances or builders, and lazily builds a single parser. getSerializedSize and writeTo walk the
 * same list in the same order, so the size reported matches the entries written.
 */
package app.messages;

import java.io.IOException;

public final class ItemList3 extends com.google.protobuf.e0_2<ItemList3, ItemList3.Builder> implements com.google.protobuf.v0_2 {
    private static final ItemList3 DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.e0_2.b_2 PARSER;
    /**
     * Backs repeated field 1; on the wire each element becomes its own field-1 entry, written in
     * list order.
     */
    private com.google.protobuf.i0_2.b_2<ContactInfo> items = com.google.protobuf.e0_2.b();

    public static final class Builder extends com.google.protobuf.e0_2.a_2<ItemList3, ItemList3.Builder> implements com.google.protobuf.v0_2 {
        /**
         * The argument is unused; it only forwards to the private constructor, which starts the
         * builder from DEFAULT_INSTANCE.
         */
        Builder(int ignored) {
            this();
        }

        private Builder() {
            super(ItemList3.DEFAULT_INSTANCE);
        }
    }

    static {
        ItemList3 itemList3 = new ItemList3();
        DEFAULT_INSTANCE = itemList3;
        itemList3.d();
    }

    private ItemList3() {
    }

    public static ItemList3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Handles the library's per-message operations, selected by their ordinal.
    @Override // com.google.protobuf.e0_2
    protected final Object a(int i, Object arg0, Object arg1) {
        int method = androidx.profileinstaller.h_2.b(i);
        boolean done = false;
        switch (method) {
            case 0:
                return DEFAULT_INSTANCE;
            case 1:
                // The visitor's h receives this list and the other message's list, and its result
                // replaces this message's list.
                this.items = ((com.google.protobuf.e0_2.i_2) arg0).h(this.items, ((ItemList3) arg1).items);
                return this;
            case 2:
                com.google.protobuf.k_2 input = (com.google.protobuf.k_2) arg0;
                com.google.protobuf.y_2 extensionRegistry = (com.google.protobuf.y_2) arg1;
                while (!done) {
                    try {
                        // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), the length-delimited
                        // form used for embedded messages; a zero tag, or one for which y returns
                        // false, sets done and ends the loop.
                        int tag = input.u();
                        if (tag != 0) {
                            if (tag == 10) {
                                // The list may still be the shared immutable one; copy before adding.
                                if (!this.items.x()) {
                                    this.items = com.google.protobuf.e0_2.e(this.items);
                                }
                                // Each field-1 occurrence appends one parsed ContactInfo, so two
                                // such entries in the input give a two-element list.
                                this.items.add(input.j(ContactInfo.parser(), extensionRegistry));
                                continue;
                            } else if (input.y(tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (com.google.protobuf.j0_2 e) {
                        e.b(this);
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        // Any other IOException becomes a j0_2 carrying the same message, is given
                        // b(this) like the branch above, and is thrown wrapped as unchecked.
                        com.google.protobuf.j0_2 parseException = new com.google.protobuf.j0_2(e2.getMessage());
                        parseException.b(this);
                        throw new RuntimeException(parseException);
                    }
                }
                break;
            case 3:
                this.items.b();
                return null;
            case 4:
                return new ItemList3();
            case 5:
                return new Builder(0);
            case 6:
                break;
            case 7:
                // Double-checked locking: PARSER is volatile, so once one thread stores the parser
                // the others see it fully built, and the second check under the lock keeps two
                // threads from each creating one.
                if (PARSER == null) {
                    synchronized (ItemList3.class) {
                        if (PARSER == null) {
                            PARSER = new com.google.protobuf.e0_2.b_2(DEFAULT_INSTANCE);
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
        // A value other than -1 in b is returned directly; otherwise the sizes of all field-1
        // entries are summed and stored in b, so later calls skip the loop.
        int i = this.b;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        for (int i3 = 0; i3 < this.items.size(); i3++) {
            i2 += com.google.protobuf.l_2.p(1, this.items.get(i3));
        }
        this.b = i2;
        return i2;
    }

    @Override
    public final void writeTo(com.google.protobuf.l_2 output) throws IOException {
        for (int i = 0; i < this.items.size(); i++) {
            output.K(1, this.items.get(i));
        }
    }
}
