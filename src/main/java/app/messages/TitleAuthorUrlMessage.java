/*
 * Holds three strings, title, author and url, as fields 1, 2 and 3 of a protobuf message. The
 * builder's three setters call d() and forward to private setters that reject null through
 * getClass(). a(...) maps a code to returning defaultInstance, merging, parsing, creating an
 * instance or builder, or a lazily built parser, which parser() also exposes. Each empty string is
 * treated as unset, so getSerializedSize and writeTo handle only the non-empty fields, always in
 * the order title, author, url.
 */
package app.messages;

import com.google.protobuf.e0_2;
import com.google.protobuf.v0_2;
import com.google.protobuf.z0_2;
import java.io.IOException;

public final class TitleAuthorUrlMessage extends e0_2<TitleAuthorUrlMessage, TitleAuthorUrlMessage.TitleAuthorUrlMessageBuilder> implements v0_2 {
    /**
     * Assigned on the first case 7 call in a(...); volatile so threads reading it outside the lock
     * see it fully built.
     */
    private static volatile e0_2.b_2 parserCache;
    private static final TitleAuthorUrlMessage defaultInstance;
    /**
     * Each of the three fields starts as the empty string, which size and write both skip.
     */
    private String title;
    private String author;
    private String url;

    private TitleAuthorUrlMessage() {
        title = "";
        author = "";
        url = "";
    }

    public static final class TitleAuthorUrlMessageBuilder extends e0_2.a_2<TitleAuthorUrlMessage, TitleAuthorUrlMessageBuilder>
            implements v0_2 {
        private TitleAuthorUrlMessageBuilder() {
            super(defaultInstance);
        }
        /**
         * Each setter calls d() before writing to the message in b; a null value ends in
         * NullPointerException from getClass() in the private setter.
         */
        public final void setTitle(String value) {
            d();
            ((TitleAuthorUrlMessage) b).setTitle(value);
        }
        public final void setAuthor(String value) {
            d();
            ((TitleAuthorUrlMessage) b).setAuthor(value);
        }
        public final void setUrl(String value) {
            d();
            ((TitleAuthorUrlMessage) b).setUrl(value);
        }
    }

    static {
        defaultInstance = new TitleAuthorUrlMessage();
        defaultInstance.d();
    }

    private void setTitle(String value) {
        // getClass() on null throws NullPointerException, so title never takes null through this
        // setter.
        value.getClass();
        title = value;
    }

    private void setAuthor(String value) {
        value.getClass();
        author = value;
    }

    private void setUrl(String value) {
        value.getClass();
        url = value;
    }

    public static TitleAuthorUrlMessageBuilder newBuilder() {
        return defaultInstance.toBuilder();
    }

    /**
     * Returns whatever getParserForType gives for defaultInstance.
     */
    public static z0_2<TitleAuthorUrlMessage> parser() {
        return defaultInstance.getParserForType();
    }

    @Override
    protected final Object a(int i, Object arg0, Object arg1) {
        // A code outside 0 to 7 ends in UnsupportedOperationException.
        switch (androidx.profileinstaller.h_2.b(i)) {
            case 0:
                return defaultInstance;
            case 1:
                e0_2.i_2 visitor = (e0_2.i_2)arg0;
                TitleAuthorUrlMessage message = (TitleAuthorUrlMessage)arg1;
                // For each of the three fields, the two values and a non-empty flag for each are
                // passed to visitor.g, in the order title, author, url.
                boolean z = !this.title.isEmpty();
                String str = this.title;
                boolean z2 = !message.title.isEmpty();
                this.title = visitor.g(str, z, message.title, z2);
                boolean z3 = !this.author.isEmpty();
                String str2 = this.author;
                boolean z4 = !message.author.isEmpty();
                this.author = visitor.g(str2, z3, message.author, z4);
                boolean z5 = !this.url.isEmpty();
                String str3 = this.url;
                boolean z6 = !message.url.isEmpty();
                this.url = visitor.g(str3, z5, message.url, z6);
                return this;
            case 2:
                com.google.protobuf.k_2 input = (com.google.protobuf.k_2)arg0;
                com.google.protobuf.y_2 extensionRegistry = (com.google.protobuf.y_2)arg1;
                boolean z7 = false;
                // Tags 10, 18 and 26 are fields 1, 2 and 3 with wire type 2, for example 26 = 3 <<
                // 3 | 2. A repeated tag overwrites its field, so the last value is kept. Tag 0, or
                // a false input.y(n) for an unknown tag, stops reading.
                while (!z7) {
                    try {
                        int n = input.u();
                        if (n != 0) {
                            if (n == 10) {
                                this.title = input.t();
                                continue;
                            } else if (n == 18) {
                                this.author = input.t();
                                continue;
                            } else if (n == 26) {
                                this.url = input.t();
                                continue;
                            } else if (input.y(n))
                                continue;
                        }
                        z7 = true;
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
                // Only strings are held here, so nothing is called before returning null.
                return null;
            case 4:
                return new TitleAuthorUrlMessage();
            case 5:
                return new TitleAuthorUrlMessageBuilder();
            case 6:
                return defaultInstance;
            case 7:
                // The second null test inside the lock stops two threads from each creating a
                // parser.
                if (parserCache == null)
                    synchronized (TitleAuthorUrlMessage.class) {
                        if (parserCache == null)
                            parserCache = new e0_2.b_2<>(defaultInstance);
                    }
                return parserCache;
        } 
        throw new UnsupportedOperationException();
    }

    @Override
    public final int getSerializedSize() {
        // A value other than -1 in b was stored by an earlier call.
        int memoized = b;
        if (memoized != -1)
            return memoized;
        int n = 0;
        // Each non-empty field adds l_2.q for its field number. With only url set, the size is
        // l_2.q(3, url); with all three empty it is 0.
        if (!title.isEmpty())
            n = com.google.protobuf.l_2.q(1, title);
        if (!author.isEmpty())
            n += com.google.protobuf.l_2.q(2, author);
        if (!url.isEmpty())
            n += com.google.protobuf.l_2.q(3, url);
        // The total is cached in b so later calls return it without recomputing.
        return b = n;
    }

    @Override
    public final void writeTo(com.google.protobuf.l_2 output) throws IOException {
        // Fields go out in the order 1, 2, 3, and an empty field is left out, matching
        // getSerializedSize.
        if (!this.title.isEmpty())
            output.O(1, this.title);
        if (!this.author.isEmpty())
            output.O(2, this.author);
        if (!this.url.isEmpty())
            output.O(3, this.url);
    }
}
