/*
 * Holds two repeated string fields, ids and names, as a protobuf message with field numbers 1 and
 * 2. Outside code gets instances through newBuilder, whose builder forwards its add calls to the
 * private addAll methods of the message it wraps. a(...) turns a code into one action: return
 * defaultInstance, merge another message, read fields from an input, make a new instance or
 * builder, or supply a shared parser. getSerializedSize and writeTo walk the same two lists in the
 * same order, so the size reported matches the bytes written.
 */
package app.messages;

import com.google.protobuf.e0_2;
import com.google.protobuf.i0_2;
import com.google.protobuf.v0_2;
import java.io.IOException;
import java.util.List;

public final class IdsAndNamesMessage extends e0_2<IdsAndNamesMessage, IdsAndNamesMessage.IdsAndNamesMessageBuilder> implements v0_2 {
    /**
     * Built on the first case 7 request in a(...) and reused after that; volatile so the
     * double-checked lock there never hands out a half-built parser.
     */
    private static volatile e0_2.b_2 parserCache;
    /**
     * Created once in the static block; the builder constructor passes it to super, and several
     * cases of a(...) return it.
     */
    private static final IdsAndNamesMessage defaultInstance;
    private i0_2.b_2<String> ids;
    private i0_2.b_2<String> names;

    private IdsAndNamesMessage() {
        this.ids = e0_2.b();
        this.names = e0_2.b();
    }

    public static final class IdsAndNamesMessageBuilder extends e0_2.a_2<IdsAndNamesMessage, IdsAndNamesMessageBuilder> implements v0_2 {
        private IdsAndNamesMessageBuilder() {
            super(defaultInstance);
        }
        /**
         * d() is called before the message held in b is changed; the elements of iterable are then
         * appended to its ids in order.
         */
        public final void addAllIds(Iterable iterable) {
            d();
            ((IdsAndNamesMessage) b).addAllIds(iterable);
        }
        public final void addAllNames(List list) {
            d();
            ((IdsAndNamesMessage) b).addAllNames(list);
        }
    }

    static {
        defaultInstance = new IdsAndNamesMessage();
        defaultInstance.d();
    }

    /**
     * When ids.x() returns false, ids is first replaced by e0_2.e(ids), the same check the parse
     * loop makes before adding a single id.
     */
    private void addAllIds(Iterable iterable) {
        if (!this.ids.x())
            this.ids = e0_2.e(this.ids);
        com.google.protobuf.b_2.addAll(iterable, this.ids);
    }

    private void addAllNames(List list) {
        if (!this.names.x())
            this.names = e0_2.e(this.names);
        com.google.protobuf.b_2.addAll(list, this.names);
    }

    public static IdsAndNamesMessage getDefaultInstance() {
        return defaultInstance;
    }

    public static IdsAndNamesMessageBuilder newBuilder() {
        return defaultInstance.toBuilder();
    }

    @Override
    protected final Object a(int i, Object arg0, Object arg1) {
        // A value from h_2.b(i) outside 0 to 7 falls through to the UnsupportedOperationException
        // after the switch.
        switch (androidx.profileinstaller.h_2.b(i)) {
            case 0:
                return defaultInstance;
            case 1:
                e0_2.i_2 visitor = (e0_2.i_2)arg0;
                IdsAndNamesMessage message = (IdsAndNamesMessage)arg1;
                // Each list is passed to visitor.h with this message's list first and arg1's list
                // second.
                this.ids = visitor.h(this.ids, message.ids);
                this.names = visitor.h(this.names, message.names);
                return this;
            case 2:
                com.google.protobuf.k_2 input = (com.google.protobuf.k_2)arg0;
                com.google.protobuf.y_2 extensionRegistry = (com.google.protobuf.y_2)arg1;
                boolean z = false;
                // Reads tags until input.u() returns 0, or returns a tag n outside 10 and 18 for
                // which input.y(n) is false. Tag 10 is 1 << 3 | 2, field 1 with wire type 2, and
                // appends one id; tag 18 is field 2 and appends one name. Tags 10, 10, 18 give two
                // ids and one name.
                while (!z) {
                    try {
                        int n = input.u();
                        if (n != 0) {
                            if (n == 10) {
                                String t = input.t();
                                if (!this.ids.x())
                                    this.ids = e0_2.e(this.ids);
                                this.ids.add(t);
                                continue;
                            } else if (n == 18) {
                                String t2 = input.t();
                                if (!this.names.x())
                                    this.names = e0_2.e(this.names);
                                this.names.add(t2);
                                continue;
                            } else if (input.y(n))
                                continue;
                        }
                        z = true;
                    } catch (com.google.protobuf.j0_2 e) {
                        e.b(this);
                        throw new RuntimeException(e);
                    } catch (IOException iOException) {
                        com.google.protobuf.j0_2 e = new com.google.protobuf.j0_2(iOException.getMessage());
                        e.b(this);
                        throw new RuntimeException(e);
                    }
                }
                // Once the loop ends, the parse case returns defaultInstance, not this.
                return defaultInstance;
            case 3:
                // Calls b() on both lists, then returns null.
                this.ids.b();
                this.names.b();
                return null;
            case 4:
                return new IdsAndNamesMessage();
            case 5:
                return new IdsAndNamesMessageBuilder();
            case 6:
                return defaultInstance;
            case 7:
                // The outer test skips the lock once the parser exists; the inner test stops two
                // threads that both saw null from each building one.
                if (parserCache == null)
                    synchronized (IdsAndNamesMessage.class) {
                        if (parserCache == null)
                            parserCache = new e0_2.b_2<>(defaultInstance);
                    }
                return parserCache;
        } 
        throw new UnsupportedOperationException();
    }

    @Override
    public final int getSerializedSize() {
        // A value other than -1 in b is a size stored by an earlier call and is returned
        // unchanged.
        int memoized = this.b;
        if (memoized != -1)
            return memoized;
        int z = 0;
        int size_int = 0;
        int i = 0;
        while (z < this.ids.size()) {
            size_int += com.google.protobuf.l_2.r(this.ids.get(z));
            z++;
        }
        // Adds one byte per id for its tag, since 10 fits in one varint byte: two ids add 2 on top
        // of their two l_2.r values.
        int total = size_int + this.ids.size() + 0;
        while (i < this.names.size()) {
            total += com.google.protobuf.l_2.r(this.names.get(i));
            i++;
        }
        // The names.size() term is the one-byte tag 18 for each name. With both lists empty the
        // total is 0, and it is stored in b.
        return this.b = total + this.names.size();
    }

    @Override
    public final void writeTo(com.google.protobuf.l_2 output) throws IOException {
        // Ids go first as field 1, then names as field 2, one O call per element in list order.
        for (int z = 0; z < this.ids.size(); z++)
            output.O(1, this.ids.get(z));
        for (int i = 0; i < this.names.size(); i++)
            output.O(2, this.names.get(i));
    }
}
