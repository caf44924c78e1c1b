/*
 * Defines a protobuf-lite message with name and description strings and two nested messages, info_
 * of type o1_2 and extra_ of type h0_2. Builder setters call d() and then the package-private
 * static setters on the message held in b. The dispatch method a merges, parses, creates instances
 * and builders, and creates the shared parser by ordinal. Strings count as present when non-empty
 * and nested messages when non-null; writeTo, getSerializedSize and the merge all follow that
 * rule.
 */
package app.messages;

import java.io.IOException;

public final class ItemRecord extends com.google.protobuf.e0_2<ItemRecord,
    ItemRecord.Builder> implements com.google.protobuf.v0_2 {
  /**
   * Created in the static block; newBuilder and the Builder constructor start from it.
   */
  private static final ItemRecord DEFAULT_INSTANCE;
  private static volatile com.google.protobuf.e0_2.b_2<ItemRecord> PARSER;
  private String name_;
  /**
   * The constructor leaves info_ and extra_ null, and null means absent: writeTo and
   * getSerializedSize skip them.
   */
  private com.google.protobuf.o1_2 info_;
  private String description_;
  private com.google.protobuf.h0_2 extra_;
  private ItemRecord() {
    name_ = "";
    description_ = "";
  }

  /**
   * name_ stays non-null this way, which matters because writeTo, getSerializedSize and the merge
   * call isEmpty on it.
   */
  static void setName(ItemRecord message, String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    message.name_ = value;
  }

  /**
   * Unlike the string setters, setExtra and setInfo accept null, which makes the field absent so
   * nothing is written for it.
   */
  static void setExtra(ItemRecord message, com.google.protobuf.h0_2 value) {
    message.extra_ = value;
  }

  static void setInfo(ItemRecord message, com.google.protobuf.o1_2 value) {
    message.info_ = value;
  }

  /**
   * Like setName, this setter rejects null. It throws before assigning, so description_ keeps its
   * previous value.
   */
  static void setDescription(ItemRecord message, String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    message.description_ = value;
  }
  
  // Lite runtime dispatch; the ordinal selects the requested operation.
  @Override
  protected final Object a(int method, Object arg0,
      Object arg1) {
    switch (androidx.profileinstaller.h_2.b(method)) {
      case 0: {
        return DEFAULT_INSTANCE;
      }
      case 1: {
        // Merge the fields of another message into this one.
        com.google.protobuf.e0_2.i_2 visitor = 
            (com.google.protobuf.e0_2.i_2) arg0;
        ItemRecord other = (ItemRecord) arg1;
        this.name_ = visitor.g(
            name_, !name_.isEmpty(),
            other.name_, !other.name_.isEmpty());
        // The nested messages are merged by reference through visitor.a, not through a presence
        // flag as the strings are.
        this.info_ = visitor.a(this.info_, other.info_);
        this.description_ = visitor.g(
            description_, !description_.isEmpty(),
            other.description_, !other.description_.isEmpty());
        this.extra_ = visitor.a(this.extra_, other.extra_);
        return this;
      }
      case 2:
        // Parse fields from the input stream.
        arg0 = (com.google.protobuf.k_2) arg0;
        arg1 = (com.google.protobuf.y_2) arg1;
        try {
          boolean done = false;
          while (!done) {
            // Tags 10, 18, 26 and 34 are fields 1 to 4, all wire type 2: two strings and two
            // nested messages. A tag of 0 ends the loop.
            int tag = ((com.google.protobuf.k_2) arg0).u();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10: {
                String s = ((com.google.protobuf.k_2) arg0).t();
                
                name_ = s;
                break;
              }
              case 18: {
                // If info_ is already set when another tag 18 arrives, the new message is passed
                // to c on a builder made from the old value, and that builder's buildPartial
                // result becomes info_. On the first occurrence the parsed message is kept as is.
                com.google.protobuf.o1_2.b_2 subBuilder = null;
                if (info_ != null) {
                  subBuilder = info_.toBuilder();
                }
                info_ = ((com.google.protobuf.k_2) arg0).j(
                    com.google.protobuf.o1_2.parser(), (com.google.protobuf.y_2) arg1);
                if (subBuilder != null) {
                  subBuilder.c(info_);
                  info_ = subBuilder.buildPartial();
                }
                
                break;
              }
              case 26: {
                String s = ((com.google.protobuf.k_2) arg0).t();
                
                description_ = s;
                break;
              }
              case 34: {
                // Same steps as for info_, applied to extra_ under field 4.
                com.google.protobuf.h0_2.b_2 subBuilder = null;
                if (extra_ != null) {
                  subBuilder = extra_.toBuilder();
                }
                extra_ = ((com.google.protobuf.k_2) arg0).j(
                    com.google.protobuf.h0_2.parser(), (com.google.protobuf.y_2) arg1);
                if (subBuilder != null) {
                  subBuilder.c(extra_);
                  extra_ = subBuilder.buildPartial();
                }
                
                break;
              }
              default: {
                // Unlisted tags go to y; a false result ends the loop, otherwise parsing goes on.
                if (!((com.google.protobuf.k_2) arg0).y(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (com.google.protobuf.j0_2 e) {
          e.b(this);
          throw new RuntimeException(e);
        } catch (IOException e) {
          // The IOException is turned into a j0_2 with the same message, so both branches throw a
          // RuntimeException around a j0_2.
          com.google.protobuf.j0_2 wrapped =
              new com.google.protobuf.j0_2(e.getMessage());
          wrapped.b(this);
          throw new RuntimeException(wrapped);
        }
        // Parsed values remain in this instance; the method returns DEFAULT_INSTANCE.
        return DEFAULT_INSTANCE;
      case 3:
        return null;
      case 4:
        return new ItemRecord();
      case 5:
        return new Builder();
      case 6:
        return DEFAULT_INSTANCE;
      case 7: {
        // The volatile field with a second check under the class lock ensures that concurrent
        // first calls create one parser.
        if (PARSER == null) {    
          synchronized (ItemRecord.class) {
            if (PARSER == null) {
              PARSER = new com.google.protobuf.e0_2.b_2<>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      default: {
        throw new UnsupportedOperationException();
      }
    }
  }

  public static final class Builder extends
      com.google.protobuf.e0_2.a_2<ItemRecord, Builder>
      implements com.google.protobuf.v0_2 {

    public final void setExtra(com.google.protobuf.h0_2 value) {
      d();
      ItemRecord.setExtra((ItemRecord) b, value);
    }

    /**
     * d() runs before the static setter, so a null name throws NullPointerException only after d()
     * has already been called.
     */
    public final void setName(String value) {
      d();
      ItemRecord.setName((ItemRecord) b, value);
    }

    public final void setInfo(com.google.protobuf.o1_2 value) {
      d();
      ItemRecord.setInfo((ItemRecord) b, value);
    }

    public final void setDescription(String value) {
      d();
      ItemRecord.setDescription((ItemRecord) b, value);
    }
    
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  @Override
  public final void writeTo(com.google.protobuf.l_2 output)
                      throws IOException {
    if (!name_.isEmpty()) {
      output.O(1, name_);
    }
    // Nested messages are tested only for null, with no emptiness check, so an info_ that is set
    // but empty still produces a field-2 entry.
    if (info_ != null) {
      output.K(2, info_ == null ? com.google.protobuf.o1_2.c() : info_);
    }
    if (!description_.isEmpty()) {
      output.O(3, description_);
    }
    if (extra_ != null) {
      output.K(4, extra_ == null ? com.google.protobuf.h0_2.c() : extra_);
    }
  }

  @Override
  public final int getSerializedSize() {
    // A value other than -1 in b is returned as is; otherwise the total is summed and stored. The
    // null tests must match writeTo, or the size would not match the bytes written.
    int size = b;
    if (size != -1) return size;

    size = 0;
    if (!name_.isEmpty()) {
      size += com.google.protobuf.l_2.q(1, name_);
    }
    if (info_ != null) {
      size += com.google.protobuf.l_2
        .p(2, info_ == null ? com.google.protobuf.o1_2.c() : info_);
    }
    if (!description_.isEmpty()) {
      size += com.google.protobuf.l_2.q(3, description_);
    }
    if (extra_ != null) {
      size += com.google.protobuf.l_2
        .p(4, extra_ == null ? com.google.protobuf.h0_2.c() : extra_);
    }
    b = size;
    return size;
  }

  public static ItemRecord getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  static {
    // Must complete before newBuilder or any Builder constructor runs, since both read
    // DEFAULT_INSTANCE.
    DEFAULT_INSTANCE = new ItemRecord();
    DEFAULT_INSTANCE.d();
  }

  /**
   * The builder starts from DEFAULT_INSTANCE, so its strings begin empty and its nested messages
   * begin null.
   */
  public static ItemRecord.Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
}
