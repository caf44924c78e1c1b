/*
 * Carries six nested message fields, numbered 1 to 6, as a protobuf lite message, where a field is
 * present only when its reference is non-null. The frozen default instance has every field null,
 * and newBuilder and the builder constructor start from it. Builder setters call copyOnWrite and
 * then write through the package-level static setters. The parse branch of the dispatch method a
 * routes tags 10 to 50 into the matching fields. getSerializedSize and writeTo walk the same
 * non-null fields in field-number order, so the two must change together.
 */
package app.messages;

import androidx.profileinstaller.h_2;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.f1_2;
import com.google.protobuf.g0;
import com.google.protobuf.g_2;
import java.io.IOException;

public final class SyncSettings extends GeneratedMessageLite<SyncSettings, SyncSettings.SyncSettingsBuilder> implements MessageLiteOrBuilder {
    private static final SyncSettings defaultInstance;
    private static volatile GeneratedMessageLite.DefaultInstanceBasedParser<SyncSettings> parser;
    /**
     * Field numbers are primary 1, secondary 2, tertiary 3, quaternary 4, quinary 5 and senary 6,
     * whatever the declaration order. A null field is neither counted nor written.
     */
    private g0 quaternary_;
    private g0 quinary_;
    private g0 primary_;
    private g_2 secondary_;
    private f1_2 senary_;
    private f1_2 tertiary_;

    static {
        SyncSettings defaultInstance2 = new SyncSettings();
        defaultInstance = defaultInstance2;
        defaultInstance2.makeImmutable();
    }

    private SyncSettings() {
    }

    /**
     * A package-level write with no checks, used by the builder. A null value leaves the field
     * absent, because the parse, size and write paths test for null before use.
     */
    static void setPrimary(SyncSettings settings, g0 value) {
        settings.primary_ = value;
    }

    static void setSecondary(SyncSettings settings, g_2 value) {
        settings.secondary_ = value;
    }

    static void setTertiary(SyncSettings settings, f1_2 value) {
        settings.tertiary_ = value;
    }

    static void setQuaternary(SyncSettings settings, g0 value) {
        settings.quaternary_ = value;
    }

    static void setQuinary(SyncSettings settings, g0 value) {
        settings.quinary_ = value;
    }

    public static SyncSettings getDefaultInstance() {
        return defaultInstance;
    }

    public static SyncSettingsBuilder newBuilder() {
        return defaultInstance.toBuilder();
    }

    // Library callback, dispatched by operation code: default instance, visit, parse, immutability, instances, builder, parser.
    @Override
    protected final Object a(int method, Object arg0, Object arg1) {
        // The operation code is mapped through h_2.b before the switch, so the case labels are the
        // mapped values, not the raw argument.
        switch (h_2.b(method)) {
            case 4:
                return new SyncSettings();
            case 0:
                return defaultInstance;
            case 3:
                return null;
            case 5:
                return new SyncSettingsBuilder(0);
            case 1:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                SyncSettings other = (SyncSettings) arg1;
                // Each message field is passed to visitMessage with the matching field of other,
                // in field-number order, and the result replaces it.
                this.primary_ = visitor.visitMessage(this.primary_, other.primary_);
                this.secondary_ = visitor.visitMessage(this.secondary_, other.secondary_);
                this.tertiary_ = visitor.visitMessage(this.tertiary_, other.tertiary_);
                this.quaternary_ = visitor.visitMessage(this.quaternary_, other.quaternary_);
                this.quinary_ = visitor.visitMessage(this.quinary_, other.quinary_);
                this.senary_ = visitor.visitMessage(this.senary_, other.senary_);
                return this;
            case 2:
                boolean done = false;
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                // Every field here is a length-delimited message, so each tag is (field number <<
                // 3) | 2. For example, 10 is field 1 and 50 is field 6 (6 << 3 | 2). A zero tag or
                // a false skipField ends the loop.
                while (!done) {
                    try {
                        int tag = input.u();
                        if (tag != 0) {
                            if (tag == 10) {
                                // If primary_ already holds a value, a builder made from it is
                                // given the newly read message, and that builder's buildPartial
                                // result becomes the field. If the field is null, the read message
                                // is stored as it is. Each later field repeats this pattern.
                                g0.b_2 subBuilder = null;
                                if (this.primary_ != null) {
                                    subBuilder = this.primary_.toBuilder();
                                }
                                // The caller's extensionRegistry is passed on, so the nested read
                                // uses the same registry as the outer one.
                                g0 primaryValue = input.readMessage(g0.parser(), extensionRegistry);
                                this.primary_ = primaryValue;
                                if (subBuilder != null) {
                                    subBuilder.c(primaryValue);
                                    this.primary_ = subBuilder.buildPartial();
                                }
                            } else if (tag == 18) {
                                // Tag 18 = 2 << 3 | 2, field 2. The builder here is a g_2.b_2, and
                                // it is given the value through d rather than through the c used
                                // for g0 and f1_2.
                                g_2.b_2 subBuilder2 = null;
                                if (this.secondary_ != null) {
                                    subBuilder2 = this.secondary_.toBuilder();
                                }
                                g_2 secondaryValue = input.readMessage(g_2.parser(), extensionRegistry);
                                this.secondary_ = secondaryValue;
                                if (subBuilder2 != null) {
                                    subBuilder2.d(secondaryValue);
                                    this.secondary_ = subBuilder2.buildPartial();
                                }
                            } else if (tag == 26) {
                                // Tag 26 = 3 << 3 | 2, field 3, read with the f1_2 parser.
                                f1_2.b_2 subBuilder3 = null;
                                if (this.tertiary_ != null) {
                                    subBuilder3 = this.tertiary_.toBuilder();
                                }
                                f1_2 tertiaryValue = input.readMessage(f1_2.parser(), extensionRegistry);
                                this.tertiary_ = tertiaryValue;
                                if (subBuilder3 != null) {
                                    subBuilder3.c(tertiaryValue);
                                    this.tertiary_ = subBuilder3.buildPartial();
                                }
                            } else if (tag == 34) {
                                // Tag 34 = 4 << 3 | 2, field 4. It shares the g0 type and parser
                                // with primary_.
                                g0.b_2 subBuilder4 = null;
                                if (this.quaternary_ != null) {
                                    subBuilder4 = this.quaternary_.toBuilder();
                                }
                                g0 quaternaryValue = input.readMessage(g0.parser(), extensionRegistry);
                                this.quaternary_ = quaternaryValue;
                                if (subBuilder4 != null) {
                                    subBuilder4.c(quaternaryValue);
                                    this.quaternary_ = subBuilder4.buildPartial();
                                }
                            } else if (tag == 42) {
                                // Tag 42 = 5 << 3 | 2, field 5, again of type g0.
                                g0.b_2 subBuilder5 = null;
                                if (this.quinary_ != null) {
                                    subBuilder5 = this.quinary_.toBuilder();
                                }
                                g0 quinaryValue = input.readMessage(g0.parser(), extensionRegistry);
                                this.quinary_ = quinaryValue;
                                if (subBuilder5 != null) {
                                    subBuilder5.c(quinaryValue);
                                    this.quinary_ = subBuilder5.buildPartial();
                                }
                            } else if (tag == 50) {
                                // Tag 50 = 6 << 3 | 2, field 6, of type f1_2 like tertiary_.
                                f1_2.b_2 subBuilder6 = null;
                                if (this.senary_ != null) {
                                    subBuilder6 = this.senary_.toBuilder();
                                }
                                f1_2 senaryValue = input.readMessage(f1_2.parser(), extensionRegistry);
                                this.senary_ = senaryValue;
                                if (subBuilder6 != null) {
                                    subBuilder6.c(senaryValue);
                                    this.senary_ = subBuilder6.buildPartial();
                                }
                            } else if (!input.skipField(tag)) {
                                // skipField returning false stops the loop, leaving the fields
                                // read so far in place.
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is attached before wrapping, so the failure
                        // carries the fields already parsed.
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        // I/O errors are recast as InvalidProtocolBufferException with the same
                        // message, so both failure paths reach the caller the same way.
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e2.getMessage());
                        invalidProtocolBufferException.setUnfinishedMessage(this);
                        throw new RuntimeException(invalidProtocolBufferException);
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return defaultInstance;
            case 6:
                return defaultInstance;
            case 7:
                // Double-checked locking on the volatile field. Only the first request takes the
                // class lock, and the second test stops a duplicate parser.
                if (parser == null) {
                    synchronized (SyncSettings.class) {
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks an uncomputed size. Once stored, the value is returned without looking at the
        // fields again.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // Each non-null field adds CodedOutputStream.p of its field number and value, and each
        // null field adds 0. With only primary_ and senary_ set, the total is p(1, primary_) +
        // p(6, senary_).
        int total = (this.primary_ != null ? 0 + CodedOutputStream.p(1, this.primary_ == null ? g0.c() : this.primary_) : 0) + (this.secondary_ != null ? CodedOutputStream.p(2, this.secondary_ == null ? g_2.c() : this.secondary_) : 0) + (this.tertiary_ != null ? CodedOutputStream.p(3, this.tertiary_ == null ? f1_2.d() : this.tertiary_) : 0) + (this.quaternary_ != null ? CodedOutputStream.p(4, this.quaternary_ == null ? g0.c() : this.quaternary_) : 0) + (this.quinary_ != null ? CodedOutputStream.p(5, this.quinary_ == null ? g0.c() : this.quinary_) : 0) + (this.senary_ != null ? CodedOutputStream.p(6, this.senary_ == null ? f1_2.d() : this.senary_) : 0);
        // Cached on this instance, so the fields must stay unchanged afterwards or the stored size
        // goes stale.
        this.memoizedSerializedSize = total;
        return total;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Writes in ascending field number and skips null fields exactly as getSerializedSize
        // does, so the output length equals the cached size.
        if (this.primary_ != null) {
            output.K(1, this.primary_ == null ? g0.c() : this.primary_);
        }
        if (this.secondary_ != null) {
            output.K(2, this.secondary_ == null ? g_2.c() : this.secondary_);
        }
        if (this.tertiary_ != null) {
            output.K(3, this.tertiary_ == null ? f1_2.d() : this.tertiary_);
        }
        if (this.quaternary_ != null) {
            output.K(4, this.quaternary_ == null ? g0.c() : this.quaternary_);
        }
        if (this.quinary_ != null) {
            output.K(5, this.quinary_ == null ? g0.c() : this.quinary_);
        }
        if (this.senary_ != null) {
            output.K(6, this.senary_ == null ? f1_2.d() : this.senary_);
        }
    }

    public static final class SyncSettingsBuilder extends GeneratedMessageLite.Builder<SyncSettings, SyncSettingsBuilder> implements MessageLiteOrBuilder {
        /**
         * The argument is ignored. Dispatch branch 5 calls this constructor, which forwards to the
         * private one.
         */
        SyncSettingsBuilder(int unused) {
            this();
        }

        private SyncSettingsBuilder() {
            // Starts from the frozen default instance, so nothing may be written before
            // copyOnWrite has run.
            super(SyncSettings.defaultInstance);
        }

        public final void setPrimary(g0 value) {
            // copyOnWrite comes first so the write lands on the builder's own instance, not on the
            // shared default instance it started from.
            copyOnWrite();
            SyncSettings.setPrimary((SyncSettings) this.instance, value);
        }

        public final void setSecondary(g_2 value) {
            // The same order is needed here: copyOnWrite, then the write to field 2.
            copyOnWrite();
            SyncSettings.setSecondary((SyncSettings) this.instance, value);
        }

        public final void setQuaternary(g0 value) {
            // Field 4 has the g0 type, so it takes the same value type as setPrimary.
            copyOnWrite();
            SyncSettings.setQuaternary((SyncSettings) this.instance, value);
        }

        public final void setQuinary(g0 value) {
            copyOnWrite();
            SyncSettings.setQuinary((SyncSettings) this.instance, value);
        }

        public final void setTertiary(f1_2 value) {
            // Field 3, of type f1_2. copyOnWrite must again come before the write.
            copyOnWrite();
            SyncSettings.setTertiary((SyncSettings) this.instance, value);
        }
    }
}
