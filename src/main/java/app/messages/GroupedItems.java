/*
 * Defines a protobuf-lite message with two separate lists of CacheRecord, primary and secondary,
 * plus label and footer strings. The dispatch method a selects by ordinal between returning the
 * default instance, merging another instance, parsing from a stream, creating instances and
 * builders, and lazily creating the shared parser. Both lists share one element type and are kept
 * apart only by field number, 1 and 2, during parsing, writing and size calculation.
 */
package app.messages;

import java.io.IOException;

public final class GroupedItems extends com.google.protobuf.e0_2<GroupedItems,
    GroupedItems.Builder> implements com.google.protobuf.v0_2 {
  private static final GroupedItems DEFAULT_INSTANCE;
  private static volatile com.google.protobuf.e0_2.b_2<GroupedItems> PARSER;
  /**
   * Field 1 on the wire; secondaryItems_ holds the same type under field 2.
   */
  private com.google.protobuf.i0_2.b_2<CacheRecord> primaryItems_;
  private com.google.protobuf.i0_2.b_2<CacheRecord> secondaryItems_;
  private String label_;
  private String footer_;
  private GroupedItems() {
    // Both lists and both strings start non-null, so the write and size code can call size and
    // isEmpty directly.
    primaryItems_ = com.google.protobuf.e0_2.b();
    secondaryItems_ = com.google.protobuf.e0_2.b();
    label_ = "";
    footer_ = "";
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
        GroupedItems other = (GroupedItems) arg1;
        // Each list is merged only with its counterpart in other, so primary entries never move
        // into the secondary list.
        this.primaryItems_= visitor.h(
            primaryItems_, other.primaryItems_);
        this.secondaryItems_= visitor.h(
            secondaryItems_, other.secondaryItems_);
        this.label_ = visitor.g(
            label_, !label_.isEmpty(),
            other.label_, !other.label_.isEmpty());
        this.footer_ = visitor.g(
            footer_, !footer_.isEmpty(),
            other.footer_, !other.footer_.isEmpty());
        return this;
      }
      case 2:
        // Parse fields from the input stream.
        arg0 = (com.google.protobuf.k_2) arg0;
        arg1 = (com.google.protobuf.y_2) arg1;
        try {
          boolean done1 = false;
          while (!done1) {
            // Tag 10 = 1<<3|2 and 18 = 2<<3|2 carry the two lists; 26 and 34 are label and footer,
            // all length-delimited. A tag of 0 ends the loop.
            int tag1 = ((com.google.protobuf.k_2) arg0).u();
            switch (tag1) {
              case 0:
                done1 = true;
                break;
              case 10: {
                // Every tag-10 record is appended to the primary list after it is replaced by
                // e0_2.e whenever x() returns false; repeated entries accumulate in wire order.
                if (!primaryItems_.x()) {
                  primaryItems_ =
                      com.google.protobuf.e0_2.e(primaryItems_);
                }
                primaryItems_.add(
                    ((com.google.protobuf.k_2) arg0).j(CacheRecord.parser(), 
                    (com.google.protobuf.y_2) arg1));
                break;
              }
              case 18: {
                // Same steps as the primary branch, but tag 18 feeds only secondaryItems_.
                if (!secondaryItems_.x()) {
                  secondaryItems_ =
                      com.google.protobuf.e0_2.e(secondaryItems_);
                }
                secondaryItems_.add(
                    ((com.google.protobuf.k_2) arg0).j(CacheRecord.parser(), 
                    (com.google.protobuf.y_2) arg1));
                break;
              }
              case 26: {
                String s2 = ((com.google.protobuf.k_2) arg0).t();
                
                // A later label overwrites an earlier one; strings do not accumulate like the
                // lists.
                label_ = s2;
                break;
              }
              case 34: {
                String s2 = ((com.google.protobuf.k_2) arg0).t();
                
                footer_ = s2;
                break;
              }
              default: {
                // Unlisted tags go to y; a false result ends the loop, otherwise the next tag is
                // read.
                if (!((com.google.protobuf.k_2) arg0).y(tag1)) {
                  done1 = true;
                }
                break;
              }
            }
          }
        } catch (com.google.protobuf.j0_2 e) {
          e.b(this);
          throw new RuntimeException(e);
        } catch (IOException e) {
          // The IOException becomes a j0_2 with the same message, so both branches throw a
          // RuntimeException wrapping a j0_2.
          com.google.protobuf.j0_2 wrapped =
              new com.google.protobuf.j0_2(e.getMessage());
          wrapped.b(this);
          throw new RuntimeException(wrapped);
        }
        // The parsed data stays in this instance; DEFAULT_INSTANCE is what gets returned.
        return DEFAULT_INSTANCE;
      case 3:
        // Each of the two lists gets b() here, matching BatchRequest, where its single list does.
        primaryItems_.b();
        secondaryItems_.b();
        return null;
      case 4:
        return new GroupedItems();
      case 5:
        return new Builder();
      case 6:
        return DEFAULT_INSTANCE;
      case 7: {
        // Double-checked locking on the volatile PARSER, so only one parser is created even when
        // threads race.
        if (PARSER == null) {    
          synchronized (GroupedItems.class) {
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
      com.google.protobuf.e0_2.a_2<GroupedItems, Builder>
      implements com.google.protobuf.v0_2 {
    
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  @Override
  public final void writeTo(com.google.protobuf.l_2 output)
                      throws IOException {
    // All primary entries are written before any secondary ones. Input with tags 10, 18, 10
    // therefore comes out as 10, 10, 18; the order within each list is kept.
    for (int i1 = 0; i1 < primaryItems_.size(); i1++) {
      output.K(1, primaryItems_.get(i1));
    }
    for (int i1 = 0; i1 < secondaryItems_.size(); i1++) {
      output.K(2, secondaryItems_.get(i1));
    }
    if (!label_.isEmpty()) {
      output.O(3, label_);
    }
    if (!footer_.isEmpty()) {
      output.O(4, footer_);
    }
  }

  @Override
  public final int getSerializedSize() {
    // A value other than -1 in b is returned directly; otherwise the total is summed and stored in
    // b. The loops and conditions must match writeTo exactly.
    int size = b;
    if (size != -1) return size;

    size = 0;
    for (int i1 = 0; i1 < primaryItems_.size(); i1++) {
      size += com.google.protobuf.l_2
        .p(1, primaryItems_.get(i1));
    }
    for (int i1 = 0; i1 < secondaryItems_.size(); i1++) {
      size += com.google.protobuf.l_2
        .p(2, secondaryItems_.get(i1));
    }
    if (!label_.isEmpty()) {
      size += com.google.protobuf.l_2.q(3, label_);
    }
    if (!footer_.isEmpty()) {
      size += com.google.protobuf.l_2.q(4, footer_);
    }
    b = size;
    return size;
  }

  public static GroupedItems getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  static {
    // Every Builder constructor reads this instance, so it must exist first.
    DEFAULT_INSTANCE = new GroupedItems();
    DEFAULT_INSTANCE.d();
  }
}
