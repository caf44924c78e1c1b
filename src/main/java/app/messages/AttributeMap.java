/*
 * Holds a protobuf-lite message with one string (field 1) and a string-to-string map (field 2). It
 * is built through AttributeMapBuilder, encoded by getSerializedSize and writeTo, and decoded by
 * the tag loop in a. The map lives in a MapFieldLite that starts as the shared empty map field;
 * mutableAtt and the parser swap in a mutable copy before writing, and case 3 of a freezes it. On
 * the wire, each map entry travels as its own field-2 record, encoded by AttributeMapCodec.
 */
package app.messages;

import androidx.profileinstaller.h_2;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

public final class AttributeMap extends GeneratedMessageLite<AttributeMap, AttributeMap.AttributeMapBuilder> implements MessageLiteOrBuilder {
    private static final AttributeMap DEFAULT_INSTANCE = new AttributeMap();
    private static volatile GeneratedMessageLite.DefaultInstanceBasedParser<AttributeMap> PARSER;
    /**
     * Starts as the shared empty map field, which is immutable, so writes must go through
     * mutableAtt or the copy made in the parse loop.
     */
    private MapFieldLite<String, String> att = MapFieldLite.emptyMapField();
    private String string1_ = "";

    public static final class AttributeMapBuilder extends GeneratedMessageLite.Builder<AttributeMap, AttributeMapBuilder> implements MessageLiteOrBuilder {
        private AttributeMapBuilder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * After copyOnWrite, the entries are added to the map through mutableAtt. A key that is
         * already present takes the new value, as with any Map.putAll.
         */
        public final void putAllAtt(Map<String, String> values) {
            copyOnWrite();
            AttributeMap.mutableAtt(instance).putAll(values);
        }

        public final void setString1(String value) {
            copyOnWrite();
            AttributeMap.setString1(instance, value);
        }
    }

    /**
     * Holder class, so the entry codec is created only when AttributeMapCodec is first touched, by
     * Java's class-initialisation rules.
     */
    private static final class AttributeMapCodec {
        static final MapEntryLite<String, String> codec;

        static {
            WireFormat.FieldType stringType = WireFormat.FieldType.STRING;
            // Key and value are both STRING. Each entry is therefore encoded as a small message
            // with the key in field 1 and the value in field 2.
            codec = MapEntryLite.b(stringType, stringType);
        }
    }

    private AttributeMap() {
    }

    static void setString1(AttributeMap instance, String value) {
        instance.string1_ = value;
    }

    /**
     * Copy on first write: a frozen map field is replaced by a mutable copy, and later calls find
     * that copy already mutable and return it unchanged.
     */
    static MapFieldLite<String, String> mutableAtt(AttributeMap instance) {
        if (!instance.att.isMutable()) {
            instance.att = instance.att.mutableCopy();
        }
        return instance.att;
    }

    public static AttributeMap getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AttributeMapBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Parser<AttributeMap> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    // Handles the generated-message operation selected by the method index.
    @Override
    protected final Object a(int method, Object arg0, Object arg1) {
        switch (h_2.b(method)) {
            case 0:
                return DEFAULT_INSTANCE;
            case 1:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                AttributeMap other = (AttributeMap) arg1;
                this.string1_ = visitor.g(this.string1_,
                        !this.string1_.isEmpty(),
                        other.string1_,
                        !other.string1_.isEmpty());
                // visitMap receives both maps, and its result replaces this message's map.
                this.att = visitor.visitMap(this.att, other.att);
                return this;
            case 2:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean mutableDefault = false;
                while (!mutableDefault) {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag == 10) {
                                this.string1_ = input.readStringRequireUtf8();
                            } else if (tag == 18) {
                                // Each field-2 record holds one map entry. The map is made mutable
                                // before parseInto reads the key and value and stores them.
                                if (!this.att.isMutable()) {
                                    this.att = this.att.mutableCopy();
                                }
                                AttributeMapCodec.codec.parseInto(this.att, input, extensionRegistry);
                            } else if (!input.skipField(tag)) {
                                mutableDefault = true;
                            }
                        } else {
                            mutableDefault = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        InvalidProtocolBufferException rse = new InvalidProtocolBufferException(e2.getMessage());
                        rse.setUnfinishedMessage(this);
                        throw new RuntimeException(rse);
                    }
                }
                break;
            case 3:
                // Freezes the map; after this, the parse loop and mutableAtt must replace it with
                // a copy before writing.
                this.att.makeImmutable();
                return null;
            case 4:
                return new AttributeMap();
            case 5:
                return new AttributeMapBuilder();
            case 6:
                break;
            case 7:
                if (PARSER == null) {
                    synchronized (AttributeMap.class) {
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

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!this.string1_.isEmpty()) {
            size = 0 + CodedOutputStream.computeStringSize(1, this.string1_);
        }
        // Each entry adds its own field-2 record. For key "a" and value "b", that is 1 tag byte +
        // 1 length byte + an inner body of 3 + 3 bytes, 8 bytes in all.
        Iterator<Entry<String, String>> it = this.att.entrySet().iterator();
        while (it.hasNext()) {
            Entry<String, String> entry = it.next();
            size += AttributeMapCodec.codec.computeMessageSize(2, entry.getKey(), entry.getValue());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        if (!this.string1_.isEmpty()) {
            output.writeString(1, this.string1_);
        }
        // Entries are written in the map's iteration order, with the same per-entry framing that
        // getSerializedSize counted.
        Iterator<Entry<String, String>> it = this.att.entrySet().iterator();
        while (it.hasNext()) {
            Entry<String, String> entry = it.next();
            AttributeMapCodec.codec.serializeTo(output, 2, entry.getKey(), entry.getValue());
        }
    }
}
