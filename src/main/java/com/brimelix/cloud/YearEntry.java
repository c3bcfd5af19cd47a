/*
 * Holds a year string and an int count, with value equality and kotlinx.serialization support. The
 * nested $serializer singleton, reached through Companion.serializer, describes two optional
 * elements: year at index 0 and count at index 1. deserialize gathers whichever elements arrive
 * into a bit mask, and the mask constructor fills in the missing ones with an empty string or
 * zero. serialize leaves out a count of zero, and a year for which b_2.c1 against an empty string
 * is true, unless the encoder asks for defaults.
 */
package com.brimelix.cloud;

import f4.b_2;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.IntSerializer;
import k5.o0_2;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class YearEntry {
    public static final Companion Companion = new Companion();
    
    /**
     * Stored as a String, not a number. hashCode calls year.hashCode() directly, so it must not be
     * null.
     */
    public final String year;
    public final int count;
    
    // Fields whose bit is not set in seen1 take their default values.
    public YearEntry(int seen1, String year, int count) {
        super();
        // Bit 1 stands for year and bit 2 for count; for example, seen1 = 2 keeps the passed count
        // and sets year to an empty string.
        if ((seen1 & 1) == 0) {
            this.year = "";
        } else {
            this.year = year;
        }

        if ((seen1 & 2) == 0) {
            this.count = 0;
        } else {
            this.count = count;
        }
    }

    @Override
    public String toString() {
        return "YearEntry(year=" + this.year + ", count=" + this.count + ')';
    }

    @Override
    public int hashCode() {
        // Example: year "a" (hash 97) with count 2 gives 97 * 31 + 2 = 3009.
        int result = this.year.hashCode();
        result = result * 31 + Integer.hashCode(this.count);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof YearEntry)) {
            return false;
        }
        YearEntry o = (YearEntry) other;
        // The year is checked first through b_2.c1, and count is compared only when that check
        // passes.
        if (!b_2.c1(this.year, o.year)) {
            return false;
        }
        return this.count == o.count;
    }
    
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
    
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        
        @Override
        public KSerializer[] childSerializers() {
            // Index 0 is the string serializer and index 1 the int serializer, matching the
            // descriptor order.
            return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE};
        }
        
        public static final int $stable = 0;
        
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.brimelix.cloud.YearEntry",
                    INSTANCE, 2);
            // Both elements are marked optional, so input without either one still decodes and the
            // missing value is defaulted.
            serialDescriptor.addElement("year", true);
            serialDescriptor.addElement("count", true);
            descriptor = serialDescriptor;
        }
        
        @Override
        public YearEntry deserialize(Decoder decoder) {
            b_2.t1(decoder, "decoder");
            SerialDescriptor descriptor1 = getDescriptor();
            CompositeDecoder decoder1 = decoder.beginStructure(descriptor1);
            String year = null;
            int count = 0;
            decoder1.decodeSequentially();
            // Collects bit 1 << index for each element read, then goes to the constructor as
            // seen1.
            int bitMask = 0;
            boolean decoded = true;
            while (decoded) {
                // -1 ends the loop, and any index other than 0 or 1 throws UnknownFieldException.
                int index = decoder1.decodeElementIndex(descriptor1);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        count = decoder1.decodeIntElement(descriptor1, 1);
                        bitMask |= 2;
                    } else {
                        year = decoder1.decodeStringElement(descriptor1, 0);
                        bitMask |= 1;
                    }
                } else {
                    decoded = false;
                }
            }
            // Closes the structure before the object is built, matching the beginStructure call.
            decoder1.endStructure(descriptor1);
            return new YearEntry(bitMask, year, count);
        }
        
        public void serialize(Encoder encoder, YearEntry value) {
            b_2.t1(encoder, "encoder");
            b_2.t1(value, "value");
            SerialDescriptor descriptor1 = getDescriptor();
            kotlinx.serialization.encoding.CompositeEncoder encoder1 = encoder.beginStructure(descriptor1);
            // For example, count=0 with a year for which b_2.c1 against an empty string is false
            // writes only year. If shouldEncodeElementDefault returns true, both elements are
            // written.
            if (encoder1.shouldEncodeElementDefault(descriptor1, 0) || !b_2.c1(value.year, "")) {
                ((CompositeEncoder) encoder1).encodeStringElement(descriptor1, 0, value.year);
            }
            if (encoder1.shouldEncodeElementDefault(descriptor1, 1) || value.count != 0) {
                ((CompositeEncoder) encoder1).encodeIntElement(descriptor1, 1, value.count);
            }
            encoder1.endStructure(descriptor1);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value of another type throws
            // ClassCastException on the cast.
            serialize(encoder, (YearEntry) value);
        }
        
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
        
        @Override
        public KSerializer[] typeParametersSerializers() {
            return o0_2.b;
        }
        
        private $serializer() {
        }

    }

}
