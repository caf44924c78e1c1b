/*
 * Holds a three-field message: title and summary strings as fields 1 and 2 and a nested g0 message
 * as field 3. Builder setters call d() and then static setters that assign the value with no null
 * check. The dispatcher a() handles merging, stream parsing, instance and builder creation and the
 * lazily built parser, and getSerializedSize and writeTo apply the same skip rules, so only
 * non-empty strings and a non-null details are counted and written.
 */
package app.messages;

import androidx.profileinstaller.h_2;
import com.google.protobuf.e0_2;
import com.google.protobuf.g0;
import com.google.protobuf.j0_2;
import com.google.protobuf.k_2;
import com.google.protobuf.l_2;
import com.google.protobuf.v0_2;
import com.google.protobuf.y_2;
import java.io.IOException;

public final class SimpleRecord extends e0_2<SimpleRecord, SimpleRecord.Builder> implements v0_2 {
    private static final SimpleRecord DEFAULT_INSTANCE;
    private static volatile e0_2.b_2 PARSER;
    /**
     * Starts as "" and must stay non-null, because merging, sizing and writing call isEmpty on it.
     */
    private String title = "";
    private String summary = "";
    /**
     * Null means absent: field 3 is then skipped in size and output.
     */
    private g0 details;

    private SimpleRecord() {
    }

    /**
     * Assigns the value as given; callers must pass a non-null string, since merging, sizing and
     * writing call isEmpty on title.
     */
    static void setTitle(SimpleRecord instance, String value) {
        instance.title = value;
    }

    /**
     * Same precondition as setTitle, for summary.
     */
    static void setSummary(SimpleRecord instance, String value) {
        instance.summary = value;
    }

    /**
     * Accepts null, which clears field 3 so later sizing and writing skip it.
     */
    static void setDetails(SimpleRecord instance, g0 value) {
        instance.details = value;
    }

    public static SimpleRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Starts from DEFAULT_INSTANCE via toBuilder, so a new builder has empty strings and null
     * details.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    // Generated-message operations, selected by their index.
    @Override
    protected final Object a(int method, Object arg0, Object arg1) {
        switch (h_2.b(method)) {
            case 0:
                return DEFAULT_INSTANCE;
            case 1:
                // Merge another instance through the visitor.
                e0_2.i_2 visitor = (e0_2.i_2) arg0;
                SimpleRecord other = (SimpleRecord) arg1;
                // Strings pass both values with non-empty flags; details passes only the two
                // references.
                this.title = visitor.g(this.title, !this.title.isEmpty(), other.title, !other.title.isEmpty());
                this.summary = visitor.g(this.summary, !this.summary.isEmpty(), other.summary, !other.summary.isEmpty());
                this.details = visitor.a(this.details, other.details);
                return this;
            case 2:
                // Read fields from the input stream until the end tag or an unknown field that cannot be skipped.
                boolean done = false;
                while (!done) {
                    try {
                        // Tags 10, 18 and 26 are fields 1, 2 and 3 (number*8+2); a repeated title
                        // or summary keeps the last value read.
                        int tag = ((k_2) arg0).u();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            this.title = ((k_2) arg0).t();
                        } else if (tag == 18) {
                            this.summary = ((k_2) arg0).t();
                        } else if (tag == 26) {
                            // A prior details value seeds subBuilder, which takes the newly read
                            // message through c, and the buildPartial result replaces the field;
                            // with no prior value the read message is stored as is.
                            g0.b_2 subBuilder = this.details != null ? this.details.toBuilder() : null;
                            this.details = ((k_2) arg0).j(g0.parser(), (y_2) arg1);
                            if (subBuilder != null) {
                                subBuilder.c(this.details);
                                this.details = subBuilder.buildPartial();
                            }
                        } else if (!((k_2) arg0).y(tag)) {
                            done = true;
                        }
                    } catch (j0_2 e) {
                        // The error is given this partly filled instance through b and rethrown
                        // inside a RuntimeException; the IOException branch below converts first
                        // and then does the same.
                        e.b(this);
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        j0_2 invalidProtocolBufferException = new j0_2(e.getMessage());
                        invalidProtocolBufferException.b(this);
                        throw new RuntimeException(invalidProtocolBufferException);
                    }
                }
                break;
            case 3:
                // Returns null and changes nothing.
                return null;
            case 4:
                return new SimpleRecord();
            case 5:
                return new Builder(0);
            case 6:
                break;
            case 7:
                // Lazily create the shared parser.
                if (PARSER == null) {
                    synchronized (SimpleRecord.class) {
                        if (PARSER == null) {
                            PARSER = new e0_2.b_2<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    @Override
    public final int getSerializedSize() {
        // A stored value other than -1 is returned at once; e.g. with only title "x" set the walk
        // yields l_2.q(1, "x"), which is then stored.
        int size = this.b;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if (!this.title.isEmpty()) {
            size2 = 0 + l_2.q(1, this.title);
        }
        if (!this.summary.isEmpty()) {
            size2 += l_2.q(2, this.summary);
        }
        // Counted through l_2.p only when non-null, the same test writeTo uses, so the size
        // matches what is written.
        if (this.details != null) {
            g0 detailsValue = this.details;
            if (detailsValue == null) {
                detailsValue = g0.c();
            }
            size2 += l_2.p(3, detailsValue);
        }
        this.b = size2;
        return size2;
    }

    @Override
    public final void writeTo(l_2 output) throws IOException {
        if (!this.title.isEmpty()) {
            output.O(1, this.title);
        }
        if (!this.summary.isEmpty()) {
            output.O(2, this.summary);
        }
        // Field 3 is written through K only when details is non-null, after the two strings in
        // field order.
        if (this.details != null) {
            output.K(3, this.details == null ? g0.c() : this.details);
        }
    }

    static {
        // Assigns DEFAULT_INSTANCE before calling d() on it; class initialization finishes this
        // before any Builder reads DEFAULT_INSTANCE.
        SimpleRecord defaultInstance = new SimpleRecord();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.d();
    }

    /**
     * Each setter calls d() and then the static setter on b cast to SimpleRecord, so the same
     * missing null checks apply: setDetails(null) clears field 3.
     */
    public static final class Builder extends e0_2.a_2<SimpleRecord, Builder> implements v0_2 {
        private Builder() {
            super(SimpleRecord.DEFAULT_INSTANCE);
        }

        public final void setTitle(String value) {
            d();
            SimpleRecord.setTitle((SimpleRecord) b, value);
        }

        public final void setSummary(String value) {
            d();
            SimpleRecord.setSummary((SimpleRecord) b, value);
        }

        public final void setDetails(g0 value) {
            d();
            SimpleRecord.setDetails((SimpleRecord) b, value);
        }

        /**
         * Used by case 5 of a(); delegates to the private constructor so the builder starts from
         * DEFAULT_INSTANCE.
         */
        Builder(int i) {
            this();
        }
    }
}
