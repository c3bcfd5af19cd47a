/*
 * Carries a two-field reply, a boolean ok and a message string, together with its
 * kotlinx.serialization serializer. Both fields are optional. deserialize sets mask bit 1 for ok
 * and bit 2 for message as they appear, and the mask constructor gives false or "" to any field it
 * did not see. serialize drops ok when it is false and message when it is "", unless the encoder
 * asks for defaults, so such a round trip returns the same values. The static serializer() and
 * Companion.serializer() hand out the same $serializer.INSTANCE.
 */
package com.brimelix.cloud.net;

import checks.ComposeExtensions;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.BooleanSerializer;
import serial.FileState;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class SimpleOkDto {
    public static final Companion Companion = new Companion();

    /** Kotlin callers write SimpleOkDto.serializer(), as on the companion of a Kotlin class. */
    public static KSerializer<SimpleOkDto> serializer() {
        return $serializer.INSTANCE;
    }
    public final boolean ok;
    public final String message;

    /**
     * Parameters come message first and ok second, unlike the element order. Example: mask 2 with
     * message "done" gives ok false and message "done"; mask 0 gives false and "" whatever is
     * passed.
     */
    public SimpleOkDto(int mask, String message, boolean ok) {
        if ((mask & 1) == 0) {
            this.ok = false;
        } else {
            this.ok = ok;
        }
        if ((mask & 2) == 0) {
            this.message = "";
        } else {
            this.message = message;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SimpleOkDto)) {
            return false;
        }
        SimpleOkDto simpleOkDto = (SimpleOkDto) obj;
        if (this.ok != simpleOkDto.ok) {
            return false;
        }
        return ComposeExtensions.areEqual(this.message, simpleOkDto.message);
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode is 1231 for true and 1237 for false; for example, ok true with message
        // "" gives 1231 * 31 + 0 = 38161.
        return this.message.hashCode() + (Boolean.hashCode(this.ok) * 31);
    }

    @Override
    public final String toString() {
        return "SimpleOkDto(ok=" + this.ok + ", message=" + this.message + ')';
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Element 0 is ok and element 1 is message; both are marked optional, which is what
            // lets the constructor fill in defaults for missing keys.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.brimelix.cloud.net.SimpleOkDto", INSTANCE, 2);
            generatedDescriptor.addElement("ok", true);
            generatedDescriptor.addElement("message", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public SimpleOkDto deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder structDecoder = decoder.beginStructure(serialDescriptor);
            structDecoder.decodeSequentially();
            String message = null;
            boolean reading = true;
            int mask = 0;
            // ok starts false; when ok is missing, bit 1 stays clear and the constructor uses
            // false regardless of this local.
            boolean ok = false;
            while (reading) {
                int index = structDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    // Index -1 ends the loop; anything outside 0..1 throws UnknownFieldException.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        ok = structDecoder.decodeBooleanElement(serialDescriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        message = structDecoder.decodeStringElement(serialDescriptor, 1);
                        mask |= 2;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // endStructure closes the object after the loop and before the value is built from the
            // mask.
            structDecoder.endStructure(serialDescriptor);
            return new SimpleOkDto(mask, message, ok);
        }

        public void serialize(Encoder encoder, SimpleOkDto simpleOkDto) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder structEncoder = encoder.beginStructure(serialDescriptor);
            // ok is written only when it is true or when the encoder wants defaults, because false
            // is what the decoder supplies for a missing ok.
            if (structEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || simpleOkDto.ok) {
                ((CompositeEncoder) structEncoder).encodeBooleanElement(serialDescriptor, 0, simpleOkDto.ok);
            }
            if (structEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !ComposeExtensions.areEqual(simpleOkDto.message, "")) {
                ((CompositeEncoder) structEncoder).encodeStringElement(serialDescriptor, 1, simpleOkDto.message);
            }
            structEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Untyped entry point that casts its argument and delegates to the typed serialize.
            serialize(encoder, (SimpleOkDto) obj);
        }

        @Override
        public KSerializer[] childSerializers() {
            // Serializers in element order: boolean for ok, string for message.
            return new KSerializer[]{BooleanSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty serializer array is returned.
            return FileState.EMPTY_SERIALIZERS;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
