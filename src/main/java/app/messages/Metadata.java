/*
 * Holds one string value and a string-to-string map, and converts them to and from the protocol
 * buffer wire format: the value as field 1 and each map entry as its own field-2 record. The
 * builder writes through the static setValue and getMutableMetadata, always after calling d(). The
 * dispatcher a supplies the default instance, visitor merging, stream parsing, builder creation
 * and the lazily built parser. getSerializedSize and writeTo follow the same order: the value only
 * when it is non-empty, then every map entry.
 */
package app.messages;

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
import java.util.Map;

public final class Metadata extends
    GeneratedMessageLite<Metadata, Metadata.MetadataBuilder> implements MessageLiteOrBuilder {

  private Metadata() {
  }
  private String value_ = "";
  /**
   * Assigns the string straight into the given instance with no check. An empty string here means
   * field 1 is left out of both sizing and output.
   */
  static void setValue(
      Metadata instance, String value) {
     instance.value_ = value;
   }



  /**
   * Starts as the object returned by MapFieldLite.d(). Both getMutableMetadata and the field-2
   * parse case swap it for j()'s result whenever g() returns false.
   */
  private MapFieldLite<String, String> metadata =
      MapFieldLite.d();
  /**
   * If g() on the current map returns false, the field is first replaced by j()'s result. The map
   * returned is always the one held in the field afterwards, so callers put into the same map that
   * serialization reads.
   */
  static MapFieldLite<String, String>
  getMutableMetadata(Metadata instance) {
    if (!instance.metadata.g()) {
      instance.metadata = instance.metadata.j();
    }
    return instance.metadata;
  }

  public static Metadata getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static MetadataBuilder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static Parser<Metadata> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  // Runs the generated-message operation selected by op.
  @Override
  protected final Object a(int op, Object p0,
      Object p1) {
    switch(androidx.profileinstaller.h_2.b(op)) {
      case 0: {
        return DEFAULT_INSTANCE;
      }
      case 1: {
        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) p0;
        Metadata other = (Metadata) p1;
        // Both strings are passed with presence flags that are true only when the string is
        // non-empty, so an empty value counts as absent in the merge. The map goes through
        // visitMap.
        value_ = visitor.g(
            value_, !value_.isEmpty(),
             other.value_, !other.value_.isEmpty());
        metadata = visitor.visitMap(
            metadata, other.metadata);
        return this;
      }
      case 2: {
        CodedInputStream input = (CodedInputStream) p0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) p1;
        boolean done = false;
        while (!done) {
          try {
            // Tags follow protobuf's (field << 3) | wire type rule. 10 is (1 << 3) | 2, the
            // length-delimited value, and 18 is (2 << 3) | 2, one map entry. A tag of 0 stops the
            // loop.
            int tag = input.u();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Any other tag is handed to skipField, and a false result ends the loop just as
                // tag 0 does.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                value_ = input.t();
                break;
              }
              case 18: {
                // Each field-2 record is parsed into the map through the shared default entry,
                // after the same g()/j() replacement as getMutableMetadata. Entries from repeated
                // records therefore accumulate in one map.
                if (!metadata.g()) {
                  metadata = metadata.j();
                }
                MetadataDefaults.metadataDefaultEntry.parseInto(
                    metadata, input, extensionRegistry);
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Both failure kinds attach this partly filled message to the exception and leave as
            // an unchecked RuntimeException, so callers of a do not see a checked type.
            e.setUnfinishedMessage(this);
            throw new RuntimeException(e);
          } catch (IOException e) {
            InvalidProtocolBufferException wrapper = new InvalidProtocolBufferException(e.getMessage());
            wrapper.setUnfinishedMessage(this);
            throw new RuntimeException(wrapper);
          } finally {
          }
        }
        break;
      }
      // Calls h() on the map and returns null. By contrast, case 6 breaks out and reaches the
      // closing return of DEFAULT_INSTANCE.
      case 3: {
       metadata.h();



        return null;
      }
      case 4: {
        return new Metadata();
      }
      case 5: {
        return new MetadataBuilder();
      }
      case 6: {
        break;
      }
      case 7: {
        // Double-checked creation: the volatile PARSER is tested again under the class lock, so
        // concurrent first calls build only one parser, and it is tied to DEFAULT_INSTANCE.
        if (PARSER == null) {
          synchronized (Metadata.class) {
            if (PARSER == null) {
              PARSER =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<Metadata>(
                      DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      default:
        throw new UnsupportedOperationException();
    }
    return DEFAULT_INSTANCE;
  }
  /**
   * Holder for the default map entry used to parse and serialize the metadata map.
   **/
  private static final class MetadataDefaults {

    static final MapEntryLite<String, String> metadataDefaultEntry;

    static {
      WireFormat.FieldType stringType = WireFormat.FieldType.c;
      metadataDefaultEntry =
          MapEntryLite.b(
              stringType, stringType);
    }

  }

  private static volatile GeneratedMessageLite.DefaultInstanceBasedParser<Metadata> PARSER;

  private static final Metadata DEFAULT_INSTANCE;
  static {
     // The instance is stored in DEFAULT_INSTANCE before d() is called on it, so the field is
     // already set while that call runs.
     Metadata defaultInstance = new Metadata();
     DEFAULT_INSTANCE = defaultInstance;

    defaultInstance.d();

  }
  @Override
  public final int getSerializedSize() {
    // The sum is cached in the inherited field b, where -1 marks it as not yet computed. Any other
    // value is returned without walking the fields.
    int size = b;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (!value_.isEmpty()) {
      // Example: value "ab" adds 4 bytes here, one for the field-1 tag, one for the length and two
      // for the characters.
      size += CodedOutputStream.computeStringSize(
          1, value_);
    }
    for (Map.Entry<String, String> entry
         : metadata.entrySet()) {
      // Each map entry is sized as a separate field-2 record, in the same iteration the writeTo
      // loop uses.
      size += MetadataDefaults.metadataDefaultEntry.computeMessageSize(
          2, entry.getKey(), entry.getValue());
    }
    b = size;
    return size;
  }

  @Override
  public final void writeTo(CodedOutputStream output) throws IOException {
    if (!value_.isEmpty()) {
      output.writeString(1, value_);
    }
    for (Map.Entry<String, String> entry
         : metadata.entrySet()) {
      // Every entry is written through the same default entry that sized it, so key and value
      // share the one type constant set in MetadataDefaults.
      MetadataDefaults.metadataDefaultEntry.serializeTo(
          output, 2, entry.getKey(), entry.getValue());
    }
  }

  public static final class MetadataBuilder extends
      GeneratedMessageLite.Builder<
          Metadata,
          MetadataBuilder>
      implements MessageLiteOrBuilder{

    private MetadataBuilder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * Calls d() before the instance held in b is handed to the static setter. putAllMetadata keeps
     * the same order.
     */
    public final void setValue(String value) {
      d();
      Metadata.setValue(b, value);
     }
     public final void putAllMetadata(Map<String, String> values) {
       d();
       // putAll lands in the map returned by getMutableMetadata, so any j() replacement happens
       // before the first entry is added.
       getMutableMetadata(b).putAll(values);
     }
   }
}
