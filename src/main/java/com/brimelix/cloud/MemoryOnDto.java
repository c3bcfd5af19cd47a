/*
 * Wraps one boolean, on, and serializes it with kotlinx.serialization as a structure holding a
 * single element. The element is registered as required: serialize always writes it, deserialize
 * sets bit 0 of a mask when it reads it, and the mask constructor passes a mask without that bit
 * to SerializationHelper.throwMissingFields instead of falling back to false.
 */
package com.brimelix.cloud;

import plugin.SerializationHelper;

import intrinsics.ComposeExtensions;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.BooleanSerializer;
import serializers.EmptyTypeSerializers;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class MemoryOnDto {
    public static final Companion Companion = new Companion();

    /** Kotlin callers write MemoryOnDto.serializer(), as on the companion of a Kotlin class. */
    public static KSerializer<MemoryOnDto> serializer() {
        return $serializer.INSTANCE;
    }
    public final boolean on;

    public MemoryOnDto(boolean on) {
        this.on = on;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MemoryOnDto)) return false;
        MemoryOnDto memoryOnDto = (MemoryOnDto) other;
        return this.on == memoryOnDto.on;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, which stays consistent with
        // equals, since equals also compares only on.
        return Boolean.hashCode(this.on);
    }

    @Override
    public final String toString() {
        return "MemoryOnDto(on=" + this.on + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.brimelix.cloud.MemoryOnDto", $serializer, 1);
            // false marks on as not optional, which is why the mask constructor rejects input that
            // lacks it.
            pluginGeneratedSerialDescriptor.addElement("on", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return EmptyTypeSerializers.EMPTY;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{BooleanSerializer.INSTANCE};
        }

        @Override
        public MemoryOnDto deserialize(Decoder decoder) {
            ComposeExtensions.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor2);
            input.decodeSequentially();
            boolean on = false;
            int reading = 1;
            int flags = 0;

            while (reading != 0) {
                int decodeElementIndex = input.decodeElementIndex(descriptor2);
                // -1 is CompositeDecoder.DECODE_DONE and ends the loop; 0 is the only known index,
                // so any other index throws UnknownFieldException.
                if (decodeElementIndex == -1) {
                    reading = 0;
                } else if (decodeElementIndex != 0) {
                    throw new UnknownFieldException(decodeElementIndex);
                } else {
                    on = input.decodeBooleanElement(descriptor2, 0);
                    // If on is read twice, the last value wins; the mask only records that on was
                    // seen at least once.
                    flags |= 1;
                }
            }
            input.endStructure(descriptor2);
            // Worked case: an input with on set to true leaves flags at 1 and yields
            // MemoryOnDto(true), while an input with no elements leaves flags at 0 and takes the
            // missing-field path.
            return new MemoryOnDto(flags, on);
        }

        public void serialize(Encoder encoder, MemoryOnDto value) {
            ComposeExtensions.checkNotNullParameter(encoder, "encoder");
            ComposeExtensions.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            ((CompositeEncoder) output).encodeBooleanElement(descriptor2, 0, value.on);
            output.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value of any other type fails the cast
            // with ClassCastException.
            serialize(encoder, (MemoryOnDto) value);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Used by deserialize, where bit 0 of flags means on was read; the one-argument constructor
     * above skips this check.
     */
    public MemoryOnDto(int flags, boolean on) {
        if ((flags & 1) == 0) {
            SerializationHelper.throwMissingFields(flags, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.on = on;
    }
}
