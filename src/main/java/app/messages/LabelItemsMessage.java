/*
 * Stores a single string label as field 1 and a repeated string list items as field 2 of a
 * protobuf message. The builder's setLabel and addAllItems call d() and then forward to private
 * mutators on the message held in b. a(...) maps a code to returning defaultInstance, merging,
 * parsing, creating an instance or builder, or handing out a lazily created parser. An empty label
 * counts as absent: it is neither sized nor written, while each item is sized and written one
 * entry at a time.
 */
package app.messages;

import com.google.protobuf.e0_2;
import com.google.protobuf.i0_2;
import com.google.protobuf.v0_2;
import java.io.IOException;
import java.util.List;

public final class LabelItemsMessage extends e0_2<LabelItemsMessage, LabelItemsMessage.LabelItemsMessageBuilder> implements v0_2 {
    /**
     * Filled on the first case 7 request; volatile keeps the double-checked lock in a(...) from
     * exposing a partly built parser.
     */
    private static volatile e0_2.b_2 parserCache;
    private static final LabelItemsMessage defaultInstance;
    private String label;
    private i0_2.b_2<String> items;

    private LabelItemsMessage() {
        // Starts the label at the empty string, which getSerializedSize and writeTo skip.
        this.label = "";
        this.items = e0_2.b();
    }

    public static final class LabelItemsMessageBuilder extends e0_2.a_2<LabelItemsMessage, LabelItemsMessageBuilder> implements v0_2 {
        private LabelItemsMessageBuilder() {
            super(defaultInstance);
        }
        public final void addAllItems(List list) {
            d();
            ((LabelItemsMessage) b).addAllItems(list);
        }
        /**
         * Replaces the label of the wrapped message after d() runs; addAllItems instead appends.
         */
        public final void setLabel(String value) {
            d();
            ((LabelItemsMessage) b).setLabel(value);
        }
    }

    static {
        defaultInstance = new LabelItemsMessage();
        defaultInstance.d();
    }

    /**
     * If items.x() returns false, items is swapped for e0_2.e(items) first; the elements of list
     * are then appended in order.
     */
    private void addAllItems(List list) {
        if (!this.items.x())
            this.items = e0_2.e(this.items);
        com.google.protobuf.b_2.addAll(list, this.items);
    }

    public static LabelItemsMessage getDefaultInstance() {
        return defaultInstance;
    }

    public static LabelItemsMessage.LabelItemsMessageBuilder newBuilder() {
        return defaultInstance.toBuilder();
    }
    private void setLabel(String value) {
        label = value;
    }

    @Override
    protected final Object a(int i, Object arg0, Object arg1) {
        // Codes outside 0 to 7 reach the UnsupportedOperationException after the switch.
        switch (androidx.profileinstaller.h_2.b(i)) {
            case 0:
                return defaultInstance;
            case 1:
                e0_2.i_2 visitor = (e0_2.i_2)arg0;
                LabelItemsMessage message = (LabelItemsMessage)arg1;
                // The flags record whether each label is non-empty before both labels go to
                // visitor.g; items go to visitor.h with this list first.
                boolean z = !this.label.isEmpty();
                String str = this.label;
                boolean z2 = !message.label.isEmpty();
                this.label = visitor.g(str, z, message.label, z2);
                this.items = visitor.h(this.items, message.items);
                return this;
            case 2:
                com.google.protobuf.k_2 input = (com.google.protobuf.k_2)arg0;
                com.google.protobuf.y_2 extensionRegistry = (com.google.protobuf.y_2)arg1;
                boolean z3 = false;
                // Tag 10 overwrites the label, so if field 1 appears twice the later string is
                // kept; tag 18 appends to items. The loop ends on tag 0, or when input.y(n)
                // returns false for any other tag.
                while (!z3) {
                    try {
                        int n = input.u();
                        if (n != 0) {
                            if (n == 10) {
                                this.label = input.t();
                                continue;
                            } else if (n == 18) {
                                String t = input.t();
                                if (!this.items.x())
                                    this.items = e0_2.e(this.items);
                                this.items.add(t);
                                continue;
                            } else if (input.y(n))
                                continue;
                        }
                        z3 = true;
                    } catch (com.google.protobuf.j0_2 e) {
                        e.b(this);
                        throw new RuntimeException(e);
                    } catch (IOException iOException) {
                        com.google.protobuf.j0_2 e = new com.google.protobuf.j0_2(iOException.getMessage());
                        e.b(this);
                        throw new RuntimeException(e);
                    }
                }
                return defaultInstance;
            case 3:
                // Only items gets b(); label is a plain String.
                this.items.b();
                return null;
            case 4:
                return new LabelItemsMessage();
            case 5:
                return new LabelItemsMessageBuilder();
            case 6:
                return defaultInstance;
            case 7:
                if (parserCache == null)
                    synchronized (LabelItemsMessage.class) {
                        if (parserCache == null)
                            parserCache = new e0_2.b_2<>(defaultInstance);
                    }
                return parserCache;
        } 
        throw new UnsupportedOperationException();
    }

    @Override
    public final int getSerializedSize() {
        int memoized = this.b;
        if (memoized != -1)
            return memoized;
        int i = 0;
        // Skipped when empty, matching writeTo; otherwise l_2.q is given field number 1 and the
        // label.
        if (!this.label.isEmpty())
            i = 0 + com.google.protobuf.l_2.q(1, this.label);
        int size_int = 0;
        for (int z = 0; z < this.items.size(); z++)
            size_int += com.google.protobuf.l_2.r(this.items.get(z));
        // Each item adds one for its single-byte tag 18 on top of its l_2.r value. An empty label
        // with no items gives 0; the sum is kept in b.
        return this.b = i + size_int + this.items.size();
    }

    @Override
    public final void writeTo(com.google.protobuf.l_2 output) throws IOException {
        // Label first as field 1, then each item as field 2 in list order.
        if (!this.label.isEmpty())
            output.O(1, this.label);
        for (int i = 0; i < this.items.size(); i++)
            output.O(2, this.items.get(i));
    }
}
