/*
 * Models a response made of a success flag and a message, with the kotlinx.serialization
 * serializer that maps it to and from a two-element structure. Decoding collects the fields and a
 * presence mask, and the seen0 constructor then defaults a missing ok to true and a missing
 * message to "". Encoding leaves out any field equal to its default unless the encoder requests
 * defaults. For example, an instance with ok true and an empty message encodes with no elements at
 * all. The seen0 constructor is the class's only constructor, so every instance passes through
 * those default rules.
 */
package com.brimelix.cloud.net;

import f4.Intrinsics;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import k5.o0_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/** Generic `{ok, message}` response envelope. */
public final class OkResponse {

    /**
     * Set to true when the element is absent from the input, not to the Java default of false.
     */
    public final boolean ok;

    /**
     * Becomes "" when the element is absent.
     */
    public final String message;

    public static final OkResponse.Companion Companion = new OkResponse.Companion();

    /** Kotlin callers write OkResponse.serializer(), as on the companion of a Kotlin class. */
    public static KSerializer<OkResponse> serializer() {
        return $serializer.INSTANCE;
    }

    public static final class $serializer implements GeneratedSerializer {

        public static final int $stable = 0;

        /**
         * Stateless singleton. It is set before the static block below runs, so the descriptor
         * receives a non-null serializer.
         */
        public static final OkResponse.$serializer INSTANCE = new OkResponse.$serializer();

        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
            super();
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return o0_2.b;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Index 0 is the boolean ok and index 1 is the string message, matching the
            // descriptor's element order.
            return new KSerializer[]{
                    BooleanSerializer.INSTANCE,
                    StringSerializer.INSTANCE
            };
        }

        @Override
        public OkResponse deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            input.decodeSequentially();
            boolean reading = true;
            // This false is only a placeholder. The constructor uses it only when bit 0x01 is set,
            // so an absent ok still ends up true.
            boolean ok = false;
            String message = null;
            int bit_mask = 0;
            // Each known index decodes one field and sets its bit. For example, input carrying
            // only message gives bit_mask 0x02, and the result has ok true even though the local
            // stayed false.
            while (reading) {
                int index = input.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1: {
                        reading = false;
                        continue;
                    }
                    case 0: {
                        ok = input.decodeBooleanElement(serialDesc, 0);
                        bit_mask |= 0x01;
                        continue;
                    }
                    case 1: {
                        message = input.decodeStringElement(serialDesc, 1);
                        bit_mask |= 0x02;
                        continue;
                    }
                    default: {
                        // Any index other than -1, 0 or 1 aborts with UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(serialDesc);
            // Arguments follow the constructor's order of mask, message, ok, which differs from
            // the element order.
            return new OkResponse(bit_mask, message, ok);
        }

        public void serialize(Encoder encoder, OkResponse value) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // ok is written only when it is false or output.shouldEncodeElementDefault(serialDesc, 0) is true. This mirrors
            // the default of true in the seen0 constructor, so an omitted ok reads back as true.
            if(output.shouldEncodeElementDefault(serialDesc, 0) || !value.ok) {
                ((CompositeEncoder)output).encodeBooleanElement(serialDesc, 0, value.ok);
            }
            // message is omitted when it is "" and defaults are not requested. A reader restores
            // "" because bit 0x02 is then clear.
            if(output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(value.message, "")) {
                ((CompositeEncoder)output).encodeStringElement(serialDesc, 1, value.message);
            }
            output.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge for GeneratedSerializer. Any other type fails the cast.
            serialize(encoder, (OkResponse) value);
        }

        static {
            // Both elements are flagged optional, which lets input omit either one and rely on the
            // constructor defaults.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.brimelix.cloud.net.OkResponse",
                    INSTANCE,
                    2);
            pluginDescriptor.addElement("ok", true);
            pluginDescriptor.addElement("message", true);
            descriptor = pluginDescriptor;
        }
    }

    @Override
    public final boolean equals(Object object0) {
        if(this == object0) {
            return true;
        }
        if(!(object0 instanceof OkResponse)) {
            return false;
        }
        if(this.ok != ((OkResponse)object0).ok) {
            return false;
        }
        return Intrinsics.areEqual(this.message, ((OkResponse)object0).message);
    }

    @Override
    public final int hashCode() {
        // Computes the message hash plus 31 times the boolean hash. For example, ok true with
        // message "" gives 0 + 1231*31 = 38161, while ok false gives 38347.
        return this.message.hashCode() + Boolean.hashCode(this.ok) * 0x1F;
    }

    @Override
    public final String toString() {
        return "OkResponse(ok=" + this.ok + ", message=" + this.message + ")";
    }


    // Used by the deserializer: bits of seen0 mark the fields that were present, the rest get defaults.
    public OkResponse(int seen0, String message, boolean ok) {
        // A clear bit 0x01 gives true, the default that the encoder relies on when it omits ok.
        if((seen0 & 1) == 0) {
            this.ok = true;
        }
        else {
            this.ok = ok;
        }
        // A clear bit 0x02 gives "", and the message argument is ignored.
        if((seen0 & 2) == 0) {
            this.message = "";
        }
        else {
            this.message = message;
        }
    }

    public static final class Companion {

        public final KSerializer<OkResponse> serializer() {
            return OkResponse.$serializer.INSTANCE;
        }
    }

}
