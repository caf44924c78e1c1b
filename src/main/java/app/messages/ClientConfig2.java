/*
 * Defines a protobuf-lite message with four strings (source, target, author, version), a boolean
 * enabled flag and an int count. Callers get a Builder from newBuilder. Each Builder setter calls
 * d() and then the matching package-private static setter on the message held in b. The dispatch
 * method a handles merging, parsing, the default instance and parser creation by ordinal. writeTo
 * and getSerializedSize emit or measure, in field-number order, only the fields that differ from
 * their zero value.
 */
package app.messages;

import java.io.IOException;

public final class ClientConfig2 extends com.google.protobuf.e0_2<ClientConfig2,
    ClientConfig2.Builder> implements com.google.protobuf.v0_2 {
  /**
   * Built in the static block; newBuilder and the Builder constructor both start from this
   * instance.
   */
  private static final ClientConfig2 DEFAULT_INSTANCE;
  /**
   * volatile so that the double-checked creation in case 7 hands other threads a fully constructed
   * parser.
   */
  private static volatile com.google.protobuf.e0_2.b_2<ClientConfig2> PARSER;
  private String source_;
  private String target_;
  private String author_;
  private String version_;
  private boolean enabled_;
  private int count_;
  /**
   * Only the strings get an explicit "" start. enabled_ and count_ keep Java's false and 0
   * defaults, which are exactly the values writeTo treats as unset.
   */
  private ClientConfig2() {
    source_ = "";
    target_ = "";
    author_ = "";
    version_ = "";
  }

  /**
   * These static setters assign straight into the given message, with no other work; the Builder
   * reaches them only after calling d().
   */
  static void setSource(ClientConfig2 message, String value) {
    message.source_ = value;
  }

  static void setVersion(ClientConfig2 message, String value) {
    message.version_ = value;
  }

  static void setEnabled(ClientConfig2 message, boolean value) {
    message.enabled_ = value;
  }

  static void setCount(ClientConfig2 message, int value) {
    message.count_ = value;
  }

  static void setTarget(ClientConfig2 message, String value) {
    message.target_ = value;
  }

  static void setAuthor(ClientConfig2 message, String value) {
    message.author_ = value;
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
        ClientConfig2 other = (ClientConfig2) arg1;
        // Each string is passed with its non-empty flag, so an empty string counts as unset during
        // the merge.
        this.source_ = visitor.g(
            source_, !source_.isEmpty(),
            other.source_, !other.source_.isEmpty());
        this.target_ = visitor.g(
            target_, !target_.isEmpty(),
            other.target_, !other.target_.isEmpty());
        this.author_ = visitor.g(
            author_, !author_.isEmpty(),
            other.author_, !other.author_.isEmpty());
        this.version_ = visitor.g(
            version_, !version_.isEmpty(),
            other.version_, !other.version_.isEmpty());
        // The boolean passes enabled_ itself where the strings pass a non-empty flag, so false
        // counts as unset. count_ below likewise uses count_ != 0 as its flag.
        this.enabled_ = visitor.i(
            enabled_, enabled_,
             other.enabled_, other.enabled_);
        this.count_ = visitor.c(
            count_ != 0, count_,
            other.count_ != 0, other.count_);
        return this;
      }
      case 2:
        // Parse fields from the input stream.
        arg0 = (com.google.protobuf.k_2) arg0;
        arg1 = (com.google.protobuf.y_2) arg1;
        try {
          boolean done = false;
          while (!done) {
            // Tags 10, 18, 26 and 34 are fields 1 to 4 with wire type 2 (length-delimited). 40 =
            // 5<<3|0 and 48 = 6<<3|0 are varints for enabled_ and count_. A repeated tag
            // overwrites the earlier value, so the last one wins.
            int tag = ((com.google.protobuf.k_2) arg0).u();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10: {
                String s = ((com.google.protobuf.k_2) arg0).t();
                
                source_ = s;
                break;
              }
              case 18: {
                String s = ((com.google.protobuf.k_2) arg0).t();
                
                target_ = s;
                break;
              }
              case 26: {
                String s = ((com.google.protobuf.k_2) arg0).t();
                
                author_ = s;
                break;
              }
              case 34: {
                String s = ((com.google.protobuf.k_2) arg0).t();
                
                version_ = s;
                break;
              }
              case 40: {
                enabled_ = ((com.google.protobuf.k_2) arg0).g();
                break;
              }
              case 48: {
                count_ = ((com.google.protobuf.k_2) arg0).o();
                break;
              }
              default: {
                // Unlisted tags go to y; a false result stops the loop just as tag 0 does,
                // otherwise the next tag is read.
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
          // The IOException is rewrapped as a j0_2 carrying its message, so callers see the same
          // RuntimeException-around-j0_2 shape from both branches.
          com.google.protobuf.j0_2 wrapped =
              new com.google.protobuf.j0_2(e.getMessage());
          wrapped.b(this);
          throw new RuntimeException(wrapped);
        }
        // Parsed values stay in this instance's fields; DEFAULT_INSTANCE is returned regardless.
        return DEFAULT_INSTANCE;
      case 3:
        return null;
      case 4:
        return new ClientConfig2();
      case 5:
        return new Builder();
      case 6:
        return DEFAULT_INSTANCE;
      case 7: {
        // The outer check avoids the lock once PARSER is set; the inner check under the class lock
        // stops two threads from both creating one.
        if (PARSER == null) {    
          synchronized (ClientConfig2.class) {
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
      com.google.protobuf.e0_2.a_2<ClientConfig2, Builder>
      implements com.google.protobuf.v0_2 {

    /**
     * Every Builder setter calls d() before touching the message in b, and passes the value
     * through unchanged.
     */
    public final void setVersion(String value) {
      d();
      ClientConfig2.setVersion((ClientConfig2) b, value);
    }

    public final void setTarget(String value) {
      d();
      ClientConfig2.setTarget((ClientConfig2) b, value);
    }

    public final void setAuthor(String value) {
      d();
      ClientConfig2.setAuthor((ClientConfig2) b, value);
    }

    public final void setCount(int value) {
      d();
      ClientConfig2.setCount((ClientConfig2) b, value);
    }

    public final void setSource(String value) {
      d();
      ClientConfig2.setSource((ClientConfig2) b, value);
    }

    public final void setEnabled(boolean value) {
      d();
      ClientConfig2.setEnabled((ClientConfig2) b, value);
    }
    
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  @Override
  public final void writeTo(com.google.protobuf.l_2 output)
                      throws IOException {
    // Strings are written only when non-empty, enabled_ only when true and count_ only when
    // non-zero. For example, a message with only count set to 3 writes just the field-6 varint.
    if (!source_.isEmpty()) {
      output.O(1, source_);
    }
    if (!target_.isEmpty()) {
      output.O(2, target_);
    }
    if (!author_.isEmpty()) {
      output.O(3, author_);
    }
    if (!version_.isEmpty()) {
      output.O(4, version_);
    }
    if (enabled_ != false) {
      output.A(5, enabled_);
    }
    if (count_ != 0) {
      output.I(6, count_);
    }
  }

  @Override
  public final int getSerializedSize() {
    // A value other than -1 in b is returned without recomputing; otherwise the total is summed
    // and cached in b. Each condition must stay identical to writeTo so that the size matches the
    // bytes written.
    int size = b;
    if (size != -1) return size;

    size = 0;
    if (!source_.isEmpty()) {
      size += com.google.protobuf.l_2.q(1, source_);
    }
    if (!target_.isEmpty()) {
      size += com.google.protobuf.l_2.q(2, target_);
    }
    if (!author_.isEmpty()) {
      size += com.google.protobuf.l_2.q(3, author_);
    }
    if (!version_.isEmpty()) {
      size += com.google.protobuf.l_2.q(4, version_);
    }
    if (enabled_ != false) {
      // Only field number 5 is passed, not the value, since this branch runs only when enabled_ is
      // true.
      size += com.google.protobuf.l_2
        .j(5);
    }
    if (count_ != 0) {
      size += com.google.protobuf.l_2
        .m(6, count_);
    }
    b = size;
    return size;
  }

  public static ClientConfig2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Starting from DEFAULT_INSTANCE means a new builder begins with empty strings, false and 0.
   */
  public static ClientConfig2.Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  static {
    // Must run before newBuilder or any Builder constructor, because both read DEFAULT_INSTANCE.
    DEFAULT_INSTANCE = new ClientConfig2();
    DEFAULT_INSTANCE.d();
  }
}
