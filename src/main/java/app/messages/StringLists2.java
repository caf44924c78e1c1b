/*
 * Holds two repeated string lists, keys under protobuf field 1 and values under field 2, with the
 * protobuf-lite hooks that merge, parse, size and write them. Nothing here ties the two lengths
 * together: the builder's addAllKeys and addAllValues each call d() and then append to one list.
 * Both lists start from GeneratedMessageLite.b() and are swapped for a mutableCopy before an
 * append whenever x() returns false. getSerializedSize caches its total in b, and writeTo emits
 * all keys and then all values.
 */
package app.messages;

import androidx.profileinstaller.h_2;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import java.io.IOException;
import java.util.List;

public final class StringLists2 extends GeneratedMessageLite<StringLists2, StringLists2.StringListsBuilder> implements MessageLiteOrBuilder {
    /**
     * Built lazily in case 7 with double-checked locking; volatile so that the unlocked read sees
     * a finished parser.
     */
    private static volatile GeneratedMessageLite.DefaultInstanceBasedParser PARSER;
    private static final StringLists2 DEFAULT_INSTANCE;

    static {
        StringLists2 stringLists = new StringLists2();
        DEFAULT_INSTANCE = stringLists;
        stringLists.d();
    }

    /**
     * Field 1 and field 2; order and duplicates are kept as added or parsed.
     */
    private Internal.ProtobufList<String> keys_ = GeneratedMessageLite.b();
    private Internal.ProtobufList<String> values_ = GeneratedMessageLite.b();

    private StringLists2() {
    }

    /**
     * Appends the values after the existing keys in iteration order, making the list mutable first
     * when x() is false.
     */
    static void addAllKeys(StringLists2 response, Iterable values) {
        if (!response.keys_.x()) {
            response.keys_ = GeneratedMessageLite.mutableCopy(response.keys_);
        }
        AbstractMessageLite.addAll(values, response.keys_);
    }

    /**
     * Same as addAllKeys but for values_; it takes a List rather than any Iterable.
     */
    static void addAllValues(StringLists2 response, List values) {
        if (!response.values_.x()) {
            response.values_ = GeneratedMessageLite.mutableCopy(response.values_);
        }
        AbstractMessageLite.addAll(values, response.values_);
    }

    public static StringLists2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static StringListsBuilder newBuilder() {
        return (StringListsBuilder) DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg0, Object arg1) {
        boolean done;
        int tag;
        switch (h_2.b(methodToInvoke)) {
            case 0:
                return DEFAULT_INSTANCE;
            case 1:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                StringLists2 other = (StringLists2) arg1;
                // Each list is passed to visitList together with the other instance's list.
                this.keys_ = visitor.visitList(this.keys_, other.keys_);
                this.values_ = visitor.visitList(this.values_, other.values_);
                return this;
            case 2:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                done = false;
                while (!done) {
                    try {
                        // Tag 10 is field 1 and tag 18 is field 2, both length-delimited under
                        // protobuf's (field << 3) | wire type; each occurrence appends one string.
                        tag = input.u();
                        if (tag != 0) {
                            if (tag == 10) {
                                String key = input.t();
                                if (!this.keys_.x()) {
                                    this.keys_ = GeneratedMessageLite.mutableCopy(this.keys_);
                                }
                                this.keys_.add(key);
                                continue;
                            } else if (tag == 18) {
                                String value = input.t();
                                if (!this.values_.x()) {
                                    this.values_ = GeneratedMessageLite.mutableCopy(this.values_);
                                }
                                this.values_.add(value);
                                continue;
                            } else if (input.y(tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        RuntimeException runtimeException = new RuntimeException(e);
                        e.setUnfinishedMessage(this);
                        throw runtimeException;
                    } catch (IOException e2) {
                        RuntimeException runtimeException2 = new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()));
                        ((InvalidProtocolBufferException) runtimeException2.getCause()).setUnfinishedMessage(this);
                        throw runtimeException2;
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                }
                break;
            case 3:
                // Case 3 calls b() on both lists before returning null.
                this.keys_.b();
                this.values_.b();
                return null;
            case 4:
                return new StringLists2();
            case 5:
                return new StringListsBuilder(0);
            case 6:
                break;
            case 7:
                if (PARSER == null) {
                    synchronized (StringLists2.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
        // b caches the size; -1 means it has not been computed.
        int size = this.b;
        if (size != -1) {
            return size;
        }
        // Each string adds its length-prefixed size, plus one key byte per element. For keys ["k"]
        // and values ["", "vv"]: keys give 2 + 1 = 3, values give 1 + 3 + 2 = 6, total 9.
        int size2 = 0;
        for (int i = 0; i < this.keys_.size(); i++) {
            size2 += CodedOutputStream.computeStringSizeNoTag(this.keys_.get(i));
        }
        int size3 = size2 + this.keys_.size();
        for (int i2 = 0; i2 < this.values_.size(); i2++) {
            size3 += CodedOutputStream.computeStringSizeNoTag(this.values_.get(i2));
        }
        int size4 = size3 + this.values_.size();
        this.b = size4;
        return size4;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // All keys precede all values on the wire even if they were added interleaved, and empty
        // strings are still written.
        for (int i = 0; i < this.keys_.size(); i++) {
            output.writeString(1, this.keys_.get(i));
        }
        for (int i2 = 0; i2 < this.values_.size(); i2++) {
            output.writeString(2, this.values_.get(i2));
        }
    }

    public static final class StringListsBuilder extends GeneratedMessageLite.Builder<StringLists2, StringListsBuilder> implements MessageLiteOrBuilder {
        private StringListsBuilder() {
            super(StringLists2.DEFAULT_INSTANCE);
        }

        /**
         * Used by case 5 of a(); the int argument is ignored.
         */
        StringListsBuilder(int i) {
            this();
        }

        public final void addAllKeys(Iterable values) {
            // d() is called before each append to the wrapped instance b.
            d();
            StringLists2.addAllKeys((StringLists2) this.b, values);
        }

        public final void addAllValues(List values) {
            d();
            StringLists2.addAllValues((StringLists2) this.b, values);
        }
    }
}
