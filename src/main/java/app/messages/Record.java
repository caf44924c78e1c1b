/*
 * Defines a protobuf message with three fields: header, an embedded Metadata2 as field 1;
 * timestamp, an embedded g_2 as field 2; and label, a string as field 3. Builder setters route
 * through the static setters that assign the fields, and of these only setLabel refuses a null
 * argument. The a method's parse branch reads tags until a zero tag or one y rejects, combining a
 * repeated message field with its earlier value and replacing the string outright.
 * getSerializedSize and writeTo share one rule: a message field counts only when non-null, the
 * label only when non-empty.
 */
package app.messages;

import java.io.IOException;

public final class Record extends com.google.protobuf.e0_2<Record, Record.Builder> implements com.google.protobuf.v0_2 {
    private static final Record DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.e0_2.b_2 PARSER;
    private Metadata2 header;
    /**
     * Starts as the empty string and setLabel refuses null, so the isEmpty calls in the size,
     * write and merge code always have a value to work on; empty means field 3 is not written.
     */
    private String label = "";
    private com.google.protobuf.g_2 timestamp;

    public static final class Builder extends com.google.protobuf.e0_2.a_2<Record, Record.Builder> implements com.google.protobuf.v0_2 {
        Builder(int ignored) {
            this();
        }

        public final void setHeader(Metadata2 metadata2) {
            d();
            Record.setHeader((Record) this.b, metadata2);
        }

        public final void setTimestamp(com.google.protobuf.g_2 timestamp) {
            d();
            Record.setTimestamp((Record) this.b, timestamp);
        }

        public final void setLabel(String str) {
            d();
            Record.setLabel((Record) this.b, str);
        }

        private Builder() {
            super(Record.DEFAULT_INSTANCE);
        }
    }

    static {
        Record record = new Record();
        DEFAULT_INSTANCE = record;
        record.d();
    }

    private Record() {
    }

    static void setHeader(Record record, Metadata2 metadata2) {
        record.getClass();
        record.header = metadata2;
    }

    static void setTimestamp(Record record, com.google.protobuf.g_2 timestamp) {
        record.getClass();
        record.timestamp = timestamp;
    }

    static void setLabel(Record record, String str) {
        record.getClass();
        // str.getClass() throws NullPointerException for null, keeping label non-null; a null
        // header or timestamp, by contrast, is accepted and means that field is absent.
        str.getClass();
        record.label = str;
    }

    public static Record getDefaultInstance() {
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
                Record record = (Record) arg1;
                this.header = visitor.a(this.header, record.header);
                this.timestamp = visitor.a(this.timestamp, record.timestamp);
                // g receives each label together with a flag telling whether it is non-empty,
                // since an empty string is how this message marks the label as unset.
                this.label = visitor.g(this.label, !this.label.isEmpty(), record.label, !record.label.isEmpty());
                return this;
            case 2:
                com.google.protobuf.k_2 input = (com.google.protobuf.k_2) arg0;
                com.google.protobuf.y_2 extensionRegistry = (com.google.protobuf.y_2) arg1;
                while (!done) {
                    try {
                        int tag = input.u();
                        if (tag != 0) {
                            if (tag == 10) {
                                // A second field-1 entry is combined with the earlier header
                                // through its builder's e and buildPartial(); the first entry is
                                // stored as parsed.
                                Metadata2.Builder builder = this.header != null ? (Metadata2.Builder) this.header.toBuilder() : null;
                                Metadata2 metadata2 = input.j(Metadata2.parser(), extensionRegistry);
                                this.header = metadata2;
                                if (builder != null) {
                                    builder.e(metadata2);
                                    this.header = (Metadata2) builder.buildPartial();
                                }
                                continue;
                            } else if (tag != 18) {
                                if (tag == 26) {
                                    // Tag 26 is field 3 (3 << 3 | 2); a later occurrence simply
                                    // replaces the earlier label, unlike the message fields, which
                                    // are combined.
                                    this.label = input.t();
                                    continue;
                                } else if (input.y(tag)) {
                                    continue;
                                }
                            } else {
                                // Same combine-on-repeat handling as for header, using the g_2
                                // builder's d.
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
                        e.b(this);
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        // An IOException is turned into a j0_2 carrying the same message, given
                        // b(this) like the branch above, and thrown wrapped in a RuntimeException,
                        // so callers of this operation get unchecked exceptions for both kinds of
                        // failure.
                        com.google.protobuf.j0_2 parseException = new com.google.protobuf.j0_2(e2.getMessage());
                        parseException.b(this);
                        throw new RuntimeException(parseException);
                    }
                }
                break;
            case 3:
                return null;
            case 4:
                return new Record();
            case 5:
                return new Builder(0);
            case 6:
                break;
            case 7:
                // PARSER is volatile and checked again under the class lock, so only one parser is
                // created even if several threads arrive first, and every thread sees it fully
                // built.
                if (PARSER == null) {
                    synchronized (Record.class) {
                        if (PARSER == null) {
                            PARSER = new com.google.protobuf.e0_2.b_2(DEFAULT_INSTANCE);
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
        // A value other than -1 in b is reused; otherwise the size is summed in the same field
        // order and with the same presence checks as writeTo, then stored in b.
        int i = this.b;
        if (i != -1) {
            return i;
        }
        int size = this.header != null ? com.google.protobuf.l_2.p(1, this.header == null ? Metadata2.getDefaultInstance() : this.header) : 0;
        if (this.timestamp != null) {
            size += com.google.protobuf.l_2.p(2, this.timestamp == null ? com.google.protobuf.g_2.c() : this.timestamp);
        }
        if (!this.label.isEmpty()) {
            size += com.google.protobuf.l_2.q(3, this.label);
        }
        this.b = size;
        return size;
    }

    @Override
    public final void writeTo(com.google.protobuf.l_2 output) throws IOException {
        if (this.header != null) {
            output.K(1, this.header == null ? Metadata2.getDefaultInstance() : this.header);
        }
        if (this.timestamp != null) {
            output.K(2, this.timestamp == null ? com.google.protobuf.g_2.c() : this.timestamp);
        }
        // An empty label ends the method without writing field 3, matching the isEmpty check in
        // getSerializedSize.
        if (this.label.isEmpty()) {
            return;
        }
        output.O(3, this.label);
    }
}
