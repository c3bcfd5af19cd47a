/*
 * Holds a count and two lists, one of MonthEntry values and one of YearEntry values, and converts
 * them to and from kotlinx.serialization formats through the nested $serializer. Decoding reads
 * elements in whatever order the decoder reports them and sets one bit per element read. The
 * constructor then uses that mask to put defaults in place of missing elements. Encoding skips an
 * element whose value matches its default unless the encoder asks for defaults. The static
 * fieldSerializers array is indexed by element position, and childSerializers, deserialize and
 * serialize all look up list serializers there.
 */
package com.brimelix.cloud;

import e4.s_2;

import f4.b_2;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import java.util.List;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import k5.o0_2;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class MonthsDto {

    public static final Companion Companion = new Companion();

    /** Kotlin callers write MonthsDto.serializer(), as on the companion of a Kotlin class. */
    public static KSerializer<MonthsDto> serializer() {
        return $serializer.INSTANCE;
    }
    /**
     * Slot 0 stays null because count goes through the int-specific encode and decode calls. Slots
     * 1 and 2 hold the list serializers for months and years.
     */
    public static final KSerializer[] fieldSerializers;

    public final int count;
    public final List months;
    public final List years;

    // Each bit of seen marks a field that was read; fields whose bit is unset get their default.
    public MonthsDto(int seen, int count, List months, List years) {
        // With seen = 2 (only months read), bit 1 is clear, so count becomes 0 whatever value was
        // passed in.
        this.count = (seen & 1) == 0 ? 0 : count;
        // Missing months and missing years both fall back to this same s_2.h reference, which
        // serialize later tests against to decide whether to omit a list.
        List empty = s_2.h;
        this.months = (seen & 2) == 0 ? empty : months;
        this.years = (seen & 4) == 0 ? empty : years;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MonthsDto) || this.count != ((MonthsDto) obj).count ||
                !b_2.c1(this.months, ((MonthsDto) obj).months) ||
                !b_2.c1(this.years, ((MonthsDto) obj).years)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order count, months, years with multiplier 31. For count = 1 the
        // partial value is 1*31 = 31, then (31 + months hash)*31, and the years hash is added
        // last.
        return this.years.hashCode() + ((this.months.hashCode() + (Integer.hashCode(this.count) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "MonthsDto(count=" + this.count + ", months=" + this.months + ", years=" + this.years + ")";
    }

    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 0;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // The element count 3 and the order of the addElement calls fix indices 0, 1 and 2.
            // These must match the checks in deserialize, the bits in the constructor and the
            // slots in fieldSerializers.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.brimelix.cloud.MonthsDto", INSTANCE, 3);
            // The true flag marks each element optional, so a decoder can accept input that omits
            // it.
            pluginGeneratedSerialDescriptor.addElement("count", true);
            pluginGeneratedSerialDescriptor.addElement("months", true);
            pluginGeneratedSerialDescriptor.addElement("years", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Slot 0 names IntSerializer directly, since fieldSerializers[0] is null.
            return new KSerializer[]{IntSerializer.INSTANCE, MonthsDto.fieldSerializers[1], MonthsDto.fieldSerializers[2]};
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return o0_2.b;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final MonthsDto deserialize(Decoder decoder) {
            b_2.t1(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            // The loop below reads elements until the decoder returns -1, and endStructure then
            // closes this structure.
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = MonthsDto.fieldSerializers;
            composite.decodeSequentially();
            int count = 0;
            List months = null;
            List years = null;
            int seen = 0;
            boolean running = true;
            while (running) {
                // Index 0 is count, 1 is months and 2 is years. Any other non-negative index is an
                // element the descriptor does not declare and raises UnknownFieldException.
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    running = false;
                } else if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            throw new UnknownFieldException(index);
                        }
                        // The current local is passed as the previous value; it is null unless
                        // years already appeared earlier in the same input.
                        years = (List) composite.decodeSerializableElement(serialDescriptor, 2, serializers[2], years);
                        seen |= 4;
                    } else {
                        months = (List) composite.decodeSerializableElement(serialDescriptor, 1, serializers[1], months);
                        seen |= 2;
                    }
                } else {
                    count = composite.decodeIntElement(serialDescriptor, 0);
                    seen |= 1;
                }
            }
            composite.endStructure(serialDescriptor);
            // For example, input with only count 5 gives seen = 1, so the result has count 5 and
            // both lists set to s_2.h.
            return new MonthsDto(seen, count, months, years);
        }

        public final void serialize(Encoder encoder, MonthsDto value) {
            b_2.t1(encoder, "encoder");
            b_2.t1(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            kotlinx.serialization.encoding.CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            Companion companion = MonthsDto.Companion;
            // Count is written when the encoder is set to encode defaults or when count is not 0.
            // Otherwise a 0 is left out, and decoding restores it as 0 through the cleared bit.
            if ((composite.shouldEncodeElementDefault(serialDescriptor, 0)) || value.count != 0) {
                CompositeEncoder elementEncoder = (CompositeEncoder) composite;
                elementEncoder.encodeIntElement(serialDescriptor, 0, value.count);
            }
            // Same rule for each list: it is skipped only when b_2.c1(list, s_2.h) holds and
            // defaults are not requested.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || !b_2.c1(value.months, s_2.h)) {
                CompositeEncoder elementEncoder = (CompositeEncoder) composite;
                elementEncoder.encodeSerializableElement(serialDescriptor, 1, MonthsDto.fieldSerializers[1], value.months);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || !b_2.c1(value.years, s_2.h)) {
                CompositeEncoder elementEncoder = (CompositeEncoder) composite;
                elementEncoder.encodeSerializableElement(serialDescriptor, 2, MonthsDto.fieldSerializers[2], value.years);
            }
            // Every element write must happen between beginStructure and this call.
            composite.endStructure(serialDescriptor);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface method; an argument that is not a MonthsDto fails
            // here with ClassCastException.
            serialize(encoder, (MonthsDto) obj);
        }
    }

    /**
     * Companion.serializer() and the static serializer() return the same singleton INSTANCE.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    static {
        KSerializer[] serializers = new KSerializer[3];
        serializers[0] = null;
        // Each list serializer wraps the element type's own $serializer, so months and years are
        // written as sequences of MonthEntry and YearEntry values.
        serializers[1] = new ArrayListSerializer(MonthEntry.$serializer.INSTANCE);
        serializers[2] = new ArrayListSerializer(YearEntry.$serializer.INSTANCE);
        fieldSerializers = serializers;
    }
}
