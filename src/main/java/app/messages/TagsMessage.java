/*
 * Holds three repeated string lists as fields 1, 2 and 3 and converts them to and from the
 * protobuf wire format. Builders append whole collections through static addAll helpers, and
 * parsing appends one string per tag occurrence, so both paths grow the lists without clearing
 * them. Before each list is changed, it is replaced via e0_2.e whenever x() reports false.
 * getSerializedSize and writeTo walk the lists in the same order, field 1 first, so the cached
 * size matches the output.
 */
package app.messages;

import java.io.IOException;
import java.util.List;

public final class TagsMessage extends com.google.protobuf.e0_2<TagsMessage, TagsMessage.TagsMessageBuilder> implements com.google.protobuf.v0_2 {
    private static final TagsMessage DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.e0_2.b_2 PARSER;
    /**
     * Each of the three lists starts as e0_2.b() and is replaced before its first addition when
     * x() is false.
     */
    private com.google.protobuf.i0_2.b_2<String> primaryNames_ = com.google.protobuf.e0_2.b();
    private com.google.protobuf.i0_2.b_2<String> secondaryNames_ = com.google.protobuf.e0_2.b();
    private com.google.protobuf.i0_2.b_2<String> extraNames_ = com.google.protobuf.e0_2.b();

    private TagsMessage() {
    }

    /**
     * Appends values after any names already present; calling it twice with ["a"] leaves ["a",
     * "a"].
     */
    static void addAllPrimaryNames(TagsMessage message, Iterable values) {
        if (!message.primaryNames_.x()) {
            message.primaryNames_ = com.google.protobuf.e0_2.e(message.primaryNames_);
        }
        com.google.protobuf.b_2.addAll(values, message.primaryNames_);
    }

    static void addAllSecondaryNames(TagsMessage message, Iterable values) {
        if (!message.secondaryNames_.x()) {
            message.secondaryNames_ = com.google.protobuf.e0_2.e(message.secondaryNames_);
        }
        com.google.protobuf.b_2.addAll(values, message.secondaryNames_);
    }

    /**
     * Takes a List, where the other two helpers take any Iterable, but it prepares and appends in
     * the same way.
     */
    static void addAllExtraNames(TagsMessage message, List values) {
        if (!message.extraNames_.x()) {
            message.extraNames_ = com.google.protobuf.e0_2.e(message.extraNames_);
        }
        com.google.protobuf.b_2.addAll(values, message.extraNames_);
    }

    /**
     * Each method calls d() and then appends to the TagsMessage referenced by b, which starts from
     * DEFAULT_INSTANCE.
     */
    public static final class TagsMessageBuilder extends com.google.protobuf.e0_2.a_2<TagsMessage, TagsMessageBuilder> implements com.google.protobuf.v0_2 {
        // Entry point used by the message's builder factory.
        TagsMessageBuilder(int i) {
            this();
        }

        private TagsMessageBuilder() {
            super(TagsMessage.DEFAULT_INSTANCE);
        }

        public final void addAllPrimaryNames(Iterable values) {
            d();
            TagsMessage.addAllPrimaryNames((TagsMessage) this.b, values);
        }

        public final void addAllSecondaryNames(Iterable values) {
            d();
            TagsMessage.addAllSecondaryNames((TagsMessage) this.b, values);
        }

        public final void addAllExtraNames(List values) {
            d();
            TagsMessage.addAllExtraNames((TagsMessage) this.b, values);
        }
    }

    // Dispatches the generated-message operations selected by kind.
    @Override
    protected final Object a(int method, Object arg0, Object arg1) {
        switch (androidx.profileinstaller.h_2.b(method)) {
            case 0:
                return DEFAULT_INSTANCE;
            case 1:
                com.google.protobuf.e0_2.i_2 visitor = (com.google.protobuf.e0_2.i_2) arg0;
                TagsMessage other = (TagsMessage) arg1;
                com.google.protobuf.i0_2.b_2<String> primaryNames = this.primaryNames_;
                com.google.protobuf.i0_2.b_2<String> otherPrimaryNames = other.primaryNames_;
                // Each list is visited on its own with h, in field order 1, 2, 3.
                this.primaryNames_ = visitor.h(primaryNames, otherPrimaryNames);
                this.secondaryNames_ = visitor.h(this.secondaryNames_, other.secondaryNames_);
                this.extraNames_ = visitor.h(this.extraNames_, other.extraNames_);
                return this;
            case 2:
                com.google.protobuf.k_2 input = (com.google.protobuf.k_2) arg0;
                com.google.protobuf.y_2 extensionRegistry = (com.google.protobuf.y_2) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.u();
                        if (tag != 0) {
                            // Tags 10, 18 and 26 are fields 1, 2 and 3 with wire type 2; each
                            // occurrence adds a single string, so a name that repeats is kept
                            // every time.
                            if (tag == 10) {
                                String primaryName = input.t();
                                // The string is read before the list is prepared, so a read
                                // failure leaves the list unchanged.
                                if (!this.primaryNames_.x()) {
                                    this.primaryNames_ = com.google.protobuf.e0_2.e(this.primaryNames_);
                                }
                                this.primaryNames_.add(primaryName);
                                continue;
                            } else if (tag == 18) {
                                String secondaryName = input.t();
                                if (!this.secondaryNames_.x()) {
                                    this.secondaryNames_ = com.google.protobuf.e0_2.e(this.secondaryNames_);
                                }
                                this.secondaryNames_.add(secondaryName);
                                continue;
                            } else if (tag != 26) {
                                if (input.y(tag)) {
                                    continue;
                                }
                            } else {
                                String extraName = input.t();
                                if (!this.extraNames_.x()) {
                                    this.extraNames_ = com.google.protobuf.e0_2.e(this.extraNames_);
                                }
                                this.extraNames_.add(extraName);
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
                // b() is called on all three lists before null is returned.
                this.primaryNames_.b();
                this.secondaryNames_.b();
                this.extraNames_.b();
                return null;
            case 4:
                return new TagsMessage();
            case 5:
                return new TagsMessageBuilder(0);
            case 6:
                break;
            case 7:
                if (PARSER == null) {
                    synchronized (TagsMessage.class) {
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
        TagsMessage defaultInstance = new TagsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.d();
    }

    public static TagsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TagsMessageBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final int getSerializedSize() {
        int size = this.b;
        if (size != -1) {
            return size;
        }
        // Each list adds the sum of r(name) over its elements plus one byte per element for the
        // tag.
        int dataSize = 0;
        for (int i = 0; i < this.primaryNames_.size(); i++) {
            dataSize += com.google.protobuf.l_2.r(this.primaryNames_.get(i));
        }
        // Tags 10, 18 and 26 are below 128, so each fits in one varint byte; example: primary
        // names ["a", "b"] add r("a") + r("b") + 2.
        int size2 = 0 + dataSize + (this.primaryNames_.size() * 1);
        int dataSize2 = 0;
        for (int i2 = 0; i2 < this.secondaryNames_.size(); i2++) {
            dataSize2 += com.google.protobuf.l_2.r(this.secondaryNames_.get(i2));
        }
        int size3 = size2 + dataSize2 + (this.secondaryNames_.size() * 1);
        int dataSize3 = 0;
        for (int i3 = 0; i3 < this.extraNames_.size(); i3++) {
            dataSize3 += com.google.protobuf.l_2.r(this.extraNames_.get(i3));
        }
        // With lists of 2, 0 and 1 elements, the tag bytes total 3 on top of the three data sums.
        int size4 = size3 + dataSize3 + (this.extraNames_.size() * 1);
        this.b = size4;
        return size4;
    }

    @Override
    public final void writeTo(com.google.protobuf.l_2 output) throws IOException {
        // Every element of each list is written in turn, field 1 before 2 before 3, so the output
        // order matches both the size loops and the order in which items were parsed.
        for (int i = 0; i < this.primaryNames_.size(); i++) {
            output.O(1, this.primaryNames_.get(i));
        }
        for (int i2 = 0; i2 < this.secondaryNames_.size(); i2++) {
            output.O(2, this.secondaryNames_.get(i2));
        }
        for (int i3 = 0; i3 < this.extraNames_.size(); i3++) {
            output.O(3, this.extraNames_.get(i3));
        }
    }
}
