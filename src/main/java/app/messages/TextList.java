/*
 * A protobuf-lite message with a text string under field 1 and a repeated list of string tags
 * under field 2. The builder's setText and addAllTags route to static setters here. Parsing sets
 * text_ from the last field-1 record and appends one tag per field-2 record. getSerializedSize and
 * writeTo share the same rules: empty text is left out, and every tag, empty or not, is counted
 * and written.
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

public final class TextList extends GeneratedMessageLite<TextList, TextList.TextListBuilder> implements MessageLiteOrBuilder {
    private static final TextList defaultInstance;
    private static volatile GeneratedMessageLite.DefaultInstanceBasedParser parser;
    private String text_ = "";
    /**
     * Starts as the list from GeneratedMessageLite.b(). Adders replace it with the result of
     * GeneratedMessageLite.e whenever x() is false before appending.
     */
    private Internal.ProtobufList<String> tags_ = GeneratedMessageLite.b();

    public static final class TextListBuilder extends GeneratedMessageLite.Builder<TextList, TextListBuilder> implements MessageLiteOrBuilder {
        private TextListBuilder() {
            super(TextList.defaultInstance);
        }

        TextListBuilder(int i) {
            this();
        }

        public final void addAllTags(List<String> value) {
            d();
            TextList.addAllTags((TextList) b, value);
        }

        public final void setText(String value) {
            d();
            TextList.setText((TextList) b, value);
        }
    }

    private TextList() {
    }

    /**
     * Only the instance is null-checked here; the value is stored as given.
     */
    static void setText(TextList instance, String value) {
        instance.getClass();
        instance.text_ = value;
    }

    /**
     * The incoming list is appended after the current tags through AbstractMessageLite.addAll.
     * Calling it twice with ["a"] leaves ["a", "a"].
     */
    static void addAllTags(TextList instance, List<String> values) {
        if (!instance.tags_.x()) {
            instance.tags_ = GeneratedMessageLite.e(instance.tags_);
        }
        AbstractMessageLite.addAll(values, instance.tags_);
    }

    public static TextList getDefaultInstance() {
        return defaultInstance;
    }

    public static TextListBuilder newBuilder() {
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
                TextList textList = (TextList) secondArg;
                // Text presence is judged by emptiness before both values go to g. The tag lists
                // go to h with no presence flags.
                boolean present = !this.text_.isEmpty();
                String current = this.text_;
                boolean otherPresent = !textList.text_.isEmpty();
                this.text_ = visitor.g(current, present, textList.text_, otherPresent);
                this.tags_ = visitor.h(this.tags_, textList.tags_);
                return this;
            case 2:
                CodedInputStream input = (CodedInputStream) firstArg;
                ExtensionRegistryLite registry = (ExtensionRegistryLite) secondArg;
                while (done == 0) {
                    try {
                        int tag = input.u();
                        if (tag != 0) {
                            if (tag == 10) {
                                this.text_ = input.t();
                                continue;
                            }
                            // Tag 18 is (2 << 3) | 2, field 2, length-delimited. Each such record
                            // appends one string, so tags keep stream order, while tag 10 simply
                            // overwrites text_.
                            if (tag == 18) {
                                String value = input.t();
                                if (!this.tags_.x()) {
                                    this.tags_ = GeneratedMessageLite.e(this.tags_);
                                }
                                this.tags_.add(value);
                                continue;
                            }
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
                // b() is called on the tag list before null is returned; text_ is left alone.
                this.tags_.b();
                return null;
            case 4:
                return new TextList();
            case 5:
                return new TextListBuilder(done);
            case 6:
                break;
            case 7:
                if (parser == null) {
                    synchronized (TextList.class) {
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
        int i = this.b;
        if (i != -1) {
            return i;
        }
        // Empty text contributes 0. Non-empty text adds q(1, text).
        int textSize = !this.text_.isEmpty() ? 0 + CodedOutputStream.q(1, this.text_) : 0;
        int tagsSize = 0;
        for (int index = 0; index < this.tags_.size(); index++) {
            tagsSize += CodedOutputStream.r(this.tags_.get(index));
        }
        // Each tag adds r(tag) plus one byte more, because the field-2 tag value 18 is below 128
        // and so its varint takes one byte. For example, three tags add r of each plus 3.
        int size = textSize + tagsSize + (this.tags_.size() * 1);
        this.b = size;
        return size;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        if (!this.text_.isEmpty()) {
            output.O(1, this.text_);
        }
        // Every tag is written under field 2 in list order, matching the per-tag count in
        // getSerializedSize.
        for (int i = 0; i < this.tags_.size(); i++) {
            output.O(2, this.tags_.get(i));
        }
    }

    static {
        // The default instance is stored before d() runs on it, and the builder constructors read
        // this field.
        TextList textList = new TextList();
        defaultInstance = textList;
        textList.d();
    }
}
