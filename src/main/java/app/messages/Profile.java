/*
 * Holds a repeated list of Envelope records as field 1 and a string label as field 2, and reads
 * and writes them in the protocol buffer wire format. The dispatcher a supplies the default
 * instance, visitor merging, stream parsing, builder creation and a lazily built parser.
 * getSerializedSize caches its sum in b, and writeTo emits the same fields in the same order. The
 * builder only wraps DEFAULT_INSTANCE and adds no setters.
 */
package app.messages;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import java.io.IOException;

public final class Profile extends
    GeneratedMessageLite<Profile, Profile.ProfileBuilder> implements MessageLiteOrBuilder {

  private Profile() {
  }
  /**
   * Initialised from the inherited b(). The parse case replaces it with mutableCopy whenever x()
   * returns false, before appending.
   */
  private Internal.ProtobufList<Envelope> records = b();



  private String label_ = "";



  public static Profile getDefaultInstance() {
    return DEFAULT_INSTANCE;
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
        Profile other = (Profile) p1;
        // The lists are combined by visitList. label_ is passed with presence flags that are true
        // only for non-empty strings.
        records = visitor.visitList(records, other.records);
        label_ = visitor.g(
            label_, !label_.isEmpty(),
             other.label_, !other.label_.isEmpty());
        return this;
      }
      case 2: {
        CodedInputStream input = (CodedInputStream) p0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) p1;
        boolean done = false;
        while (!done) {
          try {
            // Tag 10 is (1 << 3) | 2, one length-delimited Envelope, and tag 18 is (2 << 3) | 2,
            // the label. Tag 0 ends the loop, and other tags go to skipField.
            int tag = input.u();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                if (!records.x()) {
                  records = mutableCopy(records);
                }
                // Each field-1 record appends one element, so three tag-10 records in the input
                // give a list of three Envelopes in input order.
                records.add(input.readMessage(Envelope.parser(), extensionRegistry));
                break;
              }
              case 18: {
                // A repeated label tag overwrites the earlier value, so the last one read is kept.
                label_ = input.t();
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // The partly parsed message, including any records already appended, rides on the
            // exception, which is rethrown unchecked.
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
      case 3: {
       // Calls b() on the records list and returns null. The label is not touched in this case.
       this.records.b();



        return null;
      }
      case 4: {
        return new Profile();
      }
      case 5: {
        return new ProfileBuilder();
      }
      case 6: {
        break;
      }
      case 7: {
        // Double-checked creation under the class lock, so concurrent first calls share a single
        // parser built on DEFAULT_INSTANCE.
        if (PARSER == null) {
          synchronized (Profile.class) {
            if (PARSER == null) {
              PARSER =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<Profile>(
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

  private static volatile GeneratedMessageLite.DefaultInstanceBasedParser<Profile> PARSER;

  private static final Profile DEFAULT_INSTANCE;
  static {
     Profile defaultInstance = new Profile();
     DEFAULT_INSTANCE = defaultInstance;

    defaultInstance.d();

  }
  @Override
  public final int getSerializedSize() {
    int size = b;
    if (size != -1) {
      return size;
    }

    size = 0;
    // Each record adds p(1, record) to the sum. An empty list and an empty label add nothing, so a
    // Profile with no records and no label sizes to 0.
    for (int i = 0; i < records.size(); i++) {
      size += CodedOutputStream.p(
          1, records.get(i));
    }
    if (!label_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(
          2, label_);
    }
    b = size;
    return size;
  }

  @Override
  public final void writeTo(CodedOutputStream output) throws IOException {
    // Records go out before the label, in list order, matching the order summed in
    // getSerializedSize.
    for (int i = 0; i < records.size(); i++) {
      output.K(1, records.get(i));
    }
    if (!label_.isEmpty()) {
      output.writeString(2, label_);
    }
  }

  public static final class ProfileBuilder extends
      GeneratedMessageLite.Builder<
          Profile,
          ProfileBuilder>
      implements MessageLiteOrBuilder{

    private ProfileBuilder() {
      super(DEFAULT_INSTANCE);
    }
  }
}
