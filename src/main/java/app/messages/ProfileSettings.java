/*
 * Holds a name, a repeated list of tag strings, an optional g0 owner, a description and optional
 * h0_2 options as protobuf fields 1 to 5. It implements the protobuf-lite hooks that merge, parse,
 * size and write them. Absent strings are empty, and only non-empty name and description are
 * counted and written; the two nested values use null for absent. ProfileSettingsBuilder changes
 * the wrapped instance through the static setters after calling d(). getSerializedSize caches its
 * result in b, and writeTo emits the same fields in the same order.
 */
package app.messages;

import androidx.profileinstaller.h_2;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.g0;
import com.google.protobuf.h0_2;
import java.io.IOException;

public final class ProfileSettings extends GeneratedMessageLite<ProfileSettings, ProfileSettings.ProfileSettingsBuilder>
        implements MessageLiteOrBuilder {
    /**
     * Built lazily in case 7 with double-checked locking; volatile so that the unlocked read sees
     * a finished parser.
     */
    private static volatile GeneratedMessageLite.DefaultInstanceBasedParser PARSER;
    private static final ProfileSettings DEFAULT_INSTANCE;

    static {
        ProfileSettings profileSettings = new ProfileSettings();
        DEFAULT_INSTANCE = profileSettings;
        profileSettings.d();
    }

    /**
     * Field 5; null means absent.
     */
    private h0_2 options;
    /**
     * Field 3; null means absent.
     */
    private g0 owner;
    /**
     * Field 1. An empty name is treated as absent: it is neither counted nor written.
     */
    private String name_ = "";
    /**
     * Field 2. It starts as the list from GeneratedMessageLite.b() and is replaced by mutableCopy
     * before an add whenever x() returns false.
     */
    private Internal.ProtobufList<String> tags_ = GeneratedMessageLite.b();
    private String description_ = "";

    private ProfileSettings() {
    }

    /**
     * getClass() rejects a null target with NullPointerException; the name is stored without a
     * check.
     */
    static void setName(ProfileSettings profileSettings, String name) {
        profileSettings.getClass();
        profileSettings.name_ = name;
    }

    static void setDescription(ProfileSettings profileSettings, String description) {
        profileSettings.getClass();
        profileSettings.description_ = description;
    }

    static void setOptions(ProfileSettings profileSettings, h0_2 value) {
        profileSettings.getClass();
        profileSettings.options = value;
    }

    /**
     * If x() is false, tags_ is swapped for a mutable copy first. The values are then appended
     * after any existing tags, in their iteration order.
     */
    static void addAllTags(ProfileSettings profileSettings, Iterable values) {
        if (!profileSettings.tags_.x()) {
            profileSettings.tags_ = GeneratedMessageLite.mutableCopy(profileSettings.tags_);
        }
        AbstractMessageLite.addAll(values, profileSettings.tags_);
    }

    static void setOwner(ProfileSettings profileSettings, g0 value) {
        profileSettings.getClass();
        profileSettings.owner = value;
    }

    public static ProfileSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProfileSettingsBuilder newBuilder() {
        return (ProfileSettingsBuilder) DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg0, Object arg1) {
        int tags;
        switch (h_2.b(methodToInvoke)) {
            case 0:
                return DEFAULT_INSTANCE;
            case 1:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                ProfileSettings other = (ProfileSettings) arg1;
                // Strings count as present only when non-empty. These flags go to visitor.g with
                // both values, and the visitor's result becomes the new name.
                boolean hasName = !this.name_.isEmpty();
                String currentName = this.name_;
                boolean otherHasName = !other.name_.isEmpty();
                this.name_ = visitor.g(currentName, hasName, other.name_, otherHasName);
                // tags_ goes through visitList and both nested fields through visitMessage, each
                // paired with the same field of other.
                this.tags_ = visitor.visitList(this.tags_, other.tags_);
                this.owner = (g0) visitor.visitMessage(this.owner, other.owner);
                boolean hasDescription = !this.description_.isEmpty();
                String currentDescription = this.description_;
                boolean otherHasDescription = !other.description_.isEmpty();
                this.description_ = visitor.g(currentDescription, hasDescription, other.description_, otherHasDescription);
                this.options = (h0_2) visitor.visitMessage(this.options, other.options);
                return this;
            case 2:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Tags are protobuf (field << 3) | wire type: 10, 18, 26, 34 and 42 are
                        // fields 1 to 5, all length-delimited.
                        tags = input.u();
                        if (tags != 0) {
                            if (tags == 10) {
                                // A repeated tag 10 overwrites the name, so the last one read
                                // wins; tag 34 behaves the same for description.
                                String name = input.t();
                                this.name_ = name;
                                continue;
                            } else if (tags == 18) {
                                // Each tag 18 appends one string, so tags keep their input order
                                // and duplicates are kept.
                                String tagValue = input.t();
                                if (!this.tags_.x()) {
                                    this.tags_ = GeneratedMessageLite.mutableCopy(this.tags_);
                                }
                                this.tags_.add(tagValue);
                                continue;
                            } else if (tags == 26) {
                                // When owner is already set, the parsed value goes to the existing
                                // value's builder through c() and is rebuilt with buildPartial;
                                // otherwise it is stored as read. Tag 42 handles options the same
                                // way.
                                g0.b_2 subBuilder = this.owner != null ? (g0.b_2) this.owner.toBuilder() : null;
                                g0 parsedOwner = (g0) input.readMessage(g0.parser(), extensionRegistry);
                                this.owner = parsedOwner;
                                if (subBuilder != null) {
                                    subBuilder.c(parsedOwner);
                                    this.owner = (g0) subBuilder.buildPartial();
                                }
                                continue;
                            } else if (tags == 34) {
                                String description = input.t();
                                this.description_ = description;
                                continue;
                            } else if (tags == 42) {
                                h0_2.b_2 subBuilder2 = this.options != null ? (h0_2.b_2) this.options.toBuilder() : null;
                                h0_2 parsedOptions = (h0_2) input.readMessage(h0_2.parser(), extensionRegistry);
                                this.options = parsedOptions;
                                if (subBuilder2 != null) {
                                    subBuilder2.c(parsedOptions);
                                    this.options = (h0_2) subBuilder2.buildPartial();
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
                break;
            case 3:
                // Case 3 calls b() on tags_ before returning null.
                this.tags_.b();
                return null;
            case 4:
                return new ProfileSettings();
            case 5:
                return new ProfileSettingsBuilder(0);
            case 6:
                break;
            case 7:
                if (PARSER == null) {
                    synchronized (ProfileSettings.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
        int nameSize2;
        // b holds the cached size; -1 means it has not been computed.
        int size = this.b;
        if (size != -1) {
            return size;
        }
        if (!this.name_.isEmpty()) {
            nameSize2 = 0 + CodedOutputStream.computeStringSize(1, this.name_);
        } else {
            nameSize2 = 0;
        }
        // Each tag adds its length-prefixed string size, then tags_.size() adds one key byte per
        // element, since key 18 fits in one byte. For tags "ab" and "c", 3 + 2 string bytes plus 2
        // key bytes gives 7.
        for (int i = 0; i < this.tags_.size(); i++) {
            nameSize2 += CodedOutputStream.computeStringSizeNoTag(this.tags_.get(i));
        }
        int nameSize3 = nameSize2 + this.tags_.size();
        if (this.owner != null) {
            nameSize3 += CodedOutputStream.p(3, this.owner == null ? g0.c() : this.owner);
        }
        if (!this.description_.isEmpty()) {
            nameSize3 += CodedOutputStream.computeStringSize(4, this.description_);
        }
        if (this.options != null) {
            nameSize3 += CodedOutputStream.p(5, this.options == null ? h0_2.c() : this.options);
        }
        this.b = nameSize3;
        return nameSize3;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        if (!this.name_.isEmpty()) {
            output.writeString(1, this.name_);
        }
        // Every tag is written, including empty strings, unlike name and description.
        for (int i = 0; i < this.tags_.size(); i++) {
            output.writeString(2, this.tags_.get(i));
        }
        if (this.owner != null) {
            output.K(3, this.owner == null ? g0.c() : this.owner);
        }
        if (!this.description_.isEmpty()) {
            output.writeString(4, this.description_);
        }
        if (this.options != null) {
            output.K(5, this.options == null ? h0_2.c() : this.options);
        }
    }

    public static final class ProfileSettingsBuilder extends GeneratedMessageLite.Builder<ProfileSettings, ProfileSettingsBuilder>
            implements MessageLiteOrBuilder {
        private ProfileSettingsBuilder() {
            super(ProfileSettings.DEFAULT_INSTANCE);
        }

        /**
         * Used by case 5 of a(); the int argument is ignored.
         */
        ProfileSettingsBuilder(int i) {
            this();
        }

        public final void addAllTags(Iterable values) {
            // d() is called before each change to the wrapped instance b.
            d();
            ProfileSettings.addAllTags((ProfileSettings) this.b, values);
        }

        public final void setDescription(String value) {
            d();
            ProfileSettings.setDescription((ProfileSettings) this.b, value);
        }

        public final void setOptions(h0_2 value) {
            d();
            ProfileSettings.setOptions((ProfileSettings) this.b, value);
        }

        public final void setName(String value) {
            d();
            ProfileSettings.setName((ProfileSettings) this.b, value);
        }

        public final void setOwner(g0 value) {
            d();
            ProfileSettings.setOwner((ProfileSettings) this.b, value);
        }
    }
}
