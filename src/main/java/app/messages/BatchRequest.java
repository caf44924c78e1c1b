/*
 * Defines a protobuf-lite message that holds a list of ProfileRecord entries plus title and
 * summary strings, and routes every runtime operation through the dispatch method a by ordinal.
 * Parsing reads tags until it gets 0 and fills the fields. Merging combines another instance field
 * by field. writeTo and getSerializedSize emit or measure the same fields in field-number order. A
 * shared DEFAULT_INSTANCE, built in the static block, is the template for new builders and for the
 * lazily created parser.
 */
package app.messages;

import java.io.IOException;

public final class BatchRequest extends com.google.protobuf.e0_2<BatchRequest,
    BatchRequest.Builder> implements com.google.protobuf.v0_2 {
  /**
   * Assigned once in the static initializer; cases 0, 2 and 6 of a all return this same object.
   */
  private static final BatchRequest DEFAULT_INSTANCE;
  /**
   * volatile so that the double-checked creation in case 7 publishes a fully constructed parser to
   * other threads.
   */
  private static volatile com.google.protobuf.e0_2.b_2<BatchRequest> PARSER;
  private com.google.protobuf.i0_2.b_2<ProfileRecord> items_;
  private String title_;
  private String summary_;
  private BatchRequest() {
    // No field starts as null, so writeTo and getSerializedSize can call size and isEmpty without
    // checks.
    items_ = com.google.protobuf.e0_2.b();
    title_ = "";
    summary_ = "";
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
        BatchRequest other = (BatchRequest) arg1;
        this.items_= visitor.h(
            items_, other.items_);
        // Each string goes in with its non-empty flag, so an empty string counts as unset in the
        // merge.
        this.title_ = visitor.g(
            title_, !title_.isEmpty(),
            other.title_, !other.title_.isEmpty());
        this.summary_ = visitor.g(
            summary_, !summary_.isEmpty(),
            other.summary_, !other.summary_.isEmpty());
        return this;
      }
      case 2:
        // Parse fields from the input stream.
        arg0 = (com.google.protobuf.k_2) arg0;
        arg1 = (com.google.protobuf.y_2) arg1;
        try {
          boolean done = false;
          while (!done) {
            // Tags follow the protobuf wire format, field number shifted left three bits plus wire
            // type: 10 = 1<<3|2, 18 = 2<<3|2, 26 = 3<<3|2, all length-delimited, and a tag of 0
            // ends the loop.
            int tag = ((com.google.protobuf.k_2) arg0).u();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10: {
                // Each tag-10 record is appended, so repeated occurrences accumulate in wire
                // order, while a repeated tag 18 or 26 overwrites the earlier string. When x()
                // returns false, the list is first replaced by the result of e0_2.e.
                if (!items_.x()) {
                  items_ =
                      com.google.protobuf.e0_2.e(items_);
                }
                items_.add(
                    ((com.google.protobuf.k_2) arg0).j(ProfileRecord.parser(), 
                    (com.google.protobuf.y_2) arg1));
                break;
              }
              case 18: {
                String s = ((com.google.protobuf.k_2) arg0).t();
                
                title_ = s;
                break;
              }
              case 26: {
                String s = ((com.google.protobuf.k_2) arg0).t();
                
                summary_ = s;
                break;
              }
              default: {
                // Unlisted tags go to y; a false result ends the loop like tag 0, otherwise
                // parsing continues.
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
          // The IOException is wrapped in a j0_2 built from its message, so both catch branches
          // end by throwing a RuntimeException around a j0_2.
          com.google.protobuf.j0_2 wrapped =
              new com.google.protobuf.j0_2(e.getMessage());
          wrapped.b(this);
          throw new RuntimeException(wrapped);
        }
        // The parsed values stay in this instance's fields; the return value is DEFAULT_INSTANCE
        // either way.
        return DEFAULT_INSTANCE;
      case 3:
        items_.b();
        return null;
      case 4:
        return new BatchRequest();
      case 5:
        return new Builder();
      case 6:
        return DEFAULT_INSTANCE;
      case 7: {
        // The unlocked check skips the lock once PARSER exists, and the second check inside the
        // class lock keeps two racing threads from each creating a parser.
        if (PARSER == null) {    
          synchronized (BatchRequest.class) {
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
      com.google.protobuf.e0_2.a_2<BatchRequest, Builder>
      implements com.google.protobuf.v0_2 {
    
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  @Override
  public final void writeTo(com.google.protobuf.l_2 output)
                      throws IOException {
    // One field-1 entry is written per list element, in list order; empty strings are skipped, so
    // a default message writes no bytes.
    for (int i = 0; i < items_.size(); i++) {
      output.K(1, items_.get(i));
    }
    if (!title_.isEmpty()) {
      output.O(2, title_);
    }
    if (!summary_.isEmpty()) {
      output.O(3, summary_);
    }
  }

  @Override
  public final int getSerializedSize() {
    // Any value in b other than -1 is returned as is; otherwise the total is summed and stored in
    // b. Each condition must match writeTo, or the reported size would differ from the bytes
    // written.
    int size = b;
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < items_.size(); i++) {
      size += com.google.protobuf.l_2
        .p(1, items_.get(i));
    }
    if (!title_.isEmpty()) {
      size += com.google.protobuf.l_2.q(2, title_);
    }
    if (!summary_.isEmpty()) {
      size += com.google.protobuf.l_2.q(3, summary_);
    }
    b = size;
    return size;
  }

  public static BatchRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  static {
    DEFAULT_INSTANCE = new BatchRequest();
    DEFAULT_INSTANCE.d();
  }
}
