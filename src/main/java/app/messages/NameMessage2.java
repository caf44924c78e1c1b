/*
 * Protobuf message with a single string field at field number 1, wired into the runtime through
 * the dispatch method a, which returns the default instance, merges, parses, creates instances,
 * builders or the lazily built parser depending on the ordinal. The static setter writes the field
 * directly, and the Builder's setter calls d before forwarding to it. getSerializedSize and
 * writeTo both skip the field when it is empty.
 */
package app.messages;

import androidx.profileinstaller.h_2;
import com.google.protobuf.e0_2;
import com.google.protobuf.j0_2;
import com.google.protobuf.k_2;
import com.google.protobuf.l_2;
import com.google.protobuf.y_2;
import java.io.IOException;

public final class NameMessage2 extends com.google.protobuf.e0_2<NameMessage2, NameMessage2.Builder> implements com.google.protobuf.v0_2 {
  private static final NameMessage2 DEFAULT_INSTANCE;
  private static volatile com.google.protobuf.e0_2.b_2<NameMessage2> PARSER;
  /**
   * Empty means unset, so a message holding only an empty value has size 0 and writes no bytes.
   */
  private String value_ = "";

  private NameMessage2() {
  }

  static void setValue(NameMessage2 message, String value) {
    message.getClass();
    message.value_ = value;
  }

  public static NameMessage2 getDefaultInstance() {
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
        NameMessage2 other = (NameMessage2) arg1;
        // The visitor gets both strings along with whether each is non-empty and returns the
        // merged value.
        this.value_ = visitor.g(this.value_, !this.value_.isEmpty(), other.value_, !other.value_.isEmpty());
        return this;
      case 2:
        k_2 input = (k_2) arg0;
        y_2 extensionRegistry = (y_2) arg1;

        boolean done = false;
        // Only tag 10, field 1 length-delimited (1<<3|2), is read; a tag of 0, or another tag for
        // which y returns false, ends the loop, and a repeated tag 10 keeps the last string.
        while (!done) {
          try {
            int tag = input.u();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10:
                this.value_ = input.t();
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
        return new NameMessage2();
      case 5:
        return new Builder();
      case 6:
        break;
      case 7:
        // Double-checked locking: only the first caller under the lock creates the parser.
        if (PARSER == null) {
          synchronized (NameMessage2.class) {
            if (PARSER == null) {
              PARSER = new e0_2.b_2<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      default:
        throw new UnsupportedOperationException();
    }

    // Reached after case 2 or case 6 leaves the switch.
    return DEFAULT_INSTANCE;
  }

  @Override
  public final int getSerializedSize() {
    // A stored value of -1 forces the sum; any other stored value is reused, and the new sum is
    // saved back into b.
    int size = this.b;
    if (size != -1) {
      return size;
    } else {
      size = 0;
      if (!this.value_.isEmpty()) {
        size += l_2.q(1, this.value_);
      }

      this.b = size;
      return size;
    }
  }

  @Override
  public final void writeTo(l_2 output) throws IOException {
    if (!this.value_.isEmpty()) {
      output.O(1, this.value_);
    }

  }

  static {
    DEFAULT_INSTANCE = new NameMessage2();
    DEFAULT_INSTANCE.d();
  }

  public static final class Builder extends e0_2.a_2<NameMessage2, Builder> implements com.google.protobuf.v0_2 {
    private Builder() {
      super(NameMessage2.DEFAULT_INSTANCE);
    }

    /**
     * Calls d before writing through the static setter into the message held in b.
     */
    public final void setValue(String value) {
      this.d();
      NameMessage2.setValue((NameMessage2) this.b, value);
    }
  }
}
