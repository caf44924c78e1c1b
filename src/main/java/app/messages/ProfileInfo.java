/*
 * Carries a title string, an enabled flag, a nested f1_2 message and an int level as fields 1 to
 * 4, and converts them to and from the protocol buffer wire format. Its one public static entry
 * point is parser(), whose parser the dispatcher a builds lazily; a also merges through a visitor
 * and parses stream input tag by tag. getSerializedSize and writeTo skip each field still at its
 * default (empty title, false, null details, zero level) and handle the rest in field order.
 */
package app.messages;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.io.IOException;

public final class ProfileInfo extends
    GeneratedMessageLite<ProfileInfo, ProfileInfo.ProfileInfoBuilder> implements MessageLiteOrBuilder {

  private ProfileInfo() {
  }
  private String title_ = "";



  private boolean enabled_;



  /**
   * Stays null until a field-3 message is read. While it is null, field 3 is left out of both
   * sizing and output.
   */
  private com.google.protobuf.f1_2 details_;



  private int level_;



  public static Parser<ProfileInfo> parser() {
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
        ProfileInfo other = (ProfileInfo) p1;
        title_ = visitor.g(
            title_, !title_.isEmpty(),
             other.title_, !other.title_.isEmpty());
        // enabled_ serves as both its own presence flag and its value. level_ counts as present
        // only when it is non-zero, and details_ goes through visitMessage.
        enabled_ = visitor.visitBoolean(
            enabled_, enabled_,
            other.enabled_, other.enabled_);
        details_ = visitor.visitMessage(details_, other.details_);
        level_ = visitor.visitInt(
            level_ != 0, level_,
            other.level_ != 0, other.level_);
        return this;
      }
      case 2: {
        CodedInputStream input = (CodedInputStream) p0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) p1;
        boolean done = false;
        while (!done) {
          try {
            // By (field << 3) | wire type: 10 is the length-delimited title, 16 = (2 << 3) | 0 the
            // varint flag, 26 = (3 << 3) | 2 the nested message, and 32 = (4 << 3) | 0 the varint
            // level.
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
                title_ = input.t();
                break;
              }
              case 16: {
                enabled_ = input.g();
                break;
              }
              case 26: {
                // When a field-3 message was already read, a builder seeded from the earlier value
                // is given the new message through c(), and buildPartial's result replaces
                // details_. On the first occurrence the parsed message is stored as it is.
                com.google.protobuf.f1_2.b_2 subBuilder = null;
                if (details_ != null) {
                  subBuilder = details_.toBuilder();
                }
                details_ = input.readMessage(com.google.protobuf.f1_2.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.c(details_);
                  details_ = subBuilder.buildPartial();
                }

                break;
              }
              case 32: {
                // A repeated level tag overwrites the earlier value, as do repeated title and flag
                // tags above.
                level_ = input.o();
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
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
      // Returns null without touching any field; this type has no list or map to act on here.
      case 3: {


        return null;
      }
      case 4: {
        return new ProfileInfo();
      }
      case 5: {
        return new ProfileInfoBuilder();
      }
      case 6: {
        break;
      }
      case 7: {
        if (PARSER == null) {
          synchronized (ProfileInfo.class) {
            if (PARSER == null) {
              PARSER =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<ProfileInfo>(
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

  private static volatile GeneratedMessageLite.DefaultInstanceBasedParser<ProfileInfo> PARSER;

  private static final ProfileInfo DEFAULT_INSTANCE;
  static {
     ProfileInfo defaultInstance = new ProfileInfo();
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
    if (!title_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(
          1, title_);
    }
    // Example: a message whose only non-default field is enabled = true gets its whole size, j(2),
    // from this branch. A false flag adds nothing, and writeTo skips writeBool to match.
    if (enabled_) {
      size += CodedOutputStream
        .j(2);
    }
    if (details_ != null) {
      size += CodedOutputStream
        .p(
            3, details_ == null ? com.google.protobuf.f1_2.d() : details_);
    }
    // A zero level is neither sized nor written, so after a round trip it reads back the same as
    // an unset level.
    if (level_ != 0) {
       size += CodedOutputStream.m(
           4, level_);
    }
    b = size;
    return size;
  }

  @Override
  public final void writeTo(CodedOutputStream output) throws IOException {
    // Fields go out in the order 1 to 4, each behind the same test used when sizing.
    if (!title_.isEmpty()) {
      output.writeString(1, title_);
    }
    if (enabled_) {
      output.writeBool(2, enabled_);
    }
    if (details_ != null) {
      output.K(3,
          details_ == null ? com.google.protobuf.f1_2.d() : details_);
    }
    if (level_ != 0) {
      output.I(4, level_);
    }
  }

  public static final class ProfileInfoBuilder extends
      GeneratedMessageLite.Builder<
          ProfileInfo,
          ProfileInfoBuilder>
      implements MessageLiteOrBuilder{

    private ProfileInfoBuilder() {
      super(DEFAULT_INSTANCE);
    }
  }
}
