/*
 * A protobuf-lite message wrapping a single string, text_, stored under field 1. The builder's
 * setText passes its instance to the static setText. The runtime uses a for defaults, merging,
 * parsing, and builder or parser creation. An empty text is treated as unset throughout, so the
 * default instance sizes to 0 and writes nothing.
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

public final class TextValue extends GeneratedMessageLite<TextValue, TextValue.TextValueBuilder> implements MessageLiteOrBuilder {
    private static final TextValue defaultInstance;
    private static volatile GeneratedMessageLite.DefaultInstanceBasedParser parser;
    /**
     * "" is both the starting and the unset value. Merge, size and write all test isEmpty.
     */
    private String text_ = "";

    public static final class TextValueBuilder extends GeneratedMessageLite.Builder<TextValue, TextValueBuilder> implements MessageLiteOrBuilder {
        private TextValueBuilder() {
            super(TextValue.defaultInstance);
        }

        TextValueBuilder(int i) {
            this();
        }

        public final void setText(String value) {
            d();
            TextValue.setText((TextValue) b, value);
        }
    }

    private TextValue() {
    }

    /**
     * Only the instance is checked, through getClass; the value is stored without a check.
     */
    static void setText(TextValue instance, String value) {
        instance.getClass();
        instance.text_ = value;
    }

    public static TextValue getDefaultInstance() {
        return defaultInstance;
    }

    public static TextValueBuilder newBuilder() {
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
                TextValue textValue = (TextValue) secondArg;
                // Each side's presence is its non-emptiness, passed with both values to the
                // visitor's g.
                boolean present = !this.text_.isEmpty();
                String current = this.text_;
                boolean otherPresent = !textValue.text_.isEmpty();
                this.text_ = visitor.g(current, present, textValue.text_, otherPresent);
                return this;
            case 2:
                CodedInputStream input = (CodedInputStream) firstArg;
                ExtensionRegistryLite registry = (ExtensionRegistryLite) secondArg;
                while (done == 0) {
                    try {
                        int tag = input.u();
                        if (tag != 0) {
                            // Tag 10 = (1 << 3) | 2 is field 1, length-delimited. Repeated records
                            // overwrite text_, so the last one read is kept.
                            if (tag == 10) {
                                this.text_ = input.t();
                                continue;
                            }
                            // Other nonzero tags go to y. A false result, like a tag of 0, ends
                            // the loop.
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
                return new TextValue();
            case 5:
                return new TextValueBuilder(done);
            case 6:
                break;
            case 7:
                // Lazy, double-checked creation under the class lock. Because the field is
                // volatile, the single parser is visible to other threads.
                if (parser == null) {
                    synchronized (TextValue.class) {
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
        // Returns the value stored in b when it is not -1. Otherwise it computes q(1, text_) for
        // non-empty text, or 0, and stores that.
        int i = this.b;
        if (i != -1) {
            return i;
        }
        int size = !this.text_.isEmpty() ? 0 + CodedOutputStream.q(1, this.text_) : 0;
        this.b = size;
        return size;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Empty text writes nothing, matching the 0 that getSerializedSize gives it.
        if (this.text_.isEmpty()) {
            return;
        }
        output.O(1, this.text_);
    }

    static {
        TextValue textValue = new TextValue();
        defaultInstance = textValue;
        textValue.d();
    }
}
