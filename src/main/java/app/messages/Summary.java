/*
 * Defines a protobuf message with four fields: title (string, field 1), owner (embedded g0, field
 * 2), timestamp (embedded g_2, field 3) and note (string, field 4). Builder setters call d() and
 * then the static setters, which assign straight to the message held in the builder's b. The a
 * method serves the library's numbered operations, and its parse branch maps each tag to its
 * field, combining a repeated message field with its earlier value and replacing strings outright.
 * getSerializedSize and writeTo agree on presence: strings count only when non-empty, message
 * fields only when non-null.
 */
package app.messages;

import java.io.IOException;

public final class Summary extends com.google.protobuf.e0_2<Summary, Summary.Builder> implements com.google.protobuf.v0_2 {
    private static final Summary DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.e0_2.b_2 PARSER;
    /**
     * Field 2; null means not set, and nothing is written for it.
     */
    private com.google.protobuf.g0 owner;
    private com.google.protobuf.g_2 timestamp;
    /**
     * Field 1 and, below, field 4 start as empty strings; the size, write and merge code treat an
     * empty value as unset.
     */
    private String title = "";
    private String note = "";

    public static final class Builder extends com.google.protobuf.e0_2.a_2<Summary, Summary.Builder> implements com.google.protobuf.v0_2 {
        Builder(int ignored) {
            this();
        }

        /**
         * Each setter calls d() before writing through the static setter into the message in b, so
         * all four follow the same order.
         */
        public final void setTitle(String str) {
            d();
            Summary.setTitle((Summary) this.b, str);
        }

        public final void setNote(String str) {
            d();
            Summary.setNote((Summary) this.b, str);
        }

        public final void setTimestamp(com.google.protobuf.g_2 timestamp) {
            d();
            Summary.setTimestamp((Summary) this.b, timestamp);
        }

        public final void setOwner(com.google.protobuf.g0 owner) {
            d();
            Summary.setOwner((Summary) this.b, owner);
        }

        private Builder() {
            super(Summary.DEFAULT_INSTANCE);
        }
    }

    static {
        Summary summary = new Summary();
        DEFAULT_INSTANCE = summary;
        summary.d();
    }

    private Summary() {
    }

    static void setTitle(Summary summary, String str) {
        summary.getClass();
        summary.title = str;
    }

    static void setNote(Summary summary, String str) {
        summary.getClass();
        summary.note = str;
    }

    static void setOwner(Summary summary, com.google.protobuf.g0 owner) {
        summary.getClass();
        summary.owner = owner;
    }

    static void setTimestamp(Summary summary, com.google.protobuf.g_2 timestamp) {
        summary.getClass();
        // timestamp.getClass() throws NullPointerException on null, so unlike owner, timestamp
        // cannot be made absent through this setter.
        timestamp.getClass();
        summary.timestamp = timestamp;
    }

    public static Summary getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    // Handles the library's per-message operations, selected by their ordinal.
    @Override // com.google.protobuf.e0_2
    protected final Object a(int i, Object arg0, Object arg1) {
        int method = androidx.profileinstaller.h_2.b(i);
        boolean done = false;
        switch (method) {
            case 0:
                return DEFAULT_INSTANCE;
            case 1:
                com.google.protobuf.e0_2.i_2 visitor = (com.google.protobuf.e0_2.i_2) arg0;
                Summary summary = (Summary) arg1;
                // For each string field g receives both values and whether each is non-empty; the
                // message fields go through a, which receives only the two values.
                this.title = visitor.g(this.title, !this.title.isEmpty(), summary.title, !summary.title.isEmpty());
                this.owner = visitor.a(this.owner, summary.owner);
                this.timestamp = visitor.a(this.timestamp, summary.timestamp);
                this.note = visitor.g(this.note, !this.note.isEmpty(), summary.note, !summary.note.isEmpty());
                return this;
            case 2:
                com.google.protobuf.k_2 input = (com.google.protobuf.k_2) arg0;
                com.google.protobuf.y_2 extensionRegistry = (com.google.protobuf.y_2) arg1;
                while (!done) {
                    try {
                        // Tags decode as field number << 3 | wire type 2: 10 is title, 18 owner,
                        // 26 timestamp, 34 note. A zero tag, or one for which y returns false,
                        // sets done.
                        int tag = input.u();
                        if (tag != 0) {
                            if (tag == 10) {
                                // A repeated title simply overwrites the previous one; note at tag
                                // 34 behaves the same way.
                                this.title = input.t();
                                continue;
                            } else if (tag == 18) {
                                // If owner already holds a value, its builder receives the newly
                                // parsed owner through c and buildPartial() gives the stored
                                // result; a first occurrence is stored as parsed.
                                com.google.protobuf.g0.b_2 ownerBuilder = this.owner != null ? this.owner.toBuilder() : null;
                                com.google.protobuf.g0 owner = input.j(com.google.protobuf.g0.parser(), extensionRegistry);
                                this.owner = owner;
                                if (ownerBuilder != null) {
                                    ownerBuilder.c(owner);
                                    this.owner = ownerBuilder.buildPartial();
                                }
                                continue;
                            } else if (tag != 26) {
                                if (tag == 34) {
                                    this.note = input.t();
                                    continue;
                                } else if (input.y(tag)) {
                                    continue;
                                }
                            } else {
                                com.google.protobuf.g_2.b_2 timestampBuilder = this.timestamp != null ? this.timestamp.toBuilder() : null;
                                com.google.protobuf.g_2 timestamp = input.j(com.google.protobuf.g_2.parser(), extensionRegistry);
                                this.timestamp = timestamp;
                                if (timestampBuilder != null) {
                                    timestampBuilder.d(timestamp);
                                    this.timestamp = timestampBuilder.buildPartial();
                                }
                                continue;
                            }
                        }
                        done = true;
                    } catch (com.google.protobuf.j0_2 e) {
                        // A j0_2 raised while reading is given b(this) and rethrown inside a
                        // RuntimeException, so the parse operation ends with an unchecked
                        // exception.
                        e.b(this);
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        com.google.protobuf.j0_2 parseException = new com.google.protobuf.j0_2(e2.getMessage());
                        parseException.b(this);
                        throw new RuntimeException(parseException);
                    }
                }
                break;
            case 3:
                return null;
            case 4:
                return new Summary();
            case 5:
                return new Builder(0);
            case 6:
                break;
            case 7:
                // The parser is created once, on first request; volatile plus the second check
                // under the class lock keep concurrent first calls from creating two.
                if (PARSER == null) {
                    synchronized (Summary.class) {
                        if (PARSER == null) {
                            PARSER = new com.google.protobuf.e0_2.b_2(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // Operation 6 and a completed parse fall through to here and return DEFAULT_INSTANCE;
        // operation 3 returns null instead.
        return DEFAULT_INSTANCE;
    }

    @Override
    public final int getSerializedSize() {
        // A value other than -1 in b is returned as is; otherwise each present field is added and
        // the total stored in b. With only title "ab" set, the total is just the q size for field
        // 1, since owner and timestamp add nothing while null.
        int i = this.b;
        if (i != -1) {
            return i;
        }
        int size = !this.title.isEmpty() ? com.google.protobuf.l_2.q(1, this.title) : 0;
        if (this.owner != null) {
            size += com.google.protobuf.l_2.p(2, this.owner == null ? com.google.protobuf.g0.c() : this.owner);
        }
        if (this.timestamp != null) {
            size += com.google.protobuf.l_2.p(3, this.timestamp == null ? com.google.protobuf.g_2.c() : this.timestamp);
        }
        if (!this.note.isEmpty()) {
            size += com.google.protobuf.l_2.q(4, this.note);
        }
        this.b = size;
        return size;
    }

    @Override
    public final void writeTo(com.google.protobuf.l_2 output) throws IOException {
        if (!this.title.isEmpty()) {
            output.O(1, this.title);
        }
        if (this.owner != null) {
            output.K(2, this.owner == null ? com.google.protobuf.g0.c() : this.owner);
        }
        if (this.timestamp != null) {
            output.K(3, this.timestamp == null ? com.google.protobuf.g_2.c() : this.timestamp);
        }
        // An empty note returns early, so field 4 is written only when getSerializedSize also
        // counted it.
        if (this.note.isEmpty()) {
            return;
        }
        output.O(4, this.note);
    }
}
