/*
 * Holds one string, name, as field 1 of a protobuf message. The builder's setName calls d() and
 * forwards to the private setter on the wrapped message. a(...) maps a code to returning
 * defaultInstance, merging, parsing, creating an instance or builder, or a lazily created shared
 * parser. An empty name is treated as unset: it adds nothing to the size and is not written.
 */
package app.messages;

import com.google.protobuf.e0_2;
import com.google.protobuf.v0_2;
import java.io.IOException;

public final class NameMessage extends e0_2<NameMessage, NameMessage.NameMessageBuilder> implements v0_2 {
    private static volatile e0_2.b_2 parserCache;
    private static final NameMessage defaultInstance;
    private String name;

    private NameMessage() {
        // Begins empty, so a fresh message has serialized size 0 and writeTo emits nothing.
        this.name = "";
    }

    public static final class NameMessageBuilder extends e0_2.a_2<NameMessage, NameMessageBuilder> implements v0_2 {
        private NameMessageBuilder() {
            super(defaultInstance);
        }
        public final void setName(String value) {
            d();
            ((NameMessage) b).setName(value);
        }
    }

    static {
        defaultInstance = new NameMessage();
        defaultInstance.d();
    }

    private void setName(String value) {
        name = value;
    }

    public static NameMessage getDefaultInstance() {
        return defaultInstance;
    }

    public static NameMessageBuilder newBuilder() {
        return defaultInstance.toBuilder();
    }

    @Override
    protected final Object a(int i, Object arg0, Object arg1) {
        // Any code outside 0 to 7 ends in the UnsupportedOperationException below.
        switch (androidx.profileinstaller.h_2.b(i)) {
            case 0:
                return defaultInstance;
            case 1:
                e0_2.i_2 visitor = (e0_2.i_2)arg0;
                NameMessage message = (NameMessage)arg1;
                // The flags record whether each side's name is non-empty; both names and both
                // flags are then passed to visitor.g.
                boolean z = !this.name.isEmpty();
                String str = this.name;
                boolean z2 = !message.name.isEmpty();
                this.name = visitor.g(str, z, message.name, z2);
                return this;
            case 2:
                com.google.protobuf.k_2 input = (com.google.protobuf.k_2)arg0;
                com.google.protobuf.y_2 extensionRegistry = (com.google.protobuf.y_2)arg1;
                boolean z3 = false;
                // Tag 10 is 1 << 3 | 2, field 1 with wire type 2; a later tag 10 replaces an
                // earlier name. Other tags go to input.y(n), and a false result or tag 0 ends the
                // loop.
                while (!z3) {
                    try {
                        int n = input.u();
                        if (n != 0) {
                            if (n == 10) {
                                this.name = input.t();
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
                // No list fields exist, so this case only returns null.
                return null;
            case 4:
                return new NameMessage();
            case 5:
                return new NameMessageBuilder();
            case 6:
                return defaultInstance;
            case 7:
                // Double-checked on the volatile field: the lock is taken only while no parser
                // exists, and the second test inside it stops a second parser being built.
                if (parserCache == null)
                    synchronized (NameMessage.class) {
                        if (parserCache == null)
                            parserCache = new e0_2.b_2<>(defaultInstance);
                    }
                return parserCache;
        } 
        throw new UnsupportedOperationException();
    }

    @Override
    public final int getSerializedSize() {
        // Any value other than -1 in b is a size already computed and is returned as is.
        int memoized = this.b;
        if (memoized != -1)
            return memoized;
        int n = 0;
        if (!this.name.isEmpty())
            n = com.google.protobuf.l_2.q(1, this.name);
        // The result, 0 for an empty name, is stored in b for later calls.
        return this.b = n;
    }

    @Override
    public final void writeTo(com.google.protobuf.l_2 output) throws IOException {
        // Uses the same emptiness test as getSerializedSize so the written bytes match the
        // reported size.
        if (!this.name.isEmpty())
            output.O(1, this.name);
    }
}
