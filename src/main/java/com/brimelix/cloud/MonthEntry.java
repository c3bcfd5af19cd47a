/*
 * Pairs a string ym with an int count and serializes both through kotlinx.serialization as
 * optional elements. serialize writes each one only when it differs from its default or the
 * encoder asks for defaults. deserialize reads the elements in any order and sets bit 0 for ym and
 * bit 1 for count, and the mask constructor replaces anything unread with its default. That
 * constructor is the only one, so direct construction with both values kept passes flags 3.
 */
package com.brimelix.cloud;

import intrinsics.ComposeExtensions;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import serializers.EmptyTypeSerializers;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class MonthEntry {
    public static final Companion Companion = new Companion();
    public final String ym;
    public final int count;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MonthEntry)) {
            return false;
        }
        MonthEntry monthEntry = (MonthEntry) other;
        if (!ComposeExtensions.areEqual(this.ym, monthEntry.ym)) {
            return false;
        }
        return this.count == monthEntry.count;
    }

    @Override
    public final int hashCode() {
        // Computed as ym's hash times 31 plus Integer.hashCode(count), which equals count itself;
        // for example, ym hashing to 10 with count 3 gives 313.
        return Integer.hashCode(this.count) + (this.ym.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "MonthEntry(ym=" + this.ym + ", count=" + this.count + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            $serializer $serializerArchived = new $serializer();
            INSTANCE = $serializerArchived;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.brimelix.cloud.MonthEntry", $serializerArchived, 2);
            // true makes both elements optional, and the call order fixes ym at index 0 and count
            // at index 1, matching the cases in deserialize and the mask bits.
            pluginGeneratedSerialDescriptor.addElement("ym", true);
            pluginGeneratedSerialDescriptor.addElement("count", true);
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
            // There is one serializer per element in index order: the string serializer for ym and
            // the int serializer for count.
            return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        @Override
        public MonthEntry deserialize(Decoder decoder) {
            ComposeExtensions.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor2);
            input.decodeSequentially();
            boolean reading = true;
            // ym starts as null, but if it is never read its bit stays clear and the constructor
            // substitutes the default, so this null never reaches the field.
            int count = 0;
            int flags = 0;
            String ym = null;
            while (reading) {
                int index = input.decodeElementIndex(descriptor2);
                if (index == -1) {
                    reading = false;
                } else {
                    if (index == 0) {
                        ym = input.decodeStringElement(descriptor2, 0);
                        flags |= 1;
                    } else if (index == 1) {
                        count = input.decodeIntElement(descriptor2, 1);
                        flags |= 2;
                    } else {
                        // Any index other than 0, 1 or -1 (CompositeDecoder.DECODE_DONE) throws
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(descriptor2);
            // Worked case: an input holding only count 7 ends with flags 2, giving ym its default
            // and count 7.
            return new MonthEntry(flags, ym, count);
        }

        public void serialize(Encoder encoder, MonthEntry value) {
            ComposeExtensions.checkNotNullParameter(encoder, "encoder");
            ComposeExtensions.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            // A field equal to its default is written only when output.shouldEncodeElementDefault(descriptor2, 0) returns
            // true. Otherwise the key is omitted and decoding restores the default.
            if (output.shouldEncodeElementDefault(descriptor2, 0) || !ComposeExtensions.areEqual(value.ym, "")) {
                ((CompositeEncoder) output).encodeStringElement(descriptor2, 0, value.ym);
            }
            // count is tested with value.count != 0 rather than areEqual, so -5 or any other
            // non-zero count is always written.
            if (output.shouldEncodeElementDefault(descriptor2, 1) || value.count != 0) {
                ((CompositeEncoder) output).encodeIntElement(descriptor2, 1, value.count);
            }
            output.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value of any other type fails the cast.
            serialize(encoder, (MonthEntry) value);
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
     * Bit 0 guards ym and bit 1 guards count, and a passed value is ignored when its bit is clear;
     * for example, flags 1 with count 5 gives count 0.
     */
    public MonthEntry(int flags, String str, int count) {
        if ((flags & 1) == 0) {
            this.ym = "";
        } else {
            this.ym = str;
        }
        if ((flags & 2) == 0) {
            this.count = 0;
        } else {
            this.count = count;
        }
    }
}
