/*
 * Holds an app-info record of four strings, a count, a nested m1_2 message and a flag, and
 * converts it to and from the protobuf wire format as fields 1 to 7. The Builder's setters write
 * through package-private static setters onto the instance the builder holds. The method a
 * switches on a value derived from its ordinal to return the shared default instance, combine
 * fields with another instance through a visitor, parse from a stream, create instances and
 * builders, or lazily create the parser. getSerializedSize and writeTo apply the same presence
 * tests: strings must be non-empty, count non-zero, details non-null and enabled true. One default
 * instance is built in the static block, and newBuilder and parser both start from it.
 */
package app.messages;

import com.google.protobuf.e0_2;
import com.google.protobuf.k_2;
import com.google.protobuf.l_2;
import com.google.protobuf.m1_2;
import com.google.protobuf.y_2;
import java.io.IOException;

public final class AppInfo2 extends com.google.protobuf.e0_2<AppInfo2, AppInfo2.Builder> implements com.google.protobuf.v0_2 {
    /**
     * A shared empty instance created in the static block. It is returned by case 0 and as the
     * fallback result of a, and it is the prototype for builders and the parser.
     */
    private static final AppInfo2 DEFAULT_INSTANCE;
    /**
     * Volatile so that the double-checked null test in case 7 sees a fully published parser once
     * one thread has created it.
     */
    private static volatile com.google.protobuf.e0_2.b_2 PARSER = null;
    private boolean enabled_;
    private int count_;
    /**
     * Null means the nested message is absent and field 6 is skipped. The strings instead use the
     * empty string to mean absent.
     */
    private m1_2 details_;
    /**
     * Strings start empty rather than null because every size, write and merge step calls isEmpty
     * on them.
     */
    private String title_ = "";
    private String author_ = "";
    private String version_ = "";
    private String url_ = "";

    private AppInfo2() {
    }

    /**
     * The two getClass calls throw NullPointerException for a null message or a null string before
     * anything is assigned, so title_ never becomes null through this path.
     */
    static void setTitle(AppInfo2 appInfo2, String str) {
        appInfo2.getClass();
        str.getClass();
        appInfo2.title_ = str;
    }

    // Handles the message operation selected by the method ordinal.
    @Override // com.google.protobuf.e0_2
    protected final Object a(int method, Object arg0, Object arg1) {
        // The case labels are compared against the value h_2.b returns for method, not against
        // method itself.
        switch (androidx.profileinstaller.h_2.b(method)) {
            case 0:
                return DEFAULT_INSTANCE;
            case 1:
                e0_2.i_2 visitor = (e0_2.i_2) arg0;
                AppInfo2 other = (AppInfo2) arg1;
                // Each string passes its value plus a non-empty flag for both sides, so the
                // visitor sees per field whether each side is set. Count uses non-zero as its
                // flag.
                this.title_ = visitor.g(this.title_, !this.title_.isEmpty(), other.title_, !other.title_.isEmpty());
                this.author_ = visitor.g(this.author_, !this.author_.isEmpty(), other.author_, !other.author_.isEmpty());
                this.version_ = visitor.g(this.version_, !this.version_.isEmpty(), other.version_, !other.version_.isEmpty());
                this.count_ = visitor.c(this.count_ != 0, this.count_, other.count_ != 0, other.count_);
                this.url_ = visitor.g(this.url_, !this.url_.isEmpty(), other.url_, !other.url_.isEmpty());
                // details passes only the two references, with no presence flag, unlike the other
                // fields.
                this.details_ = visitor.a(this.details_, other.details_);
                // enabled passes its own value as its presence flag, so false counts as unset on
                // either side.
                this.enabled_ = visitor.i(this.enabled_, this.enabled_, other.enabled_, other.enabled_);
                return this;
            case 2:
                k_2 input = (k_2) arg0;
                y_2 extensionRegistry = (y_2) arg1;
                boolean done = false;
                // Tags follow the protobuf layout (field number << 3 | wire type): 10 is field 1
                // length-delimited, 32 is field 4 varint and 56 is field 7 varint. The loop ends
                // on tag 0 or when input.y returns false for an unhandled tag.
                while (!done) {
                    try {
                        int tag = input.u();
                        if (tag != 0) {
                            if (tag == 10) {
                                this.title_ = input.t();
                                continue;
                            }
                            if (tag == 18) {
                                this.author_ = input.t();
                                continue;
                            }
                            if (tag == 26) {
                                this.version_ = input.t();
                                continue;
                            }
                            if (tag == 32) {
                                this.count_ = input.o();
                                continue;
                            }
                            if (tag == 42) {
                                this.url_ = input.t();
                                continue;
                            }
                            if (tag == 50) {
                                // If details_ already held a message, a builder is made from that
                                // old value. The newly parsed message is passed to its c, and the
                                // partial build replaces details_. On a first occurrence the
                                // parsed message is kept as is.
                                m1_2.b_2 detailsBuilder;
                                if (this.details_ != null) {
                                    detailsBuilder = this.details_.toBuilder();
                                } else {
                                    detailsBuilder = null;
                                }
                                m1_2 parsed = this.details_ = input.j(m1_2.parser(), extensionRegistry);
                                if (detailsBuilder != null) {
                                    detailsBuilder.c(parsed);
                                    this.details_ = detailsBuilder.buildPartial();
                                }
                                continue;
                            }
                            if (tag == 56) {
                                this.enabled_ = input.g();
                                continue;
                            }
                            if (input.y(tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (com.google.protobuf.j0_2 e) {
                        e.b(this);
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        com.google.protobuf.j0_2 exception = new com.google.protobuf.j0_2(e2.getMessage());
                        exception.b(this);
                        throw new RuntimeException(exception);
                    }
                }
                // Leaving the switch here, as case 6 also does, makes a return DEFAULT_INSTANCE
                // rather than this.
                break;
            case 3:
                return null;
            case 4:
                return new AppInfo2();
            case 5:
                return new Builder(0);
            case 6:
                break;
            case 7:
                // The outer test skips the lock once the parser exists. The inner test stops two
                // threads that both saw null from each creating one.
                if (PARSER == null) {
                    synchronized (AppInfo2.class) {
                        if (PARSER == null) {
                            PARSER = new com.google.protobuf.e0_2.b_2<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    static {
        // DEFAULT_INSTANCE is assigned before d() is called on it. newBuilder, parser and every
        // Builder read this field.
        AppInfo2 appInfo2 = new AppInfo2();
        DEFAULT_INSTANCE = appInfo2;
        appInfo2.d();
    }

    /**
     * Primitive setters need no null check. A stored 0 or false is treated as absent when sizing
     * and writing.
     */
    static void setCount(AppInfo2 appInfo2, int value) {
        appInfo2.count_ = value;
    }

    static void setUrl(AppInfo2 appInfo2, String str) {
        appInfo2.getClass();
        str.getClass();
        appInfo2.url_ = str;
    }

    /**
     * Only the message is null-checked, so passing null for details leaves field 6 out of the
     * output.
     */
    static void setDetails(AppInfo2 appInfo2, m1_2 details) {
        appInfo2.getClass();
        appInfo2.details_ = details;
    }

    static void setEnabled(AppInfo2 appInfo2, boolean value) {
        appInfo2.enabled_ = value;
    }

    static void setAuthor(AppInfo2 appInfo2, String str) {
        appInfo2.getClass();
        str.getClass();
        appInfo2.author_ = str;
    }

    static void setVersion(AppInfo2 appInfo2, String str) {
        appInfo2.getClass();
        str.getClass();
        appInfo2.version_ = str;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static com.google.protobuf.z0_2<AppInfo2> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Each setter calls d() before writing through the outer class's static setter onto the
     * instance in b. The int constructor ignores its argument and is what case 5 calls.
     */
    public static final class Builder extends e0_2.a_2<AppInfo2, Builder> implements com.google.protobuf.v0_2 {
        Builder(int ignored) {
            this();
        }

        public final void setAuthor(String str) {
            d();
            AppInfo2.setAuthor((AppInfo2) this.b, str);
        }

        public final void setCount(int value) {
            d();
            AppInfo2.setCount((AppInfo2) this.b, value);
        }

        public final void setDetails(m1_2 details) {
            d();
            AppInfo2.setDetails((AppInfo2) this.b, details);
        }

        public final void setEnabled(boolean value) {
            d();
            AppInfo2.setEnabled((AppInfo2) this.b, value);
        }

        public final void setTitle(String str) {
            d();
            AppInfo2.setTitle((AppInfo2) this.b, str);
        }

        public final void setUrl(String str) {
            d();
            AppInfo2.setUrl((AppInfo2) this.b, str);
        }

        public final void setVersion(String str) {
            d();
            AppInfo2.setVersion((AppInfo2) this.b, str);
        }

        private Builder() {
            super(AppInfo2.DEFAULT_INSTANCE);
        }
    }

    @Override
    public final int getSerializedSize() {
        // this.b caches the size. Any value other than -1 is returned as is; otherwise the sum is
        // computed and stored.
        int memoized = this.b;
        if (memoized != -1) {
            return memoized;
        }
        // Fields at their default add nothing. For example, an instance with only enabled set
        // sizes to just l_2.j(7).
        int size = this.title_.isEmpty() ? 0 : l_2.q(1, this.title_);
        if (!this.author_.isEmpty()) {
            size += l_2.q(2, this.author_);
        }
        if (!this.version_.isEmpty()) {
            size += l_2.q(3, this.version_);
        }
        int count = this.count_;
        if (count != 0) {
            size += l_2.m(4, count);
        }
        if (!this.url_.isEmpty()) {
            size += l_2.q(5, this.url_);
        }
        if (this.details_ != null) {
            size += l_2.p(6, this.details_ == null ? m1_2.d() : this.details_);
        }
        boolean enabled = this.enabled_;
        if (enabled) {
            size += l_2.j(7);
        }
        this.b = size;
        return size;
    }

    @Override
    public final void writeTo(l_2 output) throws IOException {
        // Writes in ascending field-number order, using the same presence tests as
        // getSerializedSize so the cached size agrees with what is written.
        if (!this.title_.isEmpty()) {
            output.O(1, this.title_);
        }
        if (!this.author_.isEmpty()) {
            output.O(2, this.author_);
        }
        if (!this.version_.isEmpty()) {
            output.O(3, this.version_);
        }
        int count = this.count_;
        if (count != 0) {
            output.I(4, count);
        }
        if (!this.url_.isEmpty()) {
            output.O(5, this.url_);
        }
        if (this.details_ != null) {
            output.K(6, this.details_ == null ? m1_2.d() : this.details_);
        }
        boolean enabled = this.enabled_;
        if (enabled) {
            output.A(7, enabled);
        }
    }
}
