/*
 * Protobuf message with three nested message fields and one string field, using the same dispatch
 * method a as the other message types here to return the default instance, merge, parse, create
 * instances and builders, or build the parser lazily. Field numbers are 1 for source, 2 for
 * target, 3 for label and 4 for extra, so the string sits between the message fields in the
 * encoded order. Static setters write fields directly, and the Builder's setters call d before
 * forwarding to them. Null message fields and an empty label are treated as unset by both
 * getSerializedSize and writeTo.
 */
package app.messages;

import androidx.profileinstaller.h_2;
import com.google.protobuf.e0_2;
import com.google.protobuf.j0_2;
import com.google.protobuf.k_2;
import com.google.protobuf.l_2;
import com.google.protobuf.y_2;
import java.io.IOException;

public final class SessionRequest extends com.google.protobuf.e0_2<SessionRequest, SessionRequest.Builder> implements com.google.protobuf.v0_2 {
  private static final SessionRequest DEFAULT_INSTANCE;
  private static volatile com.google.protobuf.e0_2.b_2<SessionRequest> PARSER;
  /**
   * Null means unset; a second field-1 entry during parsing is merged into the value already held
   * here.
   */
  private LabelMap source_;
  private com.google.protobuf.g_2 target_;
  private com.google.protobuf.g_2 extra_;

  /**
   * Field number 3 although declared last; the write and size order follow field numbers, not
   * declaration order.
   */
  private String label_ = "";

  private SessionRequest() {
  }

  /**
   * getClass throws NullPointerException on a null message; value is not checked, so null clears
   * the field and it drops out of size and output.
   */
  static void setSource(SessionRequest message, LabelMap value) {
    message.getClass();
    message.source_ = value;
  }

  static void setTarget(SessionRequest message, com.google.protobuf.g_2 value) {
    message.getClass();
    message.target_ = value;
  }

  /**
   * The string is null-checked as well, because the size and write paths call isEmpty on it.
   */
  static void setLabel(SessionRequest message, String value) {
    message.getClass();
    value.getClass();
    message.label_ = value;
  }

  static void setExtra(SessionRequest message, com.google.protobuf.g_2 value) {
    message.getClass();
    message.extra_ = value;
  }

  public static SessionRequest getDefaultInstance() {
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
        SessionRequest other = (SessionRequest) arg1;
        // Message fields are combined by the visitor from both sides, either possibly null; the
        // label also passes whether each string is non-empty.
        this.source_ = visitor.a(this.source_, other.source_);
        this.target_ = visitor.a(this.target_, other.target_);
        this.label_ = visitor.g(this.label_, !this.label_.isEmpty(), other.label_, !other.label_.isEmpty());
        this.extra_ = visitor.a(this.extra_, other.extra_);
        return this;
      case 2:
        k_2 input = (k_2) arg0;
        y_2 extensionRegistry = (y_2) arg1;
        boolean done = false;

        // Tag 10 is field 1 (1<<3|2, length-delimited), 18 field 2, 26 field 3 and 34 field 4. A
        // tag of 0, or one for which y returns false, stops the loop.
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
                // An existing source value is turned into a builder before the new one is read,
                // the parsed value is passed to that builder, and buildPartial gives the combined
                // message, so repeated field-1 entries merge rather than replace.
                if (this.source_ != null) {
                  builder = (e0_2.a_2) this.source_.toBuilder();
                }

                this.source_ = input.j(LabelMap.parser(), extensionRegistry);
                if (builder != null) {
                  builder.e(this.source_);
                  this.source_ = (LabelMap) builder.buildPartial();
                }
                break;
              }
              case 18:
              {
                com.google.protobuf.g_2.b_2 builder = null;
                // Fields 2 and 4 repeat the merge-on-repeat steps using their own message type's
                // builder and parser.
                if (this.target_ != null) {
                  builder = this.target_.toBuilder();
                }

                this.target_ = input.j(com.google.protobuf.g_2.parser(), extensionRegistry);
                if (builder != null) {
                  builder.d(this.target_);
                  this.target_ = builder.buildPartial();
                }
                break;
              }
              case 26:
                // A repeated label tag replaces the earlier string.
                this.label_ = input.t();
                break;
              case 34:
              {
                com.google.protobuf.g_2.b_2 builder = null;
                if (this.extra_ != null) {
                  builder = this.extra_.toBuilder();
                }
                this.extra_ = input.j(com.google.protobuf.g_2.parser(), extensionRegistry);
                if (builder != null) {
                  builder.d(this.extra_);
                  this.extra_ = builder.buildPartial();
                }
                break;
              }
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
        return new SessionRequest();
      case 5:
        return new SessionRequest.Builder();
      case 6:
        break;
      case 7:
        // Double-checked locking on the volatile field keeps parser creation to a single instance
        // across threads.
        if (PARSER == null) {
          synchronized (SessionRequest.class) {
            if (PARSER == null) {
              PARSER = new e0_2.b_2<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      default:
        throw new UnsupportedOperationException();
    }

    // Reached only after case 2 or case 6 breaks out of the switch.
    return DEFAULT_INSTANCE;
  }

  @Override
  public final int getSerializedSize() {
    // Any stored value other than -1 is returned without summing; otherwise the four fields are
    // summed and the total is stored in b.
    int size = this.b;
    if (size != -1) {
      return size;
    } else {
      size = 0;
      if (this.source_ != null) {
        size += l_2.p(1, (this.source_ == null) ? (LabelMap) LabelMap.getDefaultInstance() : this.source_);
      }

      if (this.target_ != null) {
        size += l_2.p(2, (this.target_ == null) ? com.google.protobuf.g_2.c() : this.target_);
      }

      if (!this.label_.isEmpty()) {
        size += l_2.q(3, this.label_);
      }

      if (this.extra_ != null) {
        size += l_2.p(4, (this.extra_ == null) ? com.google.protobuf.g_2.c() : this.extra_);
      }

      this.b = size;
      return size;
    }
  }

  @Override
  public final void writeTo(l_2 output) throws IOException {
    // Writes fields 1 to 4 in order with the same null and emptiness checks as getSerializedSize,
    // so the bytes written match the computed size.
    if (this.source_ != null) {
      output.K(1, (this.source_ == null) ? (LabelMap) LabelMap.getDefaultInstance() : this.source_);
    }

    if (this.target_ != null) {
      output.K(2, (this.target_ == null) ? com.google.protobuf.g_2.c() : this.target_);
    }

    if (!this.label_.isEmpty()) {
      output.O(3, this.label_);
    }

    if (this.extra_ != null) {
      output.K(4, (this.extra_ == null) ? com.google.protobuf.g_2.c() : this.extra_);
    }

  }

  static {
    DEFAULT_INSTANCE = new SessionRequest();
    // Runs once at class load, before case 0 or a builder can hand out the default instance.
    DEFAULT_INSTANCE.d();
  }

  /**
   * Each setter calls d first and then writes through the matching static setter into the message
   * held in b.
   */
  public static final class Builder extends e0_2.a_2<SessionRequest, Builder> implements com.google.protobuf.v0_2 {
    private Builder() {
      super(SessionRequest.DEFAULT_INSTANCE);
    }

    public final void setSource(LabelMap value) {
      this.d();
      SessionRequest.setSource((SessionRequest) this.b, value);
    }

    public final void setTarget(com.google.protobuf.g_2 value) {
      this.d();
      SessionRequest.setTarget((SessionRequest) this.b, value);
    }

    public final void setExtra(com.google.protobuf.g_2 value) {
      this.d();
      SessionRequest.setExtra((SessionRequest) this.b, value);
    }

    public final void setLabel(String value) {
      this.d();
      SessionRequest.setLabel((SessionRequest) this.b, value);
    }
  }
}
