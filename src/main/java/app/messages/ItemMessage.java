/*
 * Protobuf message with two nested message fields and one string field, handled by the same
 * dispatch method a as the other message types here: the ordinal selects the default instance, a
 * merge, a parse, a new instance, a new builder or the lazily built parser. Package-private static
 * setters write fields directly, and the Builder's setters call d before forwarding to them.
 * Nested fields count as unset when null and the string when empty, and getSerializedSize and
 * writeTo apply these same checks in field-number order.
 */
package app.messages;

import androidx.profileinstaller.h_2;
import com.google.protobuf.e0_2;
import com.google.protobuf.j0_2;
import com.google.protobuf.k_2;
import com.google.protobuf.l_2;
import com.google.protobuf.y_2;
import java.io.IOException;

public final class ItemMessage extends com.google.protobuf.e0_2<ItemMessage, ItemMessage.Builder> implements com.google.protobuf.v0_2 {
  private static final ItemMessage DEFAULT_INSTANCE;
  private static volatile com.google.protobuf.e0_2.b_2<ItemMessage> PARSER;
  /**
   * Null means unset; parsing a second field-1 entry merges into the value already held here.
   */
  private MetricEvent primary_;              // nested message
  private com.google.protobuf.g_2 secondary_;
  private String label_ = "";

  private ItemMessage() {
  }

  /**
   * getClass throws NullPointerException when message is null; value is not checked, so passing
   * null clears the field, which is then left out of size and output.
   */
  static void setPrimary(ItemMessage message, MetricEvent value) {
    message.getClass();
    message.primary_ = value;
  }

  static void setSecondary(ItemMessage message, com.google.protobuf.g_2 value) {
    message.getClass();
    message.secondary_ = value;
  }

  /**
   * Value is also null-checked here, because the size and write paths call isEmpty on the string.
   */
  static void setLabel(ItemMessage message, String value) {
    message.getClass();
    value.getClass();
    message.label_ = value;
  }

  public static ItemMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  // Generated-message operations, selected by ordinal.
  @Override
  protected final Object a(int method, Object arg0, Object arg1) {
    switch (h_2.b(method)) {
      case 0:
        return DEFAULT_INSTANCE;
      case 1:
        e0_2.i_2 visitor = (e0_2.i_2) arg0;
        ItemMessage other = (ItemMessage) arg1;
        // Nested message fields are combined by the visitor from both sides, either of which may
        // be null; the label also passes whether each string is non-empty.
        this.primary_ = visitor.a(this.primary_, other.primary_);
        this.secondary_ = visitor.a(this.secondary_, other.secondary_);
        this.label_ = visitor.g(this.label_, !this.label_.isEmpty(), other.label_, !other.label_.isEmpty());
        return this;
      case 2:
        k_2 input = (k_2) arg0;
        y_2 extensionRegistry = (y_2) arg1;

        boolean done = false;
        // Tag 10 is field 1 (1<<3|2, length-delimited), 18 is field 2 and 26 is field 3. A tag of
        // 0, or one for which y returns false, ends the loop.
        while (!done) {
          try {
            int tag = input.u();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10:
              {
                e0_2.a_2 builder = null;
                // When field 1 already holds a value, a builder is taken from it first, the newly
                // parsed message is passed to that builder, and buildPartial yields the combined
                // result; with no earlier value the parsed message is kept as it is.
                if (this.primary_ != null) {
                  builder = (e0_2.a_2) this.primary_.toBuilder();
                }
                this.primary_ = input.j(MetricEvent.parser(), extensionRegistry);
                if (builder != null) {
                  builder.e(this.primary_);
                  this.primary_ = (MetricEvent) builder.buildPartial();
                }
                break;
              }
              case 18:
              {
                // Same merge-on-repeat steps as field 1, using the other message type's own
                // builder and parser.
                com.google.protobuf.g_2.b_2 builder = null;
                if (this.secondary_ != null) {
                  builder = this.secondary_.toBuilder();
                }
                this.secondary_ = input.j(com.google.protobuf.g_2.parser(), extensionRegistry);
                if (builder != null) {
                  builder.d(this.secondary_);
                  this.secondary_ = builder.buildPartial();
                }
                break;
              }
              case 26:
                // A repeated string field replaces the earlier value instead of merging.
                this.label_ = input.t();
                break;
              default:
                if (!input.y(tag)) {
                  done = true;
                }
                break;
            }
          } catch (j0_2 e) {
            e.b(this);
            throw new RuntimeException(e);
          } catch (IOException e) {
            String message = e.getMessage();
            j0_2 exception = new j0_2(message);
            exception.b(this);
            throw new RuntimeException(exception);
          }
        }
        break;
      case 3:
        return null;
      case 4:
        return new ItemMessage();
      case 5:
        return new Builder();
      case 6:
        break;
      case 7:
        // Double-checked locking on the volatile field, so only one parser is created even when
        // several threads ask at once.
        if (PARSER == null) {
          synchronized (ItemMessage.class) {
            if (PARSER == null) {
              PARSER = new e0_2.b_2<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      default:
        throw new UnsupportedOperationException();
    }

    // Returned after case 2 or case 6 breaks out of the switch.
    return DEFAULT_INSTANCE;
  }

  @Override
  public final int getSerializedSize() {
    // Reuses a size already stored in b unless it is -1, then stores the new sum, so the fields
    // are summed once per instance.
    int size = this.b;
    if (size != -1) {
      return size;
    } else {
      size = 0;
      if (this.primary_ != null) {
        // Field 1 - nested message
        size += l_2.p(1, (this.primary_ == null) ? (MetricEvent) MetricEvent.getDefaultInstance() : this.primary_);
      }

      if (this.secondary_ != null) {
        // Field 2 - Message
        size += l_2.p(2, (this.secondary_ == null) ? com.google.protobuf.g_2.c() : this.secondary_);
      }

      if (!this.label_.isEmpty()) {
        // Field 3 - String
        size += l_2.q(3, this.label_);
      }

      this.b = size;
      return size;
    }
  }

  @Override
  public final void writeTo(l_2 output) throws IOException {
    // Message fields are written only when non-null and the string only when non-empty, matching
    // the sums in getSerializedSize.
    if (this.primary_ != null) {
      // Field 1 - Message
      output.K(1, (this.primary_ == null) ? (MetricEvent) MetricEvent.getDefaultInstance() : this.primary_);
    }

    if (this.secondary_ != null) {
      // Field 2 - Message
      output.K(2, (this.secondary_ == null) ? com.google.protobuf.g_2.c() : this.secondary_);
    }

    if (!this.label_.isEmpty()) {
      // Field 3 - String
      output.O(3, this.label_);
    }

  }

  static {
    DEFAULT_INSTANCE = new ItemMessage();
    // Called once at class load, before case 0 or any builder can hand out this instance.
    DEFAULT_INSTANCE.d();
  }

  /**
   * Each setter calls d first and then writes through the static setter into the message held in
   * b.
   */
  public static final class Builder extends e0_2.a_2<ItemMessage, Builder> implements com.google.protobuf.v0_2 {
    private Builder() {
      super(ItemMessage.DEFAULT_INSTANCE);
    }

    public final void setPrimary(MetricEvent value) {
      this.d();
      ItemMessage.setPrimary((ItemMessage) this.b, value);
    }

    public final void setSecondary(com.google.protobuf.g_2 value) {
      this.d();
      ItemMessage.setSecondary((ItemMessage) this.b, value);
    }

    public final void setLabel(String value) {
      this.d();
      ItemMessage.setLabel((ItemMessage) this.b, value);
    }
  }
}
