/*
 * A protobuf-lite message of three string fields, first_, second_ and third_, each starting as "".
 * The builder exposes setters for the first two only, so third_ changes only through parsing or
 * merging. Every path treats an empty string as unset: merge computes presence from emptiness, and
 * getSerializedSize and writeTo leave out empty fields. A message with all three empty therefore
 * sizes to 0 and writes nothing.
 */
package app.messages;

import androidx.profileinstaller.h_2;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import java.io.IOException;

public final class StringTriple extends GeneratedMessageLite<StringTriple, StringTriple.StringTripleBuilder> implements MessageLiteOrBuilder {
    private static final StringTriple defaultInstance;
    private static volatile GeneratedMessageLite.DefaultInstanceBasedParser parser;
    /**
     * "" is the unset value. Merge, sizing and writing all test isEmpty, so a field set to ""
     * cannot be told apart from one never set.
     */
    private String first_ = "";
    private String second_ = "";
    private String third_ = "";

    public static final class StringTripleBuilder extends GeneratedMessageLite.Builder<StringTriple, StringTripleBuilder> implements MessageLiteOrBuilder {
        private StringTripleBuilder() {
            super(StringTriple.defaultInstance);
        }

        StringTripleBuilder(int i) {
            this();
        }

        public final void setFirst(String value) {
            d();
            StringTriple.setFirst((StringTriple) b, value);
        }

        public final void setSecond(String value) {
            d();
            StringTriple.setSecond((StringTriple) b, value);
        }
    }

    private StringTriple() {
    }

    /**
     * Both arguments go through getClass, so null for either throws NullPointerException and the
     * field keeps its old value.
     */
    static void setFirst(StringTriple instance, String value) {
        instance.getClass();
        value.getClass();
        instance.first_ = value;
    }

    static void setSecond(StringTriple instance, String value) {
        instance.getClass();
        value.getClass();
        instance.second_ = value;
    }

    public static StringTriple getDefaultInstance() {
        return defaultInstance;
    }

    public static StringTripleBuilder newBuilder() {
        return defaultInstance.toBuilder();
    }

    // Runs the message runtime operation selected by its index.
    @Override
    protected final Object a(int method, Object firstArg, Object secondArg) {
        int operation = h_2.b(method);
        int done = 0;
        switch (operation) {
            case 0:
                return defaultInstance;
            case 1:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) firstArg;
                StringTriple stringTriple = (StringTriple) secondArg;
                // Each field is merged in the same way. Its own and the other message's presence
                // flags (non-empty) plus both values go to the visitor's g, one field at a time in
                // field order.
                boolean firstPresent = !this.first_.isEmpty();
                String currentFirst = this.first_;
                boolean otherFirstPresent = !stringTriple.first_.isEmpty();
                this.first_ = visitor.g(currentFirst, firstPresent, stringTriple.first_, otherFirstPresent);
                boolean secondPresent = !this.second_.isEmpty();
                String currentSecond = this.second_;
                boolean otherSecondPresent = !stringTriple.second_.isEmpty();
                this.second_ = visitor.g(currentSecond, secondPresent, stringTriple.second_, otherSecondPresent);
                boolean thirdPresent = !this.third_.isEmpty();
                String currentThird = this.third_;
                boolean otherThirdPresent = !stringTriple.third_.isEmpty();
                this.third_ = visitor.g(currentThird, thirdPresent, stringTriple.third_, otherThirdPresent);
                return this;
            case 2:
                CodedInputStream input = (CodedInputStream) firstArg;
                ExtensionRegistryLite registry = (ExtensionRegistryLite) secondArg;
                while (done == 0) {
                    try {
                        int tag = input.u();
                        if (tag != 0) {
                            // Tags 10, 18 and 26 are (n << 3) | 2 for fields 1, 2 and 3 with the
                            // length-delimited wire type. A repeated tag overwrites its field, so
                            // the last occurrence read is kept.
                            if (tag == 10) {
                                this.first_ = input.t();
                                continue;
                            }
                            if (tag == 18) {
                                this.second_ = input.t();
                                continue;
                            }
                            if (tag == 26) {
                                this.third_ = input.t();
                                continue;
                            }
                            // Any other nonzero tag goes to y, and the loop goes on only while y
                            // returns true.
                            if (input.y(tag)) {
                                continue;
                            }
                        }
                        done = 1;
                    } catch (InvalidProtocolBufferException e) {
                        e.b(this);
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                        wrapped.b(this);
                        throw new RuntimeException(wrapped);
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                }
                break;
            case 3:
                return null;
            case 4:
                return new StringTriple();
            case 5:
                return new StringTripleBuilder(done);
            case 6:
                break;
            case 7:
                // Double-checked locking on the volatile parser field builds the parser lazily, at
                // most once for this class.
                if (parser == null) {
                    synchronized (StringTriple.class) {
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
        return defaultInstance;
    }

    @Override
    public final int getSerializedSize() {
        // A stored b other than -1 is returned as is. Otherwise each non-empty field adds q(n,
        // value) and the total is stored in b. For example, first "a" with the others empty yields
        // just q(1, "a").
        int i = this.b;
        if (i != -1) {
            return i;
        }
        int size = !this.first_.isEmpty() ? 0 + CodedOutputStream.q(1, this.first_) : 0;
        if (!this.second_.isEmpty()) {
            size += CodedOutputStream.q(2, this.second_);
        }
        if (!this.third_.isEmpty()) {
            size += CodedOutputStream.q(3, this.third_);
        }
        this.b = size;
        return size;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in number order 1, 2, 3, each only when non-empty, matching the
        // checks in getSerializedSize.
        if (!this.first_.isEmpty()) {
            output.O(1, this.first_);
        }
        if (!this.second_.isEmpty()) {
            output.O(2, this.second_);
        }
        if (this.third_.isEmpty()) {
            return;
        }
        output.O(3, this.third_);
    }

    static {
        // The default instance is assigned to the static field before d() is called on it. The
        // builder constructor passes that field to super, so builders depend on this block having
        // run.
        StringTriple stringTriple = new StringTriple();
        defaultInstance = stringTriple;
        stringTriple.d();
    }
}
