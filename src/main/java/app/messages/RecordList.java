/*
 * Holds a message with a repeated field 1 of Settings2 elements and a string label as field 2.
 * Parsing appends one element per occurrence of tag 10, keeping input order, while a repeated tag
 * 18 overwrites label. Sizing and writing go through the elements in list order and include label
 * only when non-empty, and merging passes both lists to the visitor's h and both labels with
 * non-empty flags to g.
 */
package app.messages;

import androidx.profileinstaller.h_2;
import com.google.protobuf.e0_2;
import com.google.protobuf.i0_2;
import com.google.protobuf.j0_2;
import com.google.protobuf.k_2;
import com.google.protobuf.l_2;
import com.google.protobuf.v0_2;
import com.google.protobuf.y_2;
import java.io.IOException;

public final class RecordList extends e0_2<RecordList, RecordList.Builder> implements v0_2 {
    private static final RecordList DEFAULT_INSTANCE;
    private static volatile e0_2.b_2 PARSER;
    /**
     * Starts as the value returned by e0_2.b() and is only ever reassigned to a list, so the size
     * and write loops never meet null; an empty list adds nothing.
     */
    private i0_2.b_2<Settings2> items = e0_2.b();
    private String label = "";

    private RecordList() {
    }

    /**
     * Returns the shared empty instance: no items and an empty label.
     */
    public static RecordList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Generated-message operations, selected by their index.
    @Override
    protected final Object a(int method, Object arg0, Object arg1) {
        switch (h_2.b(method)) {
            case 0:
                return DEFAULT_INSTANCE;
            case 1:
                // Merge another instance through the visitor.
                e0_2.i_2 visitor = (e0_2.i_2) arg0;
                RecordList other = (RecordList) arg1;
                // Lists go through h with no flags; the label through g with non-empty flags, as
                // in the other messages.
                this.items = visitor.h(this.items, other.items);
                this.label = visitor.g(this.label, !this.label.isEmpty(), other.label, !other.label.isEmpty());
                return this;
            case 2:
                // Read fields from the input stream until the end tag or an unknown field that cannot be skipped.
                boolean done = false;
                while (!done) {
                    try {
                        int tag = ((k_2) arg0).u();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // Before each append, a list for which x() is false is replaced by
                            // e0_2.e(items), so add runs only on a list that passed that check or
                            // was just replaced.
                            if (!this.items.x()) {
                                this.items = e0_2.e(this.items);
                            }
                            // One element per tag 10 (field 1: 1*8+2); five occurrences in the
                            // input give five elements in the same order.
                            this.items.add(((k_2) arg0).j(Settings2.parser(), (y_2) arg1));
                        } else if (tag == 18) {
                            this.label = ((k_2) arg0).t();
                        } else if (!((k_2) arg0).y(tag)) {
                            done = true;
                        }
                    } catch (j0_2 e) {
                        e.b(this);
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        j0_2 invalidProtocolBufferException = new j0_2(e.getMessage());
                        invalidProtocolBufferException.b(this);
                        throw new RuntimeException(invalidProtocolBufferException);
                    }
                }
                break;
            case 3:
                // Case 3 calls b() on items before returning null; no other case of a() touches
                // the list outside merging and parsing.
                this.items.b();
                return null;
            case 4:
                return new RecordList();
            case 5:
                return new Builder(0);
            case 6:
                break;
            case 7:
                // Lazily create the shared parser.
                if (PARSER == null) {
                    synchronized (RecordList.class) {
                        if (PARSER == null) {
                            PARSER = new e0_2.b_2<>(DEFAULT_INSTANCE);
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
        // Same caching as the other messages: a value other than -1 is returned without walking
        // the list.
        int size = this.b;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        // Sums l_2.p(1, element) over every element; with no elements and an empty label the total
        // is 0.
        for (int i = 0; i < this.items.size(); i++) {
            size2 += l_2.p(1, this.items.get(i));
        }
        if (!this.label.isEmpty()) {
            size2 += l_2.q(2, this.label);
        }
        this.b = size2;
        return size2;
    }

    @Override
    public final void writeTo(l_2 output) throws IOException {
        // Writes each element as its own field 1 in list order, matching the per-element sum in
        // getSerializedSize.
        for (int i = 0; i < this.items.size(); i++) {
            output.K(1, this.items.get(i));
        }
        if (!this.label.isEmpty()) {
            output.O(2, this.label);
        }
    }

    static {
        // Assigns DEFAULT_INSTANCE first and then calls d() on it, the same order as the other
        // messages.
        RecordList defaultInstance = new RecordList();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.d();
    }

    public static final class Builder extends e0_2.a_2<RecordList, Builder> implements v0_2 {
        private Builder() {
            super(RecordList.DEFAULT_INSTANCE);
        }

        /**
         * Used by case 5 of a(); delegates to the private constructor, so builders start from
         * DEFAULT_INSTANCE.
         */
        Builder(int i) {
            this();
        }
    }
}
