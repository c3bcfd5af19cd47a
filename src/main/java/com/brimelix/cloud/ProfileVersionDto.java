/*
 * Describes one stored profile version by id, creation time, policy, summary and size, and
 * converts it to and from kotlinx.serialization formats through the nested $serializer. Its only
 * constructor takes a presence mask from deserialize and gives each absent field its default of 0
 * or the empty string. serialize skips fields equal to those defaults unless the encoder asks for
 * them, so a skipped field reads back as the same value. The versionId field travels under the
 * serial name "id", which toString also uses.
 */
package com.brimelix.cloud;

import app.chat.p_2;

import f4.b_2;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.IntSerializer;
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

public final class ProfileVersionDto {
    public static final Companion Companion = new Companion();
    /**
     * Element index 4, mask bit 16; defaults to 0.
     */
    public final int size;

    /**
     * Element index 3, mask bit 8; defaults to the empty string.
     */
    public final String summary;

    /**
     * Element index 2, mask bit 4; defaults to the empty string.
     */
    public final String policy;
    /**
     * Element index 1, mask bit 2; defaults to 0.
     */
    public final long createdAt;
    /**
     * Element index 0, mask bit 1, serialized as "id"; it is declared last here, but element
     * order, not field order, governs the wire and the mask.
     */
    public final long versionId;

    /** Each clear bit of {@code mask} marks a field absent from the input, which then takes its default. */
    public ProfileVersionDto(int mask, long versionId, long createdAt, String policy, String summary, int size) {
        // Parameter order follows element order 0 to 4 and bits 1 to 16. Example: input holding
        // only id and size gives mask 1 | 16 = 17, so createdAt becomes 0 and policy and summary
        // become empty strings.
        if ((mask & 1) == 0) {
            this.versionId = 0L;
        } else {
            this.versionId = versionId;
        }
        if ((mask & 2) == 0) {
            this.createdAt = 0L;
        } else {
            this.createdAt = createdAt;
        }
        if ((mask & 4) == 0) {
            this.policy = "";
        } else {
            this.policy = policy;
        }
        if ((mask & 8) == 0) {
            this.summary = "";
        } else {
            this.summary = summary;
        }
        if ((mask & 16) == 0) {
            this.size = 0;
        } else {
            this.size = size;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileVersionDto)) {
            return false;
        }
        ProfileVersionDto profileVersionDto = (ProfileVersionDto) obj;
        // Compares all five fields; the Strings go through b_2.c1 and the numbers through ==.
        return this.versionId == profileVersionDto.versionId && this.createdAt == profileVersionDto.createdAt && b_2.c1(this.policy, profileVersionDto.policy) && b_2.c1(this.summary, profileVersionDto.summary) && this.size == profileVersionDto.size;
    }

    @Override
    public final int hashCode() {
        // Starts from versionId, folds in createdAt, policy and summary, then adds the hash of
        // size, covering every field that equals compares.
        return Integer.hashCode(this.size) + j1_2.b(this.summary, j1_2.b(this.policy, p_2.c(this.createdAt, Long.hashCode(this.versionId) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Labels versionId as id, matching its serial name.
        StringBuilder builder = new StringBuilder("ProfileVersionDto(id=");
        builder.append(this.versionId);
        builder.append(", createdAt=");
        builder.append(this.createdAt);
        builder.append(", policy=");
        builder.append(this.policy);
        builder.append(", summary=");
        builder.append(this.summary);
        builder.append(", size=");
        builder.append(this.size);
        builder.append(')');
        return builder.toString();
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.brimelix.cloud.ProfileVersionDto", INSTANCE, 5);
            // Renaming "id" changes the wire key without touching the field; all five elements are
            // optional, so any of them may be missing from input.
            serialDescriptor.addElement("id", true);
            serialDescriptor.addElement("createdAt", true);
            serialDescriptor.addElement("policy", true);
            serialDescriptor.addElement("summary", true);
            serialDescriptor.addElement("size", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public ProfileVersionDto deserialize(Decoder decoder) {
            b_2.t1(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            int mask = 0;
            // Placeholders; the constructor discards any whose bit is never set.
            int size = 0;
            long versionId = 0L;
            long createdAt = 0L;
            String policy = null;
            String summary = null;
            int reading = 1;
            while (reading != 0) {
                // Index -1 ends the loop; any index outside 0 to 4 throws UnknownFieldException.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = 0;
                        continue;
                    case 0:
                        versionId = input.decodeLongElement(descriptor, 0);
                        mask |= 1;
                        continue;
                    case 1:
                        createdAt = input.decodeLongElement(descriptor, 1);
                        mask |= 2;
                        continue;
                    case 2:
                        policy = input.decodeStringElement(descriptor, 2);
                        mask |= 4;
                        continue;
                    case 3:
                        summary = input.decodeStringElement(descriptor, 3);
                        mask |= 8;
                        continue;
                    case 4:
                        size = input.decodeIntElement(descriptor, 4);
                        mask |= 16;
                        continue;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // Arguments go in the constructor's parameter order, which follows element order, not
            // field declaration order.
            return new ProfileVersionDto(mask, versionId, createdAt, policy, summary, size);
        }

        public void serialize(Encoder encoder, ProfileVersionDto value) {
            b_2.t1(encoder, "encoder");
            b_2.t1(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(descriptor);
            // Fields equal to their defaults are written only when the output asks for them.
            boolean writeVersionId = output.shouldEncodeElementDefault(descriptor, 0);
            long versionId = value.versionId;
            // A versionId of 0 is skipped, and reading restores 0 from the clear bit, so 0
            // round-trips as an absent id.
            if (writeVersionId || versionId != 0L) {
                ((CompositeEncoder) output).encodeLongElement(descriptor, 0, versionId);
            }
            boolean writeCreatedAt = output.shouldEncodeElementDefault(descriptor, 1);
            long createdAt = value.createdAt;
            if (writeCreatedAt || createdAt != 0L) {
                ((CompositeEncoder) output).encodeLongElement(descriptor, 1, createdAt);
            }
            boolean writePolicy = output.shouldEncodeElementDefault(descriptor, 2);
            String policy = value.policy;
            if (writePolicy || !b_2.c1(policy, "")) {
                ((CompositeEncoder) output).encodeStringElement(descriptor, 2, policy);
            }
            boolean writeSummary = output.shouldEncodeElementDefault(descriptor, 3);
            String summary = value.summary;
            if (writeSummary || !b_2.c1(summary, "")) {
                ((CompositeEncoder) output).encodeStringElement(descriptor, 3, summary);
            }
            boolean writeSize = output.shouldEncodeElementDefault(descriptor, 4);
            int size = value.size;
            // A size of 0 is left out for the same reason and reads back as 0.
            if (writeSize || size != 0) {
                ((CompositeEncoder) output).encodeIntElement(descriptor, 4, size);
            }
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge; a value of another type fails the cast with ClassCastException.
            serialize(encoder, (ProfileVersionDto) value);
        }

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] serializers = new KSerializer[5];
            // Slots follow indices 0 to 4: both long fields share LongSerializer.INSTANCE, both String fields share
            // StringSerializer.INSTANCE, and size uses IntSerializer.INSTANCE.
            serializers[1] = serializers[0] = LongSerializer.INSTANCE;
            serializers[3] = serializers[2] = StringSerializer.INSTANCE;
            serializers[4] = IntSerializer.INSTANCE;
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
            // Returns $serializer.INSTANCE, the single serializer instance for this class.
            return $serializer.INSTANCE;
        }
    }
}
