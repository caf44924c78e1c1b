/*
 * Holds a message with four o1_2 values, one g0 value and a label string, and reads and writes
 * them in protobuf wire format under field numbers 1 to 4, 6 and 8. The a dispatcher parses input
 * into this object's fields in place, merges another instance through a visitor, and returns the
 * default instance, new objects, Builders or the lazily created parser. getSerializedSize and
 * writeTo check the fields in the same order, writing a nested value only when it is non-null and
 * the label only when it is non-empty. Each of the Builder's six setters calls d() and then writes
 * through a matching package-level static setter to the message held in the Builder's field b.
 */
package app.messages;

import com.google.protobuf.g0;
import com.google.protobuf.l_2;
import com.google.protobuf.o1_2;
import java.io.IOException;

public final class Settings
        extends com.google.protobuf.e0_2<Settings, Settings.Builder>
        implements com.google.protobuf.v0_2 {

    /**
     * The field initializer for label has already set it to empty before this body runs; either
     * way isEmpty never sees null on a fresh message.
     */
    private Settings() {
        this.label = "";
    }

    public static Settings getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * The returned Builder's constructor takes the shared default instance, so any field not set
     * through it stays at its default.
     */
    public static Builder newBuilder() {
        return defaultInstance.toBuilder();
    }

    public static final class Builder extends com.google.protobuf.e0_2.a_2<Settings, Settings.Builder>
            implements com.google.protobuf.v0_2 {
        /**
         * The int is ignored; it only lets case 5 of the dispatcher reach the private no-argument
         * constructor.
         */
        Builder(int i) {
            this();
        }

        private Builder() {
            super(Settings.defaultInstance);
        }

        /**
         * Passing null clears field 1, since getSerializedSize and writeTo skip a null primary.
         */
        public final void setPrimary(o1_2 value) {
            d();
            Settings.setPrimary((Settings) this.b, value);
        }

        /**
         * Same o1_2 type as the other three setters, written with its full package name; null
         * clears field 2.
         */
        public final void setSecondary(com.google.protobuf.o1_2 value) {
            d();
            Settings.setSecondary((Settings) this.b, value);
        }

        /**
         * Null clears field 3 in the same way as the other message setters.
         */
        public final void setTertiary(o1_2 value) {
            d();
            Settings.setTertiary((Settings) this.b, value);
        }

        /**
         * Null clears field 4.
         */
        public final void setQuaternary(o1_2 value) {
            d();
            Settings.setQuaternary((Settings) this.b, value);
        }

        /**
         * Stores the g0 value for field 6; null leaves field 6 out of the output.
         */
        public final void setOptions(g0 value) {
            d();
            Settings.setOptions((Settings) this.b, value);
        }

        /**
         * value must not be null, since getSerializedSize and writeTo call label.isEmpty(); an
         * empty string leaves field 8 out.
         */
        public final void setLabel(String value) {
            d();
            Settings.setLabel((Settings) this.b, value);
        }
    }

    // Dispatches the generated-message operation selected by methodToInvoke.
    @Override
    protected final Object a(int methodToInvoke, Object arg0, Object arg1) {
        // The switch runs on h_2.b(methodToInvoke): 0 and 6 return the default instance, 1 merges,
        // 2 parses, 3 returns null, 4 and 5 create a message or Builder, 7 returns the parser, and
        // other values throw UnsupportedOperationException.
        switch (androidx.profileinstaller.h_2.b(methodToInvoke)) {
            case 0:
                return defaultInstance;
            case 1:
                com.google.protobuf.e0_2.i_2 visitor = (com.google.protobuf.e0_2.i_2) arg0;
                Settings other = (Settings) arg1;
                // The five message fields go through visitor.a, and label through visitor.g with
                // non-empty as its presence flag.
                this.primary = visitor.a(this.primary, other.primary);
                this.secondary = visitor.a(this.secondary, other.secondary);
                this.tertiary = visitor.a(this.tertiary, other.tertiary);
                this.quaternary = visitor.a(this.quaternary, other.quaternary);
                this.options = visitor.a(this.options, other.options);
                this.label = visitor.g(this.label, !this.label.isEmpty(), other.label, !other.label.isEmpty());
                return this;
            case 2:
                // Tags pack field number and wire type, so 10, 18, 26 and 34 are fields 1 to 4, 50
                // = (6 << 3) | 2 is options and 66 = (8 << 3) | 2 is label; a 0 tag ends the loop.
                com.google.protobuf.k_2 input = (com.google.protobuf.k_2) arg0;
                com.google.protobuf.y_2 extensionRegistry = (com.google.protobuf.y_2) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.u();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Case order has no effect on matching in Java, so this default still
                            // takes only tags not listed below, including those for fields 5 and 7
                            // such as 42 or 58; a false return from input.y ends parsing.
                            default:
                                if (!input.y(tag)) {
                                    done = true;
                                }
                                break;
                            case 10: {
                                // If primary is already set, a builder seeded with it receives the
                                // newly read value and its built result replaces the field; the
                                // same steps repeat for tags 18, 26, 34 and 50.
                                o1_2.b_2 subBuilder = null;
                                if (this.primary != null) {
                                    subBuilder = this.primary.toBuilder();
                                }
                                this.primary = input.j(com.google.protobuf.o1_2.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.c(this.primary);
                                    this.primary = subBuilder.buildPartial();
                                }
                            }
                            break;
                            case 18: {
                                o1_2.b_2 subBuilder = null;
                                if (this.secondary != null) {
                                    subBuilder = this.secondary.toBuilder();
                                }
                                this.secondary = input.j(com.google.protobuf.o1_2.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.c(this.secondary);
                                    this.secondary = subBuilder.buildPartial();
                                }
                            }
                            break;
                            case 26: {
                                o1_2.b_2 subBuilder = null;
                                if (this.tertiary != null) {
                                    subBuilder = this.tertiary.toBuilder();
                                }
                                this.tertiary = input.j(com.google.protobuf.o1_2.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.c(this.tertiary);
                                    this.tertiary = subBuilder.buildPartial();
                                }
                            }
                            break;
                            case 34: {
                                o1_2.b_2 subBuilder = null;
                                if (this.quaternary != null) {
                                    subBuilder = this.quaternary.toBuilder();
                                }
                                this.quaternary = input.j(com.google.protobuf.o1_2.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.c(this.quaternary);
                                    this.quaternary = subBuilder.buildPartial();
                                }
                            }
                            break;
                            case 50: {
                                // Same seeded-builder step as the four o1_2 fields, but using g0's
                                // builder and parser for field 6.
                                g0.b_2 subBuilder = null;
                                if (this.options != null) {
                                    subBuilder = this.options.toBuilder();
                                }
                                this.options = input.j(com.google.protobuf.g0.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.c(this.options);
                                    this.options = subBuilder.buildPartial();
                                }
                            }
                            break;
                            case 66:
                                // A later tag 66 overwrites an earlier label instead of combining
                                // with it.
                                this.label = input.t();
                                break;
                        }
                    } catch (com.google.protobuf.j0_2 e) {
                        // Both paths end in a RuntimeException around a j0_2; an IOException is
                        // converted into j0_2 carrying its message first.
                        e.b(this);
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        com.google.protobuf.j0_2 exception = new com.google.protobuf.j0_2(e.getMessage());
                        exception.b(this);
                        throw new RuntimeException(exception);
                    }
                }
                // This object holds the parsed fields; the default instance is what the caller
                // gets back.
                return defaultInstance;
            case 3:
                // There is no map or list field here, so this case does nothing but return null.
                return null;
            case 4:
                return new Settings();
            case 5:
                return new Builder(0);
            case 6:
                return defaultInstance;
            case 7:
                // parserCache is volatile and checked again under the class lock so concurrent
                // first calls create a single parser.
                if (parserCache == null) {
                    synchronized (Settings.class) {
                        if (parserCache == null) {
                            parserCache = new com.google.protobuf.e0_2.b_2<>(defaultInstance);
                        }
                    }
                }
                return parserCache;
        }
        throw new UnsupportedOperationException();
    }

    @Override
    public final int getSerializedSize() {
        // b caches the computed size, with -1 meaning not yet computed; once stored it is returned
        // without recomputing.
        int size = this.b;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if (this.primary != null) {
            com.google.protobuf.o1_2 value = this.primary;
            // size2 is still 0 here, so adding to 0 gives the same result as the += used for the
            // later fields.
            size2 = 0 + l_2.p(1, value == null ? com.google.protobuf.o1_2.c() : value);
        }
        if (this.secondary != null) {
            com.google.protobuf.o1_2 value = this.secondary;
            size2 += l_2.p(2, value == null ? com.google.protobuf.o1_2.c() : value);
        }
        if (this.tertiary != null) {
            com.google.protobuf.o1_2 value = this.tertiary;
            size2 += l_2.p(3, value == null ? com.google.protobuf.o1_2.c() : value);
        }
        if (this.quaternary != null) {
            com.google.protobuf.o1_2 value = this.quaternary;
            size2 += l_2.p(4, value == null ? com.google.protobuf.o1_2.c() : value);
        }
        // options sits at field 6; fields 5 and 7 are never written.
        if (this.options != null) {
            g0 value = this.options;
            size2 += l_2.p(6, value == null ? com.google.protobuf.g0.c() : value);
        }
        // Example: a label of "abc" adds the size l_2.q reports for field 8 and that string, while
        // an empty label adds nothing.
        if (!this.label.isEmpty()) {
            size2 += l_2.q(8, this.label);
        }
        this.b = size2;
        return size2;
    }

    @Override
    public final void writeTo(l_2 output) throws IOException {
        // Written in the same order and under the same null and empty checks as getSerializedSize,
        // so the two must be changed together.
        if (this.primary != null) {
            com.google.protobuf.o1_2 value = this.primary;
            output.K(1, value == null ? com.google.protobuf.o1_2.c() : value);
        }
        if (this.secondary != null) {
            com.google.protobuf.o1_2 value = this.secondary;
            output.K(2, value == null ? com.google.protobuf.o1_2.c() : value);
        }
        if (this.tertiary != null) {
            com.google.protobuf.o1_2 value = this.tertiary;
            output.K(3, value == null ? com.google.protobuf.o1_2.c() : value);
        }
        if (this.quaternary != null) {
            com.google.protobuf.o1_2 value = this.quaternary;
            output.K(4, value == null ? com.google.protobuf.o1_2.c() : value);
        }
        if (this.options != null) {
            g0 value = this.options;
            output.K(6, value == null ? com.google.protobuf.g0.c() : value);
        }
        if (!this.label.isEmpty()) {
            output.O(8, this.label);
        }
    }

    /**
     * Built in its declaration, which runs before the static block at the end because static
     * initializers run in source order.
     */
    private static final Settings defaultInstance = new Settings();
    private com.google.protobuf.o1_2 primary;
    private com.google.protobuf.o1_2 secondary;
    private com.google.protobuf.o1_2 tertiary;
    private com.google.protobuf.o1_2 quaternary;
    private g0 options;
    /**
     * Runs before the constructor body, which sets the same empty string again.
     */
    private String label = "";

    /**
     * Holds the parser created on demand by case 7; volatile so a parser stored under the lock is
     * seen by threads that skip the lock.
     */
    private static volatile com.google.protobuf.e0_2.b_2 parserCache;

    /**
     * Store the reference as given with no null check; the Builder setters above call them after
     * d().
     */
    static void setPrimary(Settings message, com.google.protobuf.o1_2 value) {
        message.primary = value;
    }

    static void setSecondary(Settings message, com.google.protobuf.o1_2 value) {
        message.secondary = value;
    }

    static void setTertiary(Settings message, com.google.protobuf.o1_2 value) {
        message.tertiary = value;
    }

    static void setQuaternary(Settings message, com.google.protobuf.o1_2 value) {
        message.quaternary = value;
    }

    static void setOptions(Settings message, g0 value) {
        message.options = value;
    }

    /**
     * Stores the label directly; the Builder's setLabel is the caller shown.
     */
    static void setLabel(Settings message, String value) {
        message.label = value;
    }

    static {
        // defaultInstance is already assigned by its declaration when this runs, so d() is called
        // on a built object.
        defaultInstance.d();
    }
}
