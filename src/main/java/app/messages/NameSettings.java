/*
 * Stores one string field, number 1, as a protobuf lite message. The static block builds and
 * freezes a default instance, and every builder starts from it. The dispatch method a does the
 * wire-level work: its parse branch fills name_ from a CodedInputStream, and its parser branch
 * lazily creates one shared parser. getSerializedSize and writeTo both leave out an empty name, so
 * the cached size always matches the bytes written.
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

public final class NameSettings extends GeneratedMessageLite<NameSettings, NameSettings.NameSettingsBuilder> implements MessageLiteOrBuilder {
    /**
     * Frozen in the static block and never replaced. getDefaultInstance, newBuilder, the builder
     * constructor and dispatch branches 0, 2 and 6 all return or start from this one object.
     */
    private static final NameSettings defaultInstance;
    /**
     * It is volatile so that a thread reading it outside the lock in branch 7 sees a fully built
     * parser. It stays null until it is first requested.
     */
    private static volatile GeneratedMessageLite.DefaultInstanceBasedParser<NameSettings> parser;
    private String name_ = "";

    static {
        NameSettings defaultInstance2 = new NameSettings();
        defaultInstance = defaultInstance2;
        defaultInstance2.makeImmutable();
    }

    private NameSettings() {
    }

    /**
     * A package-level write with no checks. The value must not be null, because getSerializedSize
     * and writeTo call isEmpty on name_ and would throw NullPointerException.
     */
    static void setName(NameSettings settings, String value) {
        settings.name_ = value;
    }

    public static NameSettings getDefaultInstance() {
        return defaultInstance;
    }

    public static NameSettingsBuilder newBuilder() {
        return defaultInstance.toBuilder();
    }

    // Library callback, dispatched by operation code: default instance, visit, parse, immutability, instances, builder, parser.
    @Override
    protected final Object a(int method, Object arg0, Object arg1) {
        switch (h_2.b(method)) {
            case 4:
                return new NameSettings();
            case 0:
                return defaultInstance;
            case 3:
                return null;
            case 5:
                return new NameSettingsBuilder(0);
            case 1:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                NameSettings other = (NameSettings) arg1;
                // Each side comes with a flag that is true only for a non-empty string, so an
                // empty name counts as unset. The visitor's result replaces name_.
                this.name_ = visitor.g(this.name_, !this.name_.isEmpty(), other.name_, !other.name_.isEmpty());
                return this;
            case 2:
                boolean done = false;
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). A repeated tag 10 overwrites
                // the earlier name. Any other tag is skipped, and a zero tag or a false skipField
                // ends the loop.
                while (!done) {
                    try {
                        int tag = input.u();
                        if (tag != 0) {
                            if (tag == 10) {
                                this.name_ = input.t();
                            } else if (!input.skipField(tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is attached to the exception before it is
                        // wrapped, so the fields read so far travel with the failure.
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        // A plain I/O error becomes an InvalidProtocolBufferException with the
                        // same message, so both failure paths reach the caller in one shape.
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e2.getMessage());
                        invalidProtocolBufferException.setUnfinishedMessage(this);
                        throw new RuntimeException(invalidProtocolBufferException);
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return defaultInstance;
            case 6:
                return defaultInstance;
            case 7:
                // Double-checked locking. The outer test skips the class lock once the parser
                // exists, and the inner test stops two threads that both saw null from each
                // creating a parser.
                if (parser == null) {
                    synchronized (NameSettings.class) {
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public int getSerializedSize() {
        int size;
        // -1 means not yet computed. The result is cached on this instance, so the fields must not
        // change after the first call.
        int size2 = this.memoizedSerializedSize;
        if (size2 != -1) {
            return size2;
        }
        if (this.name_.isEmpty()) {
            size = 0;
        } else {
            // The size is the tag plus the length prefix plus the UTF-8 bytes; for "abc" that is 1
            // + 1 + 3 = 5.
            size = CodedOutputStream.computeStringSize(1, this.name_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!this.name_.isEmpty()) {
            output.writeString(1, this.name_);
        }
    }

    public static final class NameSettingsBuilder extends GeneratedMessageLite.Builder<NameSettings, NameSettingsBuilder> implements MessageLiteOrBuilder {
        NameSettingsBuilder(int unused) {
            this();
        }

        private NameSettingsBuilder() {
            super(NameSettings.defaultInstance);
        }

        public final void setName(String value) {
            // This must run before the write. The builder starts from the frozen default instance,
            // and copyOnWrite gives it an instance of its own to change.
            copyOnWrite();
            NameSettings.setName((NameSettings) this.instance, value);
        }
    }
}
