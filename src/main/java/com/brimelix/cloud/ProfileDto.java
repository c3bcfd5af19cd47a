/*
 * Holds one user profile as nine immutable fields and converts it to and from
 * kotlinx.serialization formats through the nested $serializer. Callers build it with the masked
 * six-field constructor, which fixes the last three fields to their defaults, while deserialize
 * calls the nine-field constructor with one bit per element it actually read. serialize writes a
 * field only when it differs from its default or the encoder asks for defaults, and reading fills
 * each missing field with that same default, so an omitted field reads back unchanged. Both static
 * serializer() and Companion.serializer() return the single $serializer.INSTANCE.
 */
package com.brimelix.cloud;

import f4.b_2;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.LongSerializer;
import k5.o0_2;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import app.filehistory.j1_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ProfileDto {
    /**
     * Lets Kotlin-style Companion.serializer() calls reach the same serializer instance as the
     * static method.
     */
    public static final Companion Companion = new Companion();

    /** Kotlin callers write ProfileDto.serializer(), as on the companion of a Kotlin class. */
    public static KSerializer<ProfileDto> serializer() {
        return $serializer.INSTANCE;
    }

    /**
     * Element index 0 and mask bit 1 in every constructor and in $serializer; defaults to the
     * empty string.
     */
    public final String displayName;

    /**
     * Element index 1, mask bit 2; its default is the fixed non-empty literal that serialize also
     * checks, so changing it means changing both constructors and serialize together.
     */
    public final String aiName;

    /**
     * Element index 2, mask bit 4; defaults to the empty string.
     */
    public final String aboutMe;

    /**
     * Element index 3, mask bit 8; defaults to the empty string.
     */
    public final String currentFocus;

    /**
     * Element index 4, mask bit 16; defaults to the empty string.
     */
    public final String avoid;

    /**
     * Element index 5, mask bit 32; defaults to the empty string.
     */
    public final String promptTemplate;

    /**
     * Element index 6, mask bit 64; the six-field constructor always sets it to the empty string,
     * so only deserialized instances can carry another value.
     */
    public final String promptTemplateDefault;

    /**
     * Element index 7, mask bit 128; false unless read from input.
     */
    public final boolean promptTemplateCustomized;

    /**
     * Element index 8, mask bit 256; 0 unless read from input.
     */
    public final long lastUpdatedAt;

    /** The six fields the user edits; the rest take their defaults. */
    public ProfileDto(String displayName, String aiName, String aboutMe, String currentFocus, String avoid, String promptTemplate) {
        // Mask 0 keeps all six arguments exactly as given.
        this(displayName, aiName, aboutMe, currentFocus, avoid, promptTemplate, 0);
    }

    /** Each set bit of {@code mask} replaces the matching argument with its default. */
    public ProfileDto(String displayName, String aiName, String aboutMe, String currentFocus, String avoid, String promptTemplate, int mask) {
        // Fixed here rather than taken as a parameter, so callers of this constructor cannot set
        // it; mask bits above 32 therefore change nothing, and mask 511 acts like 63.
        String promptTemplateDefault = "";
        // Example: mask 2 replaces only aiName with its default literal and keeps the other five
        // arguments; mask 63 ignores all six arguments, so nulls may be passed for them.
        if ((mask & 1) != 0) {
            displayName = "";
        }
        if ((mask & 2) != 0) {
            aiName = "十一";
        }
        if ((mask & 4) != 0) {
            aboutMe = "";
        }
        if ((mask & 8) != 0) {
            currentFocus = "";
        }
        if ((mask & 16) != 0) {
            avoid = "";
        }
        if ((mask & 32) != 0) {
            promptTemplate = "";
        }
        // These checks run after the defaults are applied, so an argument that was swapped for a
        // default is never what b_2.t1 receives.
        b_2.t1(displayName, "displayName");
        b_2.t1(aiName, "aiName");
        b_2.t1(aboutMe, "aboutMe");
        b_2.t1(currentFocus, "currentFocus");
        b_2.t1(avoid, "avoid");
        b_2.t1(promptTemplate, "promptTemplate");
        b_2.t1(promptTemplateDefault, "promptTemplateDefault");
        this.displayName = displayName;
        this.aiName = aiName;
        this.aboutMe = aboutMe;
        this.currentFocus = currentFocus;
        this.avoid = avoid;
        this.promptTemplate = promptTemplate;
        this.promptTemplateDefault = promptTemplateDefault;
        // The last two fields get the same values the deserializing constructor uses when bits 128
        // and 256 are clear.
        this.promptTemplateCustomized = false;
        this.lastUpdatedAt = 0L;
    }

    /** Each clear bit of {@code mask} marks a field absent from the input, which then takes its default. */
    public ProfileDto(int mask, String displayName, String aiName, String aboutMe, String currentFocus, String avoid, String promptTemplate, String promptTemplateDefault, boolean promptTemplateCustomized, long lastUpdatedAt) {
        // Bit i is set only by deserialize after reading element i. Example: input holding just
        // aiName and lastUpdatedAt gives mask 2 | 256 = 258, so the other seven fields take their
        // defaults and their null or zero arguments are ignored.
        if ((mask & 1) == 0) {
            this.displayName = "";
        } else {
            this.displayName = displayName;
        }
        if ((mask & 2) == 0) {
            // Must match the literal in the six-field constructor and in serialize; if they
            // differed, an omitted aiName would not read back as the value that was skipped.
            this.aiName = "十一";
        } else {
            this.aiName = aiName;
        }
        if ((mask & 4) == 0) {
            this.aboutMe = "";
        } else {
            this.aboutMe = aboutMe;
        }
        if ((mask & 8) == 0) {
            this.currentFocus = "";
        } else {
            this.currentFocus = currentFocus;
        }
        if ((mask & 16) == 0) {
            this.avoid = "";
        } else {
            this.avoid = avoid;
        }
        if ((mask & 32) == 0) {
            this.promptTemplate = "";
        } else {
            this.promptTemplate = promptTemplate;
        }
        if ((mask & 64) == 0) {
            this.promptTemplateDefault = "";
        } else {
            this.promptTemplateDefault = promptTemplateDefault;
        }
        if ((mask & 128) == 0) {
            this.promptTemplateCustomized = false;
        } else {
            this.promptTemplateCustomized = promptTemplateCustomized;
        }
        if ((mask & 256) == 0) {
            this.lastUpdatedAt = 0L;
        } else {
            this.lastUpdatedAt = lastUpdatedAt;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileDto)) {
            return false;
        }
        ProfileDto profileDto = (ProfileDto) obj;
        // Compares all nine fields: the Strings through b_2.c1, the boolean and the long with ==.
        return b_2.c1(this.displayName, profileDto.displayName) && b_2.c1(this.aiName, profileDto.aiName) && b_2.c1(this.aboutMe, profileDto.aboutMe) && b_2.c1(this.currentFocus, profileDto.currentFocus) && b_2.c1(this.avoid, profileDto.avoid) && b_2.c1(this.promptTemplate, profileDto.promptTemplate) && b_2.c1(this.promptTemplateDefault, profileDto.promptTemplateDefault) && this.promptTemplateCustomized == profileDto.promptTemplateCustomized && this.lastUpdatedAt == profileDto.lastUpdatedAt;
    }

    @Override
    public final int hashCode() {
        // Folds every field that equals compares, starting from displayName and ending by adding
        // the hash of lastUpdatedAt, so adding or removing a field means changing both methods.
        return Long.hashCode(this.lastUpdatedAt) + j1_2.c(this.promptTemplateCustomized, j1_2.b(this.promptTemplateDefault, j1_2.b(this.promptTemplate, j1_2.b(this.avoid, j1_2.b(this.currentFocus, j1_2.b(this.aboutMe, j1_2.b(this.aiName, this.displayName.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Lists all nine fields by name, including the full prompt strings.
        StringBuilder builder = new StringBuilder("ProfileDto(displayName=");
        builder.append(this.displayName);
        builder.append(", aiName=");
        builder.append(this.aiName);
        builder.append(", aboutMe=");
        builder.append(this.aboutMe);
        builder.append(", currentFocus=");
        builder.append(this.currentFocus);
        builder.append(", avoid=");
        builder.append(this.avoid);
        builder.append(", promptTemplate=");
        builder.append(this.promptTemplate);
        builder.append(", promptTemplateDefault=");
        builder.append(this.promptTemplateDefault);
        builder.append(", promptTemplateCustomized=");
        builder.append(this.promptTemplateCustomized);
        builder.append(", lastUpdatedAt=");
        builder.append(this.lastUpdatedAt);
        builder.append(')');
        return builder.toString();
    }

    /**
     * Stateless apart from the static descriptor, and its constructor is private, so INSTANCE is
     * the one serializer shared by every caller.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The serial name and element count 9 define the wire shape; each addElement passes
            // true to mark the element optional, matching the defaults the constructors fill in,
            // and the call order fixes indices 0 to 8 that deserialize, serialize and
            // childSerializers all rely on.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.brimelix.cloud.ProfileDto", INSTANCE, 9);
            serialDescriptor.addElement("displayName", true);
            serialDescriptor.addElement("aiName", true);
            serialDescriptor.addElement("aboutMe", true);
            serialDescriptor.addElement("currentFocus", true);
            serialDescriptor.addElement("avoid", true);
            serialDescriptor.addElement("promptTemplate", true);
            serialDescriptor.addElement("promptTemplateDefault", true);
            serialDescriptor.addElement("promptTemplateCustomized", true);
            serialDescriptor.addElement("lastUpdatedAt", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public ProfileDto deserialize(Decoder decoder) {
            b_2.t1(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            // beginStructure and endStructure bracket all element reads, so the loop below must
            // finish before endStructure.
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            int mask = 0;
            // Start values for fields not yet read; they reach the constructor but are discarded
            // wherever the mask bit stays clear.
            boolean promptTemplateCustomized = false;
            String displayName = null;
            String aiName = null;
            String aboutMe = null;
            String currentFocus = null;
            String avoid = null;
            String promptTemplate = null;
            String promptTemplateDefault = null;
            long lastUpdatedAt = 0L;
            int reading = 1;
            while (reading != 0) {
                // Index -1 ends the loop, and any index outside 0 to 8 throws UnknownFieldException. A repeated
                // index overwrites the earlier value and leaves its bit set.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = 0;
                        continue;
                    case 0:
                        displayName = input.decodeStringElement(descriptor, 0);
                        mask |= 1;
                        continue;
                    case 1:
                        aiName = input.decodeStringElement(descriptor, 1);
                        mask |= 2;
                        continue;
                    case 2:
                        aboutMe = input.decodeStringElement(descriptor, 2);
                        mask |= 4;
                        continue;
                    case 3:
                        currentFocus = input.decodeStringElement(descriptor, 3);
                        mask |= 8;
                        continue;
                    case 4:
                        avoid = input.decodeStringElement(descriptor, 4);
                        mask |= 16;
                        continue;
                    case 5:
                        promptTemplate = input.decodeStringElement(descriptor, 5);
                        mask |= 32;
                        continue;
                    case 6:
                        promptTemplateDefault = input.decodeStringElement(descriptor, 6);
                        mask |= 64;
                        continue;
                    case 7:
                        promptTemplateCustomized = input.decodeBooleanElement(descriptor, 7);
                        mask |= 128;
                        continue;
                    case 8:
                        lastUpdatedAt = input.decodeLongElement(descriptor, 8);
                        mask |= 256;
                        continue;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // The mask, not null checks, tells the constructor which fields were present.
            return new ProfileDto(mask, displayName, aiName, aboutMe, currentFocus, avoid, promptTemplate, promptTemplateDefault, promptTemplateCustomized, lastUpdatedAt);
        }

        public void serialize(Encoder encoder, ProfileDto value) {
            b_2.t1(encoder, "encoder");
            b_2.t1(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(descriptor);
            // Fields equal to their defaults are written only when the output asks for them.
            boolean writeDisplayName = output.shouldEncodeElementDefault(descriptor, 0);
            String displayName = value.displayName;
            // Example: a displayName of "" is skipped unless writeDisplayName is true, and
            // deserialize then restores "" from the clear bit.
            if (writeDisplayName || !b_2.c1(displayName, "")) {
                ((CompositeEncoder) output).encodeStringElement(descriptor, 0, displayName);
            }
            boolean writeAiName = output.shouldEncodeElementDefault(descriptor, 1);
            String aiName = value.aiName;
            // Compared with the fixed aiName default literal rather than the empty string.
            if (writeAiName || !b_2.c1(aiName, "十一")) {
                ((CompositeEncoder) output).encodeStringElement(descriptor, 1, aiName);
            }
            boolean writeAboutMe = output.shouldEncodeElementDefault(descriptor, 2);
            String aboutMe = value.aboutMe;
            if (writeAboutMe || !b_2.c1(aboutMe, "")) {
                ((CompositeEncoder) output).encodeStringElement(descriptor, 2, aboutMe);
            }
            boolean writeCurrentFocus = output.shouldEncodeElementDefault(descriptor, 3);
            String currentFocus = value.currentFocus;
            if (writeCurrentFocus || !b_2.c1(currentFocus, "")) {
                ((CompositeEncoder) output).encodeStringElement(descriptor, 3, currentFocus);
            }
            boolean writeAvoid = output.shouldEncodeElementDefault(descriptor, 4);
            String avoid = value.avoid;
            if (writeAvoid || !b_2.c1(avoid, "")) {
                ((CompositeEncoder) output).encodeStringElement(descriptor, 4, avoid);
            }
            boolean writePromptTemplate = output.shouldEncodeElementDefault(descriptor, 5);
            String promptTemplate = value.promptTemplate;
            if (writePromptTemplate || !b_2.c1(promptTemplate, "")) {
                ((CompositeEncoder) output).encodeStringElement(descriptor, 5, promptTemplate);
            }
            boolean writePromptTemplateDefault = output.shouldEncodeElementDefault(descriptor, 6);
            String promptTemplateDefault = value.promptTemplateDefault;
            if (writePromptTemplateDefault || !b_2.c1(promptTemplateDefault, "")) {
                ((CompositeEncoder) output).encodeStringElement(descriptor, 6, promptTemplateDefault);
            }
            boolean writePromptTemplateCustomized = output.shouldEncodeElementDefault(descriptor, 7);
            boolean promptTemplateCustomized = value.promptTemplateCustomized;
            // Written whenever it is true, since false is the default.
            if (writePromptTemplateCustomized || promptTemplateCustomized) {
                ((CompositeEncoder) output).encodeBooleanElement(descriptor, 7, promptTemplateCustomized);
            }
            boolean writeLastUpdatedAt = output.shouldEncodeElementDefault(descriptor, 8);
            long lastUpdatedAt = value.lastUpdatedAt;
            // Zero is the default, so a profile with lastUpdatedAt 0 writes no element unless the
            // encoder asks for defaults.
            if (writeLastUpdatedAt || lastUpdatedAt != 0L) {
                ((CompositeEncoder) output).encodeLongElement(descriptor, 8, lastUpdatedAt);
            }
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for callers holding an untyped value; a value of another type fails the cast
            // with ClassCastException.
            serialize(encoder, (ProfileDto) value);
        }

        @Override
        public KSerializer[] childSerializers() {
            // Slot i serves element i: indices 0 to 6 are Strings, 7 the boolean and 8 the long,
            // and this order must track the descriptor.
            KSerializer[] serializers = new KSerializer[9];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            serializers[3] = stringSerializer;
            serializers[4] = stringSerializer;
            serializers[5] = stringSerializer;
            serializers[6] = stringSerializer;
            serializers[7] = BooleanSerializer.INSTANCE;
            serializers[8] = LongSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return o0_2.b;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Same instance as the static serializer() method.
            return $serializer.INSTANCE;
        }
    }
}
