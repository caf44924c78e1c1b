/*
 * Carries a string name as field 1 and a repeated string list tags as field 2 of a protobuf
 * message. TagsMessageBuilder calls d(), then forwards setName and addAllTags to private mutators
 * of the message in b. a(...) turns a code into one step: return defaultInstance, merge, parse
 * from input, create an instance or builder, or give out one shared parser. getSerializedSize and
 * writeTo both skip an empty name and handle tags one entry at a time, so their results agree.
 */
package app.messages;

import com.google.protobuf.e0_2;
import com.google.protobuf.i0_2;
import com.google.protobuf.v0_2;
import java.io.IOException;
import java.util.List;

public final class TagsMessage2 extends e0_2<TagsMessage2, TagsMessage2.TagsMessageBuilder> implements v0_2 {
    /**
     * Created lazily in case 7 of a(...); volatile makes the double-checked lock there see a
     * complete parser.
     */
    private static volatile e0_2.b_2 parserCache;
    private static final TagsMessage2 defaultInstance;
    private String name;
    private i0_2.b_2<String> tags;

    private TagsMessage2() {
        // An empty name means field 1 is neither sized nor written.
        name = "";
        this.tags = e0_2.b();
    }


    public static final class TagsMessageBuilder extends e0_2.a_2<TagsMessage2, TagsMessageBuilder> implements v0_2 {
        private TagsMessageBuilder() {
            super(defaultInstance);
        }
        /**
         * d() runs before the wrapped message in b is touched; the list's elements are then
         * appended to its tags.
         */
        public final void addAllTags(List list) {
            d();
            ((TagsMessage2) b).addAllTags(list);
        }
        public final void setName(String value) {
            d();
            ((TagsMessage2) b).setName(value);
        }
    }

    static {
        defaultInstance = new TagsMessage2();
        defaultInstance.d();
    }

    /**
     * When tags.x() returns false, tags is replaced by e0_2.e(tags) before the elements are added
     * in list order.
     */
    private void addAllTags(List list) {
        if (!this.tags.x())
            this.tags = e0_2.e(this.tags);
        com.google.protobuf.b_2.addAll(list, this.tags);
    }

    public static TagsMessage2 getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * Starts from defaultInstance through toBuilder.
     */
    public static TagsMessageBuilder newBuilder() {
        return defaultInstance.toBuilder();
    }
    private void setName(String value) {
        name = value;
    }

    @Override
    protected final Object a(int i, Object arg0, Object arg1) {
        // Codes outside 0 to 7 fall through to the UnsupportedOperationException.
        switch (androidx.profileinstaller.h_2.b(i)) {
            case 0:
                return defaultInstance;
            case 1:
                e0_2.i_2 visitor = (e0_2.i_2)arg0;
                TagsMessage2 message = (TagsMessage2)arg1;
                // Each name is paired with a flag for being non-empty before visitor.g; tags are
                // passed to visitor.h with this list first.
                boolean z = !this.name.isEmpty();
                String str = this.name;
                boolean z2 = !message.name.isEmpty();
                this.name = visitor.g(str, z, message.name, z2);
                this.tags = visitor.h(this.tags, message.tags);
                return this;
            case 2:
                com.google.protobuf.k_2 input = (com.google.protobuf.k_2)arg0;
                com.google.protobuf.y_2 extensionRegistry = (com.google.protobuf.y_2)arg1;
                boolean z3 = false;
                // Tag 10 (field 1, wire type 2) overwrites name, so the last one read is kept; tag
                // 18 (field 2) appends one tag per occurrence. Tag 0, or a false input.y(n) for
                // any other tag, ends the loop.
                while (!z3) {
                    try {
                        int n = input.u();
                        if (n != 0) {
                            if (n == 10) {
                                this.name = input.t();
                                continue;
                            } else if (n == 18) {
                                String t = input.t();
                                if (!this.tags.x())
                                    this.tags = e0_2.e(this.tags);
                                this.tags.add(t);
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
                // Calls b() on tags, the only list, and returns null.
                this.tags.b();
                return null;
            case 4:
                return new TagsMessage2();
            case 5:
                return new TagsMessageBuilder();
            case 6:
                return defaultInstance;
            case 7:
                // The outer null test avoids locking once the parser exists; the inner one
                // prevents two threads each building a parser.
                if (parserCache == null)
                    synchronized (TagsMessage2.class) {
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
        // If b is not -1, the return above has already used the stored size.
        int i = 0;
        if (!this.name.isEmpty())
            i = 0 + com.google.protobuf.l_2.q(1, this.name);
        int size_int = 0;
        for (int z = 0; z < this.tags.size(); z++)
            size_int += com.google.protobuf.l_2.r(this.tags.get(z));
        // Tags add one byte each for the one-byte tag 18. An empty name and no tags give 0; the
        // result is stored in b.
        return this.b = i + size_int + this.tags.size();
    }

    @Override
    public final void writeTo(com.google.protobuf.l_2 output) throws IOException {
        // Name goes first as field 1, then every tag as field 2 in list order.
        if (!this.name.isEmpty())
            output.O(1, this.name);
        for (int i = 0; i < this.tags.size(); i++)
            output.O(2, this.tags.get(i));
    }
}
