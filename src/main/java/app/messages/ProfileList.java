/*
 * Holds a repeated list of AppInfo items as field 1 and converts it to and from the protocol
 * buffer wire format. Items arrive in two ways. The builder's addItem calls d() and then the
 * static addItem on the builder's instance. The parse case of the dispatcher a appends one parsed
 * AppInfo per tag-10 record. Both paths first replace the list with mutableCopy when x() returns
 * false.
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

public final class ProfileList extends
    GeneratedMessageLite<ProfileList, ProfileList.ProfileListBuilder> implements MessageLiteOrBuilder {

  private ProfileList() {
  }
  private Internal.ProtobufList<AppInfo> items = b();
  /**
   * Calls build() on the supplied builder and appends the resulting message after the
   * x()/mutableCopy check, so the list grows by exactly one element per call.
   */
  static void addItem(
      ProfileList instance, AppInfo.AppInfoBuilder value) {
    if (!instance.items.x()) {
       instance.items = mutableCopy(instance.items);
    }

    instance.items.add(value.build());
   }



  public static ProfileList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProfileListBuilder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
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
        ProfileList other = (ProfileList) p1;
        // Merging is visitList alone, since the list is the only field.
        items = visitor.visitList(items, other.items);
        return this;
      }
      case 2: {
        CodedInputStream input = (CodedInputStream) p0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) p1;
        boolean done = false;
        while (!done) {
          try {
            // Only tag 10, (1 << 3) | 2, is kept: each one is read as a length-delimited AppInfo
            // and appended in input order. Tag 0 stops the loop, and other tags go to skipField.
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
                if (!items.x()) {
                  items = mutableCopy(items);
                }
                items.add(input.readMessage(AppInfo.parser(), extensionRegistry));
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // A failed read attaches this partly filled list to the exception and rethrows it
            // unchecked, so items parsed before the error stay reachable from that exception.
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
       // Calls b() on the items list and returns null.
       this.items.b();



        return null;
      }
      case 4: {
        return new ProfileList();
      }
      case 5: {
        return new ProfileListBuilder();
      }
      case 6: {
        break;
      }
      case 7: {
        // Double-checked creation under the class lock, so concurrent first calls share a single
        // parser built on DEFAULT_INSTANCE.
        if (PARSER == null) {
          synchronized (ProfileList.class) {
            if (PARSER == null) {
              PARSER =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<ProfileList>(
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

  private static volatile GeneratedMessageLite.DefaultInstanceBasedParser<ProfileList> PARSER;

  private static final ProfileList DEFAULT_INSTANCE;
  static {
     ProfileList defaultInstance = new ProfileList();
     DEFAULT_INSTANCE = defaultInstance;

    defaultInstance.d();

  }
  @Override
  public final int getSerializedSize() {
    // The total is computed in one pass and cached in b; an empty list sums to 0. Example: two
    // items for which p(1, item) reports 5 each give 10.
    int size = b;
    if (size != -1) {
      return size;
    }

    size = 0;
    for (int i = 0; i < items.size(); i++) {
      size += CodedOutputStream.p(
          1, items.get(i));
    }
    b = size;
    return size;
  }

  @Override
  public final void writeTo(CodedOutputStream output) throws IOException {
    // Each item is written as its own field-1 record, in list order, matching the sizing loop.
    for (int i = 0; i < items.size(); i++) {
      output.K(1, items.get(i));
    }
  }

  public static final class ProfileListBuilder extends
      GeneratedMessageLite.Builder<
          ProfileList,
          ProfileListBuilder>
      implements MessageLiteOrBuilder{

    private ProfileListBuilder() {
      super(DEFAULT_INSTANCE);
    }

    public final void addItem(AppInfo.AppInfoBuilder value) {
      // d() runs before the static helper touches the instance held in b.
      d();
      ProfileList.addItem(b, value);
     }
   }
}
