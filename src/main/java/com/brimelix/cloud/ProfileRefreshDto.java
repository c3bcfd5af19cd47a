/*
 * Pairs a draft ProfileDto with a list of change strings and serializes the pair through the
 * nested $serializer, which hands the draft to ProfileDto.$serializer and the list to the shared
 * serializer in the static serializers array. The only constructor takes a presence mask, so
 * deserialization and default construction follow the same path. Each field is omitted on output
 * when it matches its default and is restored to that default on input.
 */
package com.brimelix.cloud;

import e4.s_2;

import f4.b_2;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import java.util.List;

import kotlinx.serialization.internal.ArrayListSerializer;
import k5.o0_2;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ProfileRefreshDto {
    public static final Companion Companion = new Companion();

    /** Kotlin callers write ProfileRefreshDto.serializer(), as on the companion of a Kotlin class. */
    public static KSerializer<ProfileRefreshDto> serializer() {
        return $serializer.INSTANCE;
    }
    /**
     * Indexed by element. Slot 0 is null because draft goes through ProfileDto.$serializer
     * directly, and slot 1 is built around StringSerializer.INSTANCE, the serializer ProfileDto uses for its String
     * fields.
     */
    public static final KSerializer[] serializers = {null, new ArrayListSerializer(StringSerializer.INSTANCE)};

    /**
     * Element index 0, mask bit 1; defaults to a ProfileDto built with mask 511.
     */
    public final ProfileDto draft;

    /**
     * Element index 1, mask bit 2; its elements are decoded as Strings by serializers[1].
     */
    public final List changes;

    /** Each clear bit of {@code mask} marks a field absent from the input, which then takes its default. */
    public ProfileRefreshDto(int mask, ProfileDto profileDto, List list) {
        if ((mask & 1) == 0) {
            // Mask 511 sets all six low bits the seven-argument ProfileDto constructor reads, so
            // every null here becomes its default; serialize builds the same value to decide
            // whether draft can be omitted.
            this.draft = new ProfileDto(null, null, null, null, null, null, 511);
        } else {
            this.draft = profileDto;
        }
        if ((mask & 2) == 0) {
            // The same value serialize compares changes against, so a skipped list reads back as
            // this.
            this.changes = s_2.h;
        } else {
            this.changes = list;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileRefreshDto)) {
            return false;
        }
        ProfileRefreshDto profileRefreshDto = (ProfileRefreshDto) obj;
        return b_2.c1(this.draft, profileRefreshDto.draft) && b_2.c1(this.changes, profileRefreshDto.changes);
    }

    @Override
    public final int hashCode() {
        // Example: with draft hash h and changes hash c the result is 31 * h + c, so it depends on
        // ProfileDto.hashCode.
        return this.changes.hashCode() + (this.draft.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ProfileRefreshDto(draft=");
        builder.append(this.draft);
        builder.append(", changes=");
        builder.append(this.changes);
        builder.append(')');
        return builder.toString();
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Two optional elements: draft at index 0 and changes at index 1.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.brimelix.cloud.ProfileRefreshDto", INSTANCE, 2);
            serialDescriptor.addElement("draft", true);
            serialDescriptor.addElement("changes", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public ProfileRefreshDto deserialize(Decoder decoder) {
            b_2.t1(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // Read once before the loop; slot 1 decodes the list, and slot 0 is not used here.
            KSerializer[] elementSerializers = ProfileRefreshDto.serializers;
            input.decodeSequentially();
            ProfileDto draft = null;
            int reading = 1;
            int mask = 0;
            List changes = null;
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = 0;
                        continue;
                    case 0:
                        // The earlier draft, null on the first read, goes in as the previous value
                        // for this element.
                        draft = (ProfileDto) input.decodeSerializableElement(descriptor, 0, ProfileDto.$serializer.INSTANCE, draft);
                        mask |= 1;
                        continue;
                    case 1:
                        changes = (List) input.decodeSerializableElement(descriptor, 1, elementSerializers[1], changes);
                        mask |= 2;
                        continue;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // Example: input holding only changes gives mask 2, so draft takes its default.
            return new ProfileRefreshDto(mask, draft, changes);
        }

        public void serialize(Encoder encoder, ProfileRefreshDto value) {
            b_2.t1(encoder, "encoder");
            b_2.t1(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(descriptor);
            // Fields equal to their defaults are written only when the output asks for them.
            boolean writeDraft = output.shouldEncodeElementDefault(descriptor, 0);
            ProfileDto draft = value.draft;
            // A new default draft is built on every call just for this comparison.
            if (writeDraft || !b_2.c1(draft, new ProfileDto(null, null, null, null, null, null, 511))) {
                ProfileDto.$serializer draftSerializer = ProfileDto.$serializer.INSTANCE;
                ((CompositeEncoder) output).encodeSerializableElement(descriptor, 0, draftSerializer, draft);
            }
            boolean writeChanges = output.shouldEncodeElementDefault(descriptor, 1);
            List changes = value.changes;
            // changes is written unless it matches s_2.h, the value the constructor uses when bit
            // 2 is clear.
            if (writeChanges || !b_2.c1(changes, s_2.h)) {
                KSerializer changesSerializer = ProfileRefreshDto.serializers[1];
                ((CompositeEncoder) output).encodeSerializableElement(descriptor, 1, changesSerializer, changes);
            }
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ProfileRefreshDto) value);
        }

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] elementSerializers = ProfileRefreshDto.serializers;
            // Lists element serializers in index order; slot 1 comes from the static array so the
            // list serializer is the same one deserialize and serialize use.
            return new KSerializer[]{ProfileDto.$serializer.INSTANCE, elementSerializers[1]};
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
            return $serializer.INSTANCE;
        }
    }
}
