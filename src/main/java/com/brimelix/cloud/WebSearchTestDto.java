/*
 * Holds four values, a boolean ok flag, a message string, an int document count and a long latency
 * in milliseconds, and converts them to and from kotlinx.serialization formats.
 * Companion.serializer returns the single $serializer instance, whose descriptor lists the four
 * elements at indices 0 to 3. deserialize reads elements in whatever order the decoder reports
 * them and records each one in a bit mask. That mask goes to the int-first constructor, which puts
 * a default in every field that did not arrive. serialize writes a field only when the encoder
 * asks for defaults or the value is not at its default.
 */
package com.brimelix.cloud;

import f4.b_2;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.LongSerializer;
import k5.o0_2;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class WebSearchTestDto {
    public static final Companion Companion = new Companion();
    /**
     * Defaults to false when absent from the input, and is written only when true unless the
     * encoder asks for defaults.
     */
    public final boolean ok;
    
    /**
     * hashCode calls message.hashCode() without a guard, so this field must not be null once the
     * object exists; the mask constructor puts in an empty string when bit 2 is clear.
     */
    public final String message;
    public final int docCount;
    public final long latencyMs;
    
    // Fields whose bit is not set in seen1 take their default values.
    public WebSearchTestDto(int seen1, boolean ok, String message, int docCount, long latencyMs) {
        super();
        // Bit 1 << i matches descriptor index i, so 1, 2, 4 and 8 stand for ok, message, docCount
        // and latencyMs; for example, a mask of 5 keeps the passed ok and docCount and defaults
        // message and latencyMs.
        if ((seen1 & 1) == 0) {
            this.ok = false;
        } else {
            this.ok = ok;
        }

        if ((seen1 & 2) == 0) {
            this.message = "";
        } else {
            this.message = message;
        }

        if ((seen1 & 4) == 0) {
            this.docCount = 0;
        } else {
            this.docCount = docCount;
        }

        if ((seen1 & 8) == 0) {
            this.latencyMs = 0L;
        } else {
            this.latencyMs = latencyMs;
        }
    }

    @Override
    public String toString() {
        return "WebSearchTestDto(ok=" + this.ok + ", message=" + this.message + ", docCount=" + this.docCount + ", latencyMs=" + this.latencyMs + ')';
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with the usual 31 multiplier. It covers the same
        // four fields that equals checks, so objects that are equal also share a hash.
        int result = Boolean.hashCode(this.ok);
        result = result * 31 + this.message.hashCode();
        result = result * 31 + Integer.hashCode(this.docCount);
        result = result * 31 + Long.hashCode(this.latencyMs);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        // Checks run cheapest first and stop at the first mismatch; the message is checked through
        // b_2.c1 rather than with ==.
        if (this == other) {
            return true;
        }
        if (!(other instanceof WebSearchTestDto)) {
            return false;
        }
        WebSearchTestDto o = (WebSearchTestDto) other;
        if (this.ok != o.ok) {
            return false;
        }
        if (!b_2.c1(this.message, o.message)) {
            return false;
        }
        if (this.docCount != o.docCount) {
            return false;
        }
        return this.latencyMs == o.latencyMs;
    }
    
    /**
     * Gives callers a way to reach the shared serializer without touching $serializer directly.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
    
    /**
     * Stateless singleton: the descriptor is built once in the static block, and every call reuses
     * INSTANCE.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        
        @Override
        public KSerializer[] childSerializers() {
            // The order must match the descriptor indices 0 to 3 and the element types that
            // deserialize and serialize use at each index.
            return new KSerializer[]{BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, LongSerializer.INSTANCE};
        }
        
        public static final int $stable = 0;
        
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The element names become the keys in the encoded form. The true flag marks each
            // element as optional, which is what lets deserialize accept input that lacks any of
            // them.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.brimelix.cloud.WebSearchTestDto",
                    INSTANCE, 4);
            serialDescriptor.addElement("ok", true);
            serialDescriptor.addElement("message", true);
            serialDescriptor.addElement("docCount", true);
            serialDescriptor.addElement("latencyMs", true);
            descriptor = serialDescriptor;
        }
        
        @Override
        public WebSearchTestDto deserialize(Decoder decoder) {
            b_2.t1(decoder, "decoder");
            SerialDescriptor descriptor1 = getDescriptor();
            CompositeDecoder decoder1 = decoder.beginStructure(descriptor1);
            decoder1.decodeSequentially();
            boolean ok = false;
            String message = null;
            int docCount = 0;
            long latencyMs = 0L;
            // Starts at 0 and gains bit 1 << index for each element read; it becomes the
            // constructor's seen1.
            int bitMask = 0;
            boolean decoded = true;
            while (decoded) {
                // An index of -1 (CompositeDecoder.DECODE_DONE) ends the loop, and any index
                // outside 0 to 3 throws UnknownFieldException. A repeated index simply overwrites
                // the earlier value.
                int index = decoder1.decodeElementIndex(descriptor1);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    throw new UnknownFieldException(index);
                                }
                                latencyMs = decoder1.decodeLongElement(descriptor1, 3);
                                bitMask |= 8;
                            } else {
                                docCount = decoder1.decodeIntElement(descriptor1, 2);
                                bitMask |= 4;
                            }
                        } else {
                            message = decoder1.decodeStringElement(descriptor1, 1);
                            bitMask |= 2;
                        }
                    } else {
                        ok = decoder1.decodeBooleanElement(descriptor1, 0);
                        bitMask |= 1;
                    }
                } else {
                    decoded = false;
                }
            }
            // Must run after the loop and before building the object, so the decoder can close the
            // structure it opened with beginStructure.
            decoder1.endStructure(descriptor1);
            // Locals for absent elements still hold null or 0 here; the mask tells the constructor
            // to ignore them.
            return new WebSearchTestDto(bitMask, ok, message, docCount, latencyMs);
        }
        
        public void serialize(Encoder encoder, WebSearchTestDto value) {
            b_2.t1(encoder, "encoder");
            b_2.t1(value, "value");
            SerialDescriptor descriptor1 = getDescriptor();
            kotlinx.serialization.encoding.CompositeEncoder encoder1 = encoder.beginStructure(descriptor1);
            // For example, ok=false, docCount=3, latencyMs=0 writes docCount only, unless
            // shouldEncodeElementDefault returns true for the other indices. The message is
            // written when b_2.c1 against an empty string returns false.
            if (encoder1.shouldEncodeElementDefault(descriptor1, 0) || value.ok) {
                ((CompositeEncoder) encoder1).encodeBooleanElement(descriptor1, 0, value.ok);
            }
            if (encoder1.shouldEncodeElementDefault(descriptor1, 1) || !b_2.c1(value.message, "")) {
                ((CompositeEncoder) encoder1).encodeStringElement(descriptor1, 1, value.message);
            }
            if (encoder1.shouldEncodeElementDefault(descriptor1, 2) || value.docCount != 0) {
                ((CompositeEncoder) encoder1).encodeIntElement(descriptor1, 2, value.docCount);
            }
            if (encoder1.shouldEncodeElementDefault(descriptor1, 3) || value.latencyMs != 0L) {
                ((CompositeEncoder) encoder1).encodeLongElement(descriptor1, 3, value.latencyMs);
            }
            // Pairs with the beginStructure above; the encoder needs both calls to frame the
            // object.
            encoder1.endStructure(descriptor1);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point required by the interface; it casts and delegates, so a value of
            // another type throws ClassCastException.
            serialize(encoder, (WebSearchTestDto) value);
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
