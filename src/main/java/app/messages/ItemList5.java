/*
 * Models a message with a repeated field 1 of nested Item messages and a string field 2, label_,
 * together with the Item type, which holds two optional sub-message fields. writeTo and
 * getSerializedSize both handle fields in field-number order and skip an empty label or a null
 * sub-message. getSerializedSize keeps its result in b and returns that stored value whenever b is
 * not -1. Each type's a method picks an operation from an index: the shared default, merging,
 * parsing from a k_2 stream, new instances, builders, or the lazily created parser.
 */
package app.messages;

import java.io.IOException;

public  final class ItemList5 extends
        com.google.protobuf.e0_2<
        ItemList5, ItemList5.Builder> implements
        com.google.protobuf.v0_2 {
    /**
     * The label starts as an empty string rather than null because writeTo, getSerializedSize and
     * the merge all call isEmpty() on it. The list starts as whatever e0_2.b() returns.
     */
    private ItemList5() {
        items_ = com.google.protobuf.e0_2.b();
        label_ = "";
    }
    /**
     * writeTo and getSerializedSize read entries by index. Parsing appends to this list only after
     * the x() check, and swaps the list for e0_2.e(items_) when that check fails.
     */
    private com.google.protobuf.i0_2.b_2<Item> items_;

    private String label_;

    @Override
    public final void writeTo(com.google.protobuf.l_2 output)
            throws IOException {
        // Each Item in the list becomes its own field-1 entry, in list order. An empty list writes
        // nothing, and a duplicate Item is written as many times as it appears.
        for (int i = 0; i < items_.size(); i++) {
            output.K(1, items_.get(i));
        }
        // An empty label is left out, so a label set to "" and a label never set give the same
        // bytes.
        if (!label_.isEmpty()) {
            output.O(2, label_);
        }
    }

    @Override
    public final int getSerializedSize() {
        // A value in b other than -1 is returned at once. Otherwise the size is summed below and
        // stored in b, so the loop over items_ runs only while b still holds -1.
        int size = b;
        if (size != -1) return size;

        size = 0;
        // Each Item adds l_2.p(1, item), using the same field number and the same order as the
        // K(1, ...) calls in writeTo.
        for (int i = 0; i < items_.size(); i++) {
            size += com.google.protobuf.l_2
                    .p(1, items_.get(i));
        }
        // This uses the same isEmpty() guard as writeTo. The two guards must stay in step, or the
        // stored size and the written bytes would disagree.
        if (!label_.isEmpty()) {
            size += com.google.protobuf.l_2
                    .q(2, label_);
        }
        b = size;
        return size;
    }

    public static ItemList5 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Has only a private constructor over DEFAULT_INSTANCE and no setters of its own. Index 5 of a
     * is where instances come from.
     */
    public static final class Builder extends
            com.google.protobuf.e0_2.a_2<
            ItemList5, Builder> implements
            com.google.protobuf.v0_2 {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

    }
    // Generated-message operations, selected by their index.
    @Override
    protected final Object a(
            int method,
            Object arg0, Object arg1) {
        // The switch runs on the index that h_2.b returns for method, not on method itself.
        // Indexes 0 to 7 are handled, and any other index throws UnsupportedOperationException.
        int methodIndex = androidx.profileinstaller.h_2.b(method);
        switch (methodIndex) {
            case 0: {
                return DEFAULT_INSTANCE;
            }
            case 1: {
                // Index 1 merges other into this message. The two lists go to visitor.h, the two
                // labels go to visitor.g with each side's non-empty flag, and the results are
                // assigned back to this message's fields.
                com.google.protobuf.e0_2.i_2 visitor =
                        (com.google.protobuf.e0_2.i_2) arg0;
                ItemList5 other = (ItemList5) arg1;
                items_= visitor.h(
                        items_, other.items_);
                label_ = visitor.g(
                        label_, !label_.isEmpty(),
                        other.label_, !other.label_.isEmpty());
                return this;
            }
            case 2: {
                com.google.protobuf.k_2 input =
                        (com.google.protobuf.k_2) arg0;
                com.google.protobuf.y_2 extensionRegistry =
                        (com.google.protobuf.y_2) arg1;
                // Index 2 reads tags until it gets tag 0 or until y rejects a tag. In the protobuf
                // wire format a tag is the field number times 8 plus the wire type, so 10 is field
                // 1 and 18 is field 2, both length-delimited.
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.u();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                // Each occurrence of field 1 appends one Item read with
                                // Item.parser(). Items therefore keep their wire order, and
                                // duplicates are kept.
                                if (!items_.x()) {
                                    items_ = com.google.protobuf.e0_2.e(
                                            items_);
                                }
                                items_.add(
                                        input.j(Item.parser(), extensionRegistry));
                                break;
                            }
                            case 18: {
                                // A repeated field 2 overwrites the label, so the last one wins:
                                // labels "x" then "y" leave label_ as "y".
                                String s = input.t();

                                label_ = s;
                                break;
                            }
                            default: {
                                // Any other tag is passed to input.y. A false result ends the loop
                                // just as tag 0 does, and fields read before that point stay set.
                                if (!input.y(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.j0_2 e) {
                    // Parse failures leave as an unchecked RuntimeException. A j0_2 is first given
                    // this message through b. A plain IOException is first turned into a j0_2 that
                    // carries its message, then handled the same way.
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
                // Index 3 calls b() on the items list and returns null. The label is left as it
                // is.
                items_.b();
                return null;
            }
            case 4: {
                return new ItemList5();
            }
            case 5: {
                return new Builder();
            }
            case 6: {
                // Index 6 falls through to the final return of DEFAULT_INSTANCE, just as a
                // finished parse does after its break.
                break;
            }
            case 7: {
                // Index 7 builds the parser once using double-checked locking. The volatile PARSER
                // is tested, then tested again while holding the class lock, so callers racing on
                // the first use all get the same instance.
                if (PARSER == null) {    synchronized (ItemList5.class) {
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


    private static final ItemList5 DEFAULT_INSTANCE;
    static {
        // The shared default comes from the private constructor, so it has an empty label and the
        // list from e0_2.b(). d() is called on it only after it has been assigned to
        // DEFAULT_INSTANCE.
        ItemList5 defaultInstance = new ItemList5();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.d();
    }

    private static volatile com.google.protobuf.e0_2.b_2 PARSER;

    /**
     * Nested message with two optional sub-messages: range_ (a DeviceInfo) as field 1 and owner_
     * (a g0) as field 2. A null field is left out of the output.
     */
    public static final class Item extends
            com.google.protobuf.e0_2<
            Item, Item.Builder> implements
            com.google.protobuf.v0_2 {
        private Item() {
        }
        private DeviceInfo range_;

        private com.google.protobuf.g0 owner_;

        @Override
        public final void writeTo(com.google.protobuf.l_2 output)
                throws IOException {
            // A null field writes nothing, so an Item with both fields null writes zero bytes, and
            // getSerializedSize reports 0 for it.
            if (range_ != null) {
                output.K(1, range_ == null ? DeviceInfo.getDefaultInstance() : range_);
            }
            if (owner_ != null) {
                output.K(2, owner_ == null ? com.google.protobuf.g0.c() : owner_);
            }
        }

        @Override
        public final int getSerializedSize() {
            int size = b;
            if (size != -1) return size;

            size = 0;
            if (range_ != null) {
                size += com.google.protobuf.l_2
                        .p(1, range_ == null ? DeviceInfo.getDefaultInstance() : range_);
            }
            if (owner_ != null) {
                size += com.google.protobuf.l_2
                        .p(2, owner_ == null ? com.google.protobuf.g0.c() : owner_);
            }
            b = size;
            return size;
        }

        public static final class Builder extends
                com.google.protobuf.e0_2.a_2<
                Item, Builder> implements
                com.google.protobuf.v0_2 {
            private Builder() {
                // Inside Item, DEFAULT_INSTANCE and PARSER refer to Item's own static fields,
                // which hide the ones in ItemList5.
                super(DEFAULT_INSTANCE);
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
                    Item other = (Item) arg1;
                    // Each sub-message goes to visitor.a, pairing this message's value with
                    // other's. Either side can be null here.
                    range_ = visitor.a(
                            range_, other.range_);
                    owner_ = visitor.a(
                            owner_, other.owner_);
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
                                    // If field 1 is already set, a builder is made from the
                                    // current range_, the newly read value is passed to it through
                                    // e, and the result of buildPartial replaces range_. The first
                                    // occurrence is stored as read.
                                    DeviceInfo.DeviceInfoBuilder subBuilder = null;
                                    if (range_ != null) {
                                        subBuilder = (DeviceInfo.DeviceInfoBuilder) range_.toBuilder();
                                    }
                                    range_ = input.j(
                                            DeviceInfo.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.e(range_);
                                        range_ = (DeviceInfo) subBuilder.buildPartial();
                                    }

                                    break;
                                }
                                case 18: {
                                    // Field 2 follows the same pattern with g0's builder, taking
                                    // in the new value through c instead of e.
                                    com.google.protobuf.g0 .b_2 subBuilder = null;
                                    if (owner_ != null) {
                                        subBuilder = owner_.toBuilder();
                                    }
                                    owner_ = input.j(
                                            com.google.protobuf.g0.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.c(owner_);
                                        owner_ = subBuilder.buildPartial();
                                    }

                                    break;
                                }
                                default: {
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
                    // Item has no list field, so index 3 does nothing but return null.
                    return null;
                }
                case 4: {
                    return new Item();
                }
                case 5: {
                    return new Builder();
                }
                case 6: {
                    break;
                }
                case 7: {
                    if (PARSER == null) {    synchronized (Item.class) {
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


        private static final Item DEFAULT_INSTANCE;
        static {
            Item defaultInstance = new Item();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.d();
        }

        /**
         * ItemList5's parse loop calls this to read each field-1 entry.
         */
        public static com.google.protobuf.z0_2<Item> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private static volatile com.google.protobuf.e0_2.b_2 PARSER;
    }

}
