/*
 * Holds a protobuf-lite message whose only content is a repeated list of ConfigStrings values in
 * field 1, and converts it to and from wire format. PageListBuilder.addPages calls d() and then
 * appends through the static addPages, which makes the list mutable first. The dispatch method a()
 * covers the runtime's op codes: default instance, merge, parsing, the step on pages, new
 * instances, builders and a lazily made shared parser. writeTo and getSerializedSize both visit
 * pages in list order, and the computed size is cached in b.
 */
package app.messages;

import androidx.profileinstaller.h_2;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;

public final class PageList extends GeneratedMessageLite<PageList, PageList.PageListBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final class PageListBuilder extends
            GeneratedMessageLite.Builder<PageList, PageListBuilder> implements
            com.google.protobuf.MessageLiteOrBuilder {
        // Construct using PageList.newBuilder()
        private PageListBuilder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * Calls d() before appending to the PageList held in b. Values are appended in call order
         * and are added after any earlier pages.
         */
        public final void addPages(ConfigStrings value) {
            d();
            PageList.addPages((PageList) this.b, value);
        }
    }
    @Override
    protected final Object a(
            int op, Object p0, Object p1) {
        switch (h_2.b(op)) {
            case 0: {
                return DEFAULT_INSTANCE;
            }
            case 1: {
                // merge the other message into this one
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) p0;
                PageList other = (PageList) p1;
                // The whole list goes to visitor.h together with the other message's list, with no
                // presence flags.
                pages = visitor.h(pages, other.pages);
                return this;
            }
            case 2: {
                // read fields until the end tag or an unknown field that cannot be skipped
                CodedInputStream input = (CodedInputStream) p0;
                ExtensionRegistryLite registry = (ExtensionRegistryLite) p1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.u();
                        if (tag != 0) {
                            // Tag 10 is field 1 with wire type 2. Each occurrence parses one
                            // ConfigStrings with the given registry and appends it, so two such
                            // entries give two pages.
                            if (tag == 10) {
                                ensurePagesIsMutable();
                                pages.add(input.j(ConfigStrings.parser(), registry));
                                continue;
                            }
                            // Unknown tags go to input.y; a false result, like tag 0, ends the
                            // loop.
                            if (input.y(tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // Both exception paths rethrow as a RuntimeException with an
                        // InvalidProtocolBufferException as cause. Plain I/O errors are rewrapped
                        // with their message first.
                        e.b(this);
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                        wrapped.b(this);
                        throw new RuntimeException(wrapped);
                    }
                }
                break;
            }
            // Only pages is touched here: b() is called on it and null is returned.
            case 3: {
                pages.b();
                return null;
            }
            case 4: {
                return new PageList();
            }
            case 5: {
                return new PageListBuilder();
            }
            case 6: {
                break;
            }
            // Double-checked creation of the shared parser. The volatile PARSER is read again
            // inside the lock, so racing threads share one instance.
            case 7: {
                GeneratedMessageLite.DefaultInstanceBasedParser<PageList> parser = PARSER;
                if (parser == null) {
                    synchronized (PageList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<PageList>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }


    private static final PageList DEFAULT_INSTANCE;
    static {
        PageList defaultInstance = new PageList();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.d();
    }

    public static PageList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile GeneratedMessageLite.DefaultInstanceBasedParser<PageList> PARSER;

    /**
     * Starts as GeneratedMessageLite.b(). ensurePagesIsMutable swaps it for e(tmp) when x() is
     * false, before the parser or addPages append.
     */
    private com.google.protobuf.Internal.ProtobufList<ConfigStrings> pages;
    private PageList() {
        pages = GeneratedMessageLite.b();
    }

    static void addPages(PageList message, ConfigStrings value) {
        message.ensurePagesIsMutable();
        message.pages.add(value);
    }

    private void ensurePagesIsMutable() {
        com.google.protobuf.Internal.ProtobufList<ConfigStrings> tmp = pages;
        if (!tmp.x()) {
            pages =
                    GeneratedMessageLite.e(tmp);
        }
    }

    /**
     * Starts from DEFAULT_INSTANCE, so a new builder begins with an empty-default page list.
     */
    public static PageListBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final void writeTo(com.google.protobuf.CodedOutputStream output)
            throws IOException {
        // Each page becomes its own field-1 entry in list order, so an empty list writes nothing.
        for (int i = 0; i < pages.size(); i++) {
            output.K(1, pages.get(i));
        }
    }

    @Override
    public final int getSerializedSize() {
        // Returns the value cached in b unless it is -1. Otherwise the sum over all pages is
        // computed and stored there for later calls.
        int size = b;
        if (size != -1) {
            return size;
        }

        size = 0;
        for (int i = 0; i < pages.size(); i++) {
            size += com.google.protobuf.CodedOutputStream
                    .p(1, pages.get(i));
        }
        b = size;
        return size;
    }


}
