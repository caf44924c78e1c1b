/*
 * Models a message whose only field is a repeated string field 1, tags_. Tags arrive through
 * addAllTags, called directly or from the Builder, or through the parse loop. Both paths first run
 * the x() check and swap the list for e0_2.e(tags_) when it fails. writeTo writes one entry per
 * tag, getSerializedSize keeps its total in b, and a picks operations by index in the same way as
 * the other messages.
 */
package app.messages;

import java.io.IOException;
import java.util.List;

public  final class TagList extends
        com.google.protobuf.e0_2<
        TagList, TagList.Builder> implements
        com.google.protobuf.v0_2 {
    private TagList() {
        tags_ = com.google.protobuf.e0_2.b();
    }
    private com.google.protobuf.i0_2.b_2<String> tags_;

    /**
     * @param values The tags to add.
     */
    static void addAllTags(TagList message,
            List values) {
        // The check and the swap have to happen before addAll, so the new values land in the list
        // that passed x(). values is a raw List and is handed to b_2.addAll as it is.
        if (!message.tags_.x()) {
            message.tags_ = com.google.protobuf.e0_2.e(message.tags_);
        }
        com.google.protobuf.b_2.addAll(
                values, message.tags_);
    }

    @Override
    public final void writeTo(com.google.protobuf.l_2 output)
            throws IOException {
        // Every tag becomes its own field-1 entry, empty strings included. This differs from the
        // single string fields elsewhere, which skip empty values.
        for (int i = 0; i < tags_.size(); i++) {
            output.O(1, tags_.get(i));
        }
    }

    @Override
    public final int getSerializedSize() {
        int size = b;
        if (size != -1) return size;

        size = 0;
        {
            int dataSize = 0;
            for (int i = 0; i < tags_.size(); i++) {
                dataSize += com.google.protobuf.l_2
                        .r(tags_.get(i));
            }
            size += dataSize;
            // Besides the sum of l_2.r over the tags, each tag adds 1 for key 10, which fits in a
            // single varint byte. For example, three tags give dataSize plus 3, and no tags give
            // 0.
            size += 1 * tags_.size();
        }
        b = size;
        return size;
    }

    public static TagList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static final class Builder extends
            com.google.protobuf.e0_2.a_2<
            TagList, Builder> implements
            com.google.protobuf.v0_2 {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * @param values The tags to add.
         */
        public final void addAllTags(
                List values) {
            // d() runs before the message from b goes to the static addAllTags, the same order the
            // Setting builder uses.
            d();
            TagList.addAllTags(
                    (TagList) b, values);
        }

    }
    // Generated-message operations, selected by their index.
    @Override
    protected final Object a(
            int method,
            Object arg0, Object arg1) {
        int methodIndex = androidx.profileinstaller.h_2.b(method);
        switch (methodIndex) {
            case 0: {
                return DEFAULT_INSTANCE;
            }
            case 1: {
                com.google.protobuf.e0_2.i_2 visitor =
                        (com.google.protobuf.e0_2.i_2) arg0;
                TagList other = (TagList) arg1;
                // The whole list pair goes to visitor.h, and its result becomes tags_.
                tags_= visitor.h(
                        tags_, other.tags_);
                return this;
            }
            case 2: {
                com.google.protobuf.k_2 input =
                        (com.google.protobuf.k_2) arg0;
                com.google.protobuf.y_2 extensionRegistry =
                        (com.google.protobuf.y_2) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.u();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                // Each tag-10 entry appends one string, empty ones included, so
                                // tags keep their wire order and duplicates are kept.
                                String s = input.t();
                                if (!tags_.x()) {
                                    tags_ = com.google.protobuf.e0_2.e(tags_);
                                }
                                tags_.add(s);
                                break;
                            }
                            default: {
                                // A tag that y rejects ends the loop, and tags read before it stay
                                // in the list.
                                if (!input.y(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.j0_2 e) {
                    e.b(this);
                    throw new RuntimeException(e);
                } catch (IOException e) {
                    com.google.protobuf.j0_2 wrappedEx =
                            new com.google.protobuf.j0_2(
                                    e.getMessage());
                    wrappedEx.b(this);
                    throw new RuntimeException(wrappedEx);
                }
                break;
            }
            case 3: {
                // Index 3 calls b() on the tags list and returns null.
                tags_.b();
                return null;
            }
            case 4: {
                return new TagList();
            }
            case 5: {
                return new Builder();
            }
            case 6: {
                break;
            }
            case 7: {
                // The parser is created at most once: PARSER is volatile and is checked again
                // under the TagList.class lock.
                if (PARSER == null) {    synchronized (TagList.class) {
                    if (PARSER == null) {
                        PARSER = new com.google.protobuf.e0_2.b_2
                                <>(DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;}
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }


    private static final TagList DEFAULT_INSTANCE;
    static {
        TagList defaultInstance = new TagList();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.d();
    }

    private static volatile com.google.protobuf.e0_2.b_2 PARSER;
}
