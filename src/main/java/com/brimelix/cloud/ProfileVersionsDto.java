/*
 * Holds a timestamp and a list of ProfileVersionDto entries, and converts them to and from any
 * kotlinx.serialization format through the nested $serializer. Decoding reads elements in whatever
 * order the decoder reports them and records each one in a bit mask. It then hands the mask and
 * the values to the mask-taking constructor, which puts 0L or DefaultActions.EMPTY in place of any
 * element that was absent. Encoding skips an element whose value equals that default unless the
 * format asks for defaults, so an omitted element comes back as the same default.
 */
package com.brimelix.cloud;

import collections.DefaultActions;

import checks.ComposeExtensions;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import java.util.List;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LongSerializer;
import serializers.FileState;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ProfileVersionsDto {

    public static final Companion Companion = new Companion();

    /** Kotlin callers write ProfileVersionsDto.serializer(), as on the companion of a Kotlin class. */
    public static KSerializer<ProfileVersionsDto> serializer() {
        return $serializer.INSTANCE;
    }
    /**
     * Slot 1 holds the list serializer for the versions element and is shared by childSerializers,
     * deserialize and serialize. Slot 0 stays null because the long element is handled by
     * LongSerializer directly.
     */
    public static final KSerializer[] SERIALIZERS = {null, new ArrayListSerializer(ProfileVersionDto.$serializer.INSTANCE)};

    /** 最后一次版本变动的时间戳 */
    public final long lastUpdatedAt;
    /**
     * Raw List of ProfileVersionDto values as produced by SERIALIZERS[1]; it holds
     * DefaultActions.EMPTY when the element was absent from the input.
     */
    public final List versions;

    /**
     * Single stateless instance, reached through serializer() and Companion.serializer(). The
     * descriptor built in its static block has two elements, both marked optional, so the absence
     * of either is not an error.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            $serializer $serializer;
            $serializer = new $serializer();
            INSTANCE = $serializer;
            PluginGeneratedSerialDescriptor plugingeneratedserialdescriptor;
            // The element count 2 must match the two addElement calls and the indexes 0 and 1 used
            // by deserialize and serialize.
            plugingeneratedserialdescriptor = new PluginGeneratedSerialDescriptor("com.brimelix.cloud.ProfileVersionsDto", $serializer, 2);
            plugingeneratedserialdescriptor.addElement("lastUpdatedAt", true);
            plugingeneratedserialdescriptor.addElement("versions", true);
            descriptor = plugingeneratedserialdescriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{LongSerializer.INSTANCE, ProfileVersionsDto.SERIALIZERS[1]};
        }

        @Override
        public ProfileVersionsDto deserialize(Decoder decoder) {
            ComposeExtensions.checkParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder reader = decoder.beginStructure(descriptor2);
            KSerializer[] serializers = ProfileVersionsDto.SERIALIZERS;
            reader.decodeSequentially();
            boolean reading = true;
            long lastUpdatedAt = 0;
            List list = null;
            // Bit 0 marks lastUpdatedAt as read and bit 1 marks versions. For example, input
            // holding only versions leaves seen = 2, so the constructor stores 0L for the
            // timestamp.
            int seen = 0;
            while (reading) {
                // An index of -1 means the decoder has no more elements; any index other than 0 or
                // 1 is rejected with UnknownFieldException.
                int index = reader.decodeElementIndex(descriptor2);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    lastUpdatedAt = reader.decodeLongElement(descriptor2, 0);
                    seen |= 1;
                } else if (index == 1) {
                    // The list decoded so far is passed as the previous value, which the library
                    // may use if the same element appears again.
                    list = (List) reader.decodeSerializableElement(descriptor2, 1, serializers[1], list);
                    seen |= 2;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            reader.endStructure(descriptor2);
            return new ProfileVersionsDto(seen, lastUpdatedAt, list);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, ProfileVersionsDto value) {
            ComposeExtensions.checkParameter(encoder, "encoder");
            ComposeExtensions.checkParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder writer = encoder.beginStructure(descriptor2);
            Companion companion = ProfileVersionsDto.Companion;
            // The timestamp is written only when it differs from 0L or the format requests
            // defaults; this matches the constructor's fallback, so an omitted 0 decodes back to
            // 0.
            if (writer.shouldEncodeElementDefault(descriptor2, 0) || value.lastUpdatedAt != 0L) {
                ((CompositeEncoder) writer).encodeLongElement(descriptor2, 0, value.lastUpdatedAt);
            }
            // The versions element is skipped when it equals DefaultActions.EMPTY, which is the
            // same value the constructor restores when bit 1 is unset.
            if (writer.shouldEncodeElementDefault(descriptor2, 1) || !ComposeExtensions.areEqual(value.versions, DefaultActions.EMPTY)) {
                ((CompositeEncoder) writer).encodeSerializableElement(descriptor2, 1, ProfileVersionsDto.SERIALIZERS[1], value.versions);
            }
            writer.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (ProfileVersionsDto) o);
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return FileState.EMPTY_SERIALIZERS;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Constructor used by deserialize. Bits 0 and 1 of seen tell whether each argument was
     * actually decoded; an unset bit discards the argument and stores the default instead.
     */
    public ProfileVersionsDto(int seen, long lastUpdatedAt, List versions) {
        if ((seen & 1) == 0) {
            this.lastUpdatedAt = 0L;
        } else {
            this.lastUpdatedAt = lastUpdatedAt;
        }
        if ((seen & 2) == 0) {
            this.versions = DefaultActions.EMPTY;
        } else {
            this.versions = versions;
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof ProfileVersionsDto)) {
            return false;
        } else {
            final ProfileVersionsDto thatObj = (ProfileVersionsDto) object;
            if (this.lastUpdatedAt != thatObj.lastUpdatedAt) return false;
            return ComposeExtensions.areEqual(this.versions, thatObj.versions);
        }
    }

    @Override
    public final int hashCode() {
        // For example, lastUpdatedAt = 1 gives Long.hashCode(1) * 31 = 31, and the result is 31
        // plus the list's hash. The hash uses the same two fields that equals compares.
        int hash = Long.hashCode(this.lastUpdatedAt) * 31;
        return versions.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "ProfileVersionsDto(lastUpdatedAt=" + this.lastUpdatedAt + ", versions=" + this.versions + ")";
    }
}
