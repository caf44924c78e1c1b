/*
 * Holds four string fields of a protobuf message and lets the protobuf runtime create, merge,
 * parse, size and write it. The single dispatch method a, keyed by an ordinal, returns the shared
 * default instance, merges from another message, parses from an input stream, creates new
 * instances and builders, or lazily builds the parser. getSerializedSize and writeTo walk the same
 * four fields in field-number order with the same emptiness checks, so the computed size matches
 * what is written.
 */
package app.messages;

import androidx.profileinstaller.h_2;
import com.google.protobuf.e0_2;
import com.google.protobuf.j0_2;
import com.google.protobuf.k_2;
import com.google.protobuf.l_2;
import com.google.protobuf.y_2;
import java.io.IOException;

public final class ContactInfo extends com.google.protobuf.e0_2<ContactInfo, ContactInfo.Builder> implements com.google.protobuf.v0_2 {
  /**
   * Shared empty instance, created once in the static block; case 0 of a returns it, and the
   * Builder and the parser are both constructed from it.
   */
  private static final ContactInfo DEFAULT_INSTANCE;
  /**
   * Created lazily in case 7 of a; volatile so that the double-checked locking there publishes a
   * fully built parser to other threads.
   */
  private static volatile com.google.protobuf.e0_2.b_2<ContactInfo> PARSER;
  /**
   * An empty string marks the field as unset: it is neither counted in the size nor written.
   */
  private String name_ = "";
  private String title_ = "";
  private String email_ = "";
  private String phone_ = "";

  private ContactInfo() {
  }
  public static com.google.protobuf.z0_2<ContactInfo> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  // Generated-message operations, selected by ordinal.
  @Override
  protected final Object a(int method, Object arg0, Object arg1) {
    switch (h_2.b(method)) {
      case 0:
        return DEFAULT_INSTANCE;
      case 1:
        e0_2.i_2 visitor = (e0_2.i_2) arg0;
        ContactInfo other = (ContactInfo) arg1;
        // Each string is merged by passing both values together with whether each one is
        // non-empty; the visitor's result replaces this message's value.
        this.name_ = visitor.g(this.name_, !this.name_.isEmpty(), other.name_, !other.name_.isEmpty());
        this.title_ = visitor.g(this.title_, !this.title_.isEmpty(), other.title_, !other.title_.isEmpty());
        this.email_ = visitor.g(this.email_, !this.email_.isEmpty(), other.email_, !other.email_.isEmpty());
        this.phone_ = visitor.g(this.phone_, !this.phone_.isEmpty(), other.phone_, !other.phone_.isEmpty());
        return this;
      case 2:
        k_2 input = (k_2) arg0;
        y_2 extensionRegistry = (y_2) arg1;

        boolean done = false;
        // Tags follow the protobuf wire format, field number shifted left by three plus wire type
        // 2 for length-delimited data, so 10 is field 1 (1<<3|2), 18 field 2, 26 field 3 and 34
        // field 4. A tag of 0, or a tag for which y returns false, ends the loop; a repeated tag
        // overwrites the earlier string.
        while (!done) {
          try {
            int tag = input.u();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10:
                this.name_ = input.t();
                break;
              case 18:
                this.title_ = input.t();
                break;
              case 26:
                this.email_ = input.t();
                break;
              case 34:
                this.phone_ = input.t();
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
        return new ContactInfo();
      case 5:
        return new Builder();
      case 6:
        break;
      case 7:
        // Double-checked locking: the unlocked read skips the lock once the parser exists, and the
        // second check inside the lock stops two threads from each creating one.
        if (PARSER == null) {
          synchronized (ContactInfo.class) {
            if (PARSER == null) {
              PARSER = new e0_2.b_2<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      default:
        throw new UnsupportedOperationException();
    }

    // Reached only when case 2 or case 6 breaks out of the switch.
    return DEFAULT_INSTANCE;
  }

  @Override
  public final int getSerializedSize() {
    // A stored value other than -1 is returned as-is; otherwise the size is summed over the
    // non-empty fields and stored in b, so later calls skip the work.
    int size = this.b;
    if (size != -1) {
      return size;
    } else {
      size = 0;
      if (!this.name_.isEmpty()) {
        size += l_2.q(1, this.name_);
      }

      if (!this.title_.isEmpty()) {
        size += l_2.q(2, this.title_);
      }

      if (!this.email_.isEmpty()) {
        size += l_2.q(3, this.email_);
      }

      if (!this.phone_.isEmpty()) {
        size += l_2.q(4, this.phone_);
      }

      this.b = size;
      return size;
    }
  }

  @Override
  public final void writeTo(l_2 output) throws IOException {
    // An all-empty message writes nothing and has a size of 0.
    if (!this.name_.isEmpty()) {
      output.O(1, this.name_);
    }

    if (!this.title_.isEmpty()) {
      output.O(2, this.title_);
    }

    if (!this.email_.isEmpty()) {
      output.O(3, this.email_);
    }

    if (!this.phone_.isEmpty()) {
      output.O(4, this.phone_);
    }

  }

  static {
    DEFAULT_INSTANCE = new ContactInfo();
    // Runs once when the class loads, before any case of a can hand out the default instance.
    DEFAULT_INSTANCE.d();
  }

  /**
   * Declares no setters, so this type's fields are set only in the merge and parse cases of a.
   */
  public static final class Builder extends e0_2.a_2<ContactInfo, Builder> implements com.google.protobuf.v0_2 {
    private Builder() {
      super(ContactInfo.DEFAULT_INSTANCE);
    }
  }
}
