/*
 * Holds six optional f1_2 values under protobuf fields 1 to 6 and implements the protobuf-lite
 * hooks that create, merge, parse, size and write them. Values are set only through
 * ProfileSectionsBuilder, whose setters call d() and then the package-level static setters on the
 * instance the builder wraps. Parsing in a() reads until it sees tag 0, or a tag that matches no
 * field and is not accepted by input.y(). getSerializedSize caches its total in the inherited
 * field b. writeTo emits the same non-null fields in the same order, so the cached size matches
 * what is written. A null field counts as absent and is neither counted nor written.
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
import java.io.IOException;

public final class ProfileSections extends GeneratedMessageLite<ProfileSections, ProfileSections.ProfileSectionsBuilder>
        implements MessageLiteOrBuilder {
    /**
     * Created lazily in case 7 under a lock on the class; volatile so that the unlocked null test
     * in the double-checked pattern sees a fully built parser.
     */
    private static volatile GeneratedMessageLite.DefaultInstanceBasedParser PARSER;
    /**
     * Shared empty instance, assigned in the static block below. It is returned by
     * getDefaultInstance and by several cases of a(), and is passed to each new builder and to the
     * parser.
     */
    private static final ProfileSections DEFAULT_INSTANCE;

    static {
        ProfileSections profileSections = new ProfileSections();
        DEFAULT_INSTANCE = profileSections;
        // d() is called on the freshly built default instance before any builder or parser is
        // given it.
        profileSections.d();
    }

    /**
     * Fields 1 to 6 in wire order; null means absent, and each field keeps the same position in
     * merging, parsing, sizing and writing.
     */
    private f1_2 firstSection;
    private f1_2 secondSection;
    private f1_2 thirdSection;
    private f1_2 fourthSection;
    private f1_2 fifthSection;
    private f1_2 sixthSection;


    /**
     * Private, so instances come only from the static block, from case 4 of a(), or from the
     * builder machinery.
     */
    private ProfileSections() {
    }

    /**
     * getClass() throws NullPointerException when the target is null. The value itself is not
     * checked, and a null value leaves field 1 absent in the size and the output.
     */
    static void setFirstSection(ProfileSections profileSections, f1_2 value) {
        profileSections.getClass();
        profileSections.firstSection = value;
    }

    /**
     * Same pattern as setFirstSection, for field 4.
     */
    static void setFourthSection(ProfileSections profileSections, f1_2 value) {
        profileSections.getClass();
        profileSections.fourthSection = value;
    }

    static void setFifthSection(ProfileSections profileSections, f1_2 value) {
        profileSections.getClass();
        profileSections.fifthSection = value;
    }

    static void setSixthSection(ProfileSections profileSections, f1_2 value) {
        profileSections.getClass();
        profileSections.sixthSection = value;
    }

    static void setSecondSection(ProfileSections profileSections, f1_2 value) {
        profileSections.getClass();
        profileSections.secondSection = value;
    }

    static void setThirdSection(ProfileSections profileSections, f1_2 value) {
        profileSections.getClass();
        profileSections.thirdSection = value;
    }

    public static ProfileSections getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The builder is made from the default instance through toBuilder(), so it starts with all six
     * fields null.
     */
    public static ProfileSectionsBuilder newBuilder() {
        return (ProfileSectionsBuilder) DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg0, Object arg1) {
        int tags;
        // Dispatches on h_2.b(methodToInvoke); each case is one protobuf-lite hook, and any result
        // outside 0 to 7 throws UnsupportedOperationException.
        switch (h_2.b(methodToInvoke)) {
            case 0:
                return DEFAULT_INSTANCE;
            case 1:
                // Case 1 pairs each field of this instance with the same field of other through
                // visitMessage. It stores whatever the visitor returns, including when either side
                // is null, and returns this.
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                ProfileSections other = (ProfileSections) arg1;
                this.firstSection = (f1_2) visitor.visitMessage(this.firstSection, other.firstSection);
                this.secondSection = (f1_2) visitor.visitMessage(this.secondSection, other.secondSection);
                this.thirdSection = (f1_2) visitor.visitMessage(this.thirdSection, other.thirdSection);
                this.fourthSection = (f1_2) visitor.visitMessage(this.fourthSection, other.fourthSection);
                this.fifthSection = (f1_2) visitor.visitMessage(this.fifthSection, other.fifthSection);
                this.sixthSection = (f1_2) visitor.visitMessage(this.sixthSection, other.sixthSection);
                return this;
            case 2:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Tags follow protobuf's (field << 3) | wire type, so 10, 18, 26, 34, 42
                        // and 50 are fields 1 to 6 as length-delimited values. For example, 34 =
                        // (4 << 3) | 2 selects fourthSection.
                        tags = input.u();
                        if (tags != 0) {
                            if (tags == 10) {
                                // If field 1 is already set, its builder is taken before reading.
                                // A second tag 10 is then passed to that builder's c() and rebuilt
                                // with buildPartial instead of being stored alone. On the first
                                // occurrence the parsed value is stored as read.
                                f1_2.b_2 subBuilder = this.firstSection != null ? (f1_2.b_2) this.firstSection.toBuilder() : null;
                                f1_2 section = (f1_2) input.readMessage(f1_2.parser(), extensionRegistry);
                                this.firstSection = section;
                                if (subBuilder != null) {
                                    subBuilder.c(section);
                                    this.firstSection = (f1_2) subBuilder.buildPartial();
                                }
                                continue;
                            } else if (tags == 18) {
                                // Same repeat handling as tag 10, applied to field 2.
                                f1_2.b_2 subBuilder2 = this.secondSection != null ? (f1_2.b_2) this.secondSection.toBuilder() : null;
                                f1_2 section2 = (f1_2) input.readMessage(f1_2.parser(), extensionRegistry);
                                this.secondSection = section2;
                                if (subBuilder2 != null) {
                                    subBuilder2.c(section2);
                                    this.secondSection = (f1_2) subBuilder2.buildPartial();
                                }
                                continue;
                            } else if (tags == 26) {
                                f1_2.b_2 subBuilder3 = this.thirdSection != null ? (f1_2.b_2) this.thirdSection.toBuilder() : null;
                                f1_2 section3 = (f1_2) input.readMessage(f1_2.parser(), extensionRegistry);
                                this.thirdSection = section3;
                                if (subBuilder3 != null) {
                                    subBuilder3.c(section3);
                                    this.thirdSection = (f1_2) subBuilder3.buildPartial();
                                }
                                continue;
                            } else if (tags == 34) {
                                f1_2.b_2 subBuilder4 = this.fourthSection != null ? (f1_2.b_2) this.fourthSection.toBuilder() : null;
                                f1_2 section4 = (f1_2) input.readMessage(f1_2.parser(), extensionRegistry);
                                this.fourthSection = section4;
                                if (subBuilder4 != null) {
                                    subBuilder4.c(section4);
                                    this.fourthSection = (f1_2) subBuilder4.buildPartial();
                                }
                                continue;
                            } else if (tags == 42) {
                                f1_2.b_2 subBuilder5 = this.fifthSection != null ? (f1_2.b_2) this.fifthSection.toBuilder() : null;
                                f1_2 section5 = (f1_2) input.readMessage(f1_2.parser(), extensionRegistry);
                                this.fifthSection = section5;
                                if (subBuilder5 != null) {
                                    subBuilder5.c(section5);
                                    this.fifthSection = (f1_2) subBuilder5.buildPartial();
                                }
                                continue;
                            } else if (tags == 50) {
                                f1_2.b_2 subBuilder6 = this.sixthSection != null ? (f1_2.b_2) this.sixthSection.toBuilder() : null;
                                f1_2 section6 = (f1_2) input.readMessage(f1_2.parser(), extensionRegistry);
                                this.sixthSection = section6;
                                if (subBuilder6 != null) {
                                    subBuilder6.c(section6);
                                    this.sixthSection = (f1_2) subBuilder6.buildPartial();
                                }
                                continue;
                            } else if (input.y(tags)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        RuntimeException runtimeException = new RuntimeException(e);
                        e.setUnfinishedMessage(this);
                        throw runtimeException;
                    } catch (IOException e2) {
                        RuntimeException runtimeException2 = new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()));
                        ((InvalidProtocolBufferException) runtimeException2.getCause()).setUnfinishedMessage(this);
                        throw runtimeException2;
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                }
                // The parsed fields stay in this instance; control falls through to the final
                // return below.
                break;
            // Case 3 does no work here and returns null.
            case 3:
                return null;
            // Case 4 makes a new empty instance, and case 5 makes a new builder through its
            // package-private constructor.
            case 4:
                return new ProfileSections();
            case 5:
                return new ProfileSectionsBuilder(0);
            case 6:
                break;
            case 7:
                // The unlocked check skips the lock once the parser exists. The second check
                // inside the lock stops two racing threads from each creating a parser.
                if (PARSER == null) {
                    synchronized (ProfileSections.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // Reached by case 6 and after the case 2 parse loop.
        return DEFAULT_INSTANCE;
    }

    @Override
    public final int getSerializedSize() {
        int total;
        // b caches the size; -1 means it has not been computed, and any other value is returned
        // without walking the fields.
        int size = this.b;
        if (size != -1) {
            return size;
        }
        // Each non-null section adds CodedOutputStream.p for its field number; the order and null
        // checks mirror writeTo so the two agree.
        if (this.firstSection != null) {
            total = CodedOutputStream.p(1, this.firstSection == null ? f1_2.d() : this.firstSection);
        } else {
            total = 0;
        }
        if (this.secondSection != null) {
            total += CodedOutputStream.p(2, this.secondSection == null ? f1_2.d() : this.secondSection);
        }
        if (this.thirdSection != null) {
            total += CodedOutputStream.p(3, this.thirdSection == null ? f1_2.d() : this.thirdSection);
        }
        if (this.fourthSection != null) {
            total += CodedOutputStream.p(4, this.fourthSection == null ? f1_2.d() : this.fourthSection);
        }
        if (this.fifthSection != null) {
            total += CodedOutputStream.p(5, this.fifthSection == null ? f1_2.d() : this.fifthSection);
        }
        if (this.sixthSection != null) {
            total += CodedOutputStream.p(6, this.sixthSection == null ? f1_2.d() : this.sixthSection);
        }
        // Stored so that later calls return at the check above.
        this.b = total;
        return total;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in ascending field number and nulls are skipped, matching what
        // getSerializedSize counted.
        if (this.firstSection != null) {
            output.K(1, this.firstSection == null ? f1_2.d() : this.firstSection);
        }
        if (this.secondSection != null) {
            output.K(2, this.secondSection == null ? f1_2.d() : this.secondSection);
        }
        if (this.thirdSection != null) {
            output.K(3, this.thirdSection == null ? f1_2.d() : this.thirdSection);
        }
        if (this.fourthSection != null) {
            output.K(4, this.fourthSection == null ? f1_2.d() : this.fourthSection);
        }
        if (this.fifthSection != null) {
            output.K(5, this.fifthSection == null ? f1_2.d() : this.fifthSection);
        }
        if (this.sixthSection != null) {
            output.K(6, this.sixthSection == null ? f1_2.d() : this.sixthSection);
        }
    }

    /**
     * Each setter changes the wrapped instance held in b rather than a separate copy of the
     * fields.
     */
    public static final class ProfileSectionsBuilder extends GeneratedMessageLite.Builder<ProfileSections, ProfileSectionsBuilder>
            implements MessageLiteOrBuilder {
        private ProfileSectionsBuilder() {
            super(ProfileSections.DEFAULT_INSTANCE);
        }

        /**
         * Used by case 5 of a(); the int argument is ignored.
         */
        ProfileSectionsBuilder(int i) {
            this();
        }

        public final void setThirdSection(f1_2 value) {
            // d() is called before each change to b, in every setter of this builder.
            d();
            ProfileSections.setThirdSection((ProfileSections) this.b, value);
        }

        public final void setSecondSection(f1_2 value) {
            d();
            ProfileSections.setSecondSection((ProfileSections) this.b, value);
        }

        public final void setFourthSection(f1_2 value) {
            d();
            ProfileSections.setFourthSection((ProfileSections) this.b, value);
        }

        public final void setFifthSection(f1_2 value) {
            d();
            ProfileSections.setFifthSection((ProfileSections) this.b, value);
        }

        public final void setSixthSection(f1_2 value) {
            d();
            ProfileSections.setSixthSection((ProfileSections) this.b, value);
        }

        public final void setFirstSection(f1_2 value) {
            d();
            ProfileSections.setFirstSection((ProfileSections) this.b, value);
        }
    }
}
