/*
 * Holds five settings values, three strings and two flags, as an immutable value type that
 * kotlinx.serialization converts to and from a structured format. The nested $serializer declares
 * five optional elements. It reads them by index into locals and records which ones arrived in a
 * bit mask, then hands that mask to the six-argument constructor. The constructor fills each
 * missing element with its default: empty string for the strings and true for both flags. On
 * output, any element equal to that same default is skipped unless the encoder asks for defaults,
 * so decoding restores the skipped values.
 */
package com.brimelix.cloud;

import f4.b_2;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.BooleanSerializer;
import k5.o0_2;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import app.filehistory.RememberHelper;

public final class AdminConfigDto {

    /**
     * Exposes the shared serializer for callers that look it up through the class rather than
     * through $serializer.
     */
    public static final Companion Companion = new Companion();

    public final String deepseekKeyMasked;

    public final String deepseekBaseUrl;

    public final String model;

    public final boolean registerOpen;

    public final boolean smsDevMode;

    /**
     * Returns true at once for the same reference. Otherwise it compares the three strings and
     * then the two flags in declaration order and returns false at the first mismatch.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdminConfigDto)) {
            return false;
        }
        AdminConfigDto adminConfigDto = (AdminConfigDto) other;
        if (!b_2.c1(this.deepseekKeyMasked, adminConfigDto.deepseekKeyMasked)) {
            return false;
        }
        if (!b_2.c1(this.deepseekBaseUrl, adminConfigDto.deepseekBaseUrl)) {
            return false;
        }
        if (!b_2.c1(this.model, adminConfigDto.model)) {
            return false;
        }
        if (this.registerOpen != adminConfigDto.registerOpen) {
            return false;
        }
        return this.smsDevMode == adminConfigDto.smsDevMode;
    }

    /**
     * Folds the fields from first to last, passing 31 as the multiplier at each step, and adds
     * smsDevMode's hash last. It reads the same five fields that equals compares.
     */
    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.smsDevMode) + RememberHelper.hashCombineBoolean(this.registerOpen, RememberHelper.hashCombineString(this.model, RememberHelper.hashCombineString(this.deepseekBaseUrl, this.deepseekKeyMasked.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "AdminConfigDto(deepseekKeyMasked=" + this.deepseekKeyMasked + ", deepseekBaseUrl=" + this.deepseekBaseUrl + ", model=" + this.model + ", registerOpen=" + this.registerOpen + ", smsDevMode=" + this.smsDevMode + ")";
    }

    /**
     * Single shared instance built in the static block. The element order 0 to 4 in the descriptor
     * must match the index branches in deserialize, the bit values, the indices in serialize and
     * the order in childSerializers.
     */
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;
        public static final int $stable = 0;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The count 5 must equal the number of addElement calls. Passing true as each
            // element's second argument marks it optional, so a missing key is accepted and the
            // constructor supplies the default.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.brimelix.cloud.AdminConfigDto", serializer, 5);
            pluginGeneratedSerialDescriptor.addElement("deepseekKeyMasked", true);
            pluginGeneratedSerialDescriptor.addElement("deepseekBaseUrl", true);
            pluginGeneratedSerialDescriptor.addElement("model", true);
            pluginGeneratedSerialDescriptor.addElement("registerOpen", true);
            pluginGeneratedSerialDescriptor.addElement("smsDevMode", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        /**
         * Returns the element serializers in descriptor order: three strings, then two booleans.
         */
        @Override
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        /**
         * Loops until decodeElementIndex returns -1, storing each decoded value and OR-ing in its
         * bit (1, 2, 4, 8, 16 for indices 0 to 4). For example, input with only model "m" and
         * registerOpen false gives seen = 4|8 = 12. The constructor then keeps "m" and false, sets
         * the key and URL to "" and sets smsDevMode to true. An index outside 0 to 4 throws
         * UnknownFieldException, and a repeated key overwrites the earlier value.
         */
        @Override
        public AdminConfigDto deserialize(Decoder decoder) {
            int bit;
            b_2.t1(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            composite.decodeSequentially();
            String keyMasked = null;
            // These initial values are placeholders only, because the constructor ignores each one
            // unless its bit is set in seen.
            boolean registerOpen = false;
            boolean smsDevMode = false;
            String baseUrl = null;
            String model = null;
            boolean reading = true;
            int seen = 0;
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else {
                    if (index == 0) {
                        keyMasked = composite.decodeStringElement(serialDescriptor, 0);
                        bit = 1;
                    } else if (index == 1) {
                        baseUrl = composite.decodeStringElement(serialDescriptor, 1);
                        bit = 2;
                    } else if (index == 2) {
                        model = composite.decodeStringElement(serialDescriptor, 2);
                        bit = 4;
                    } else if (index == 3) {
                        registerOpen = composite.decodeBooleanElement(serialDescriptor, 3);
                        bit = 8;
                    } else if (index != 4) {
                        throw new UnknownFieldException(index);
                    } else {
                        smsDevMode = composite.decodeBooleanElement(serialDescriptor, 4);
                        bit = 16;
                    }
                    seen |= bit;
                }
            }
            // Reached only after the loop sees -1; an exception inside the loop leaves the
            // structure unclosed.
            composite.endStructure(serialDescriptor);
            return new AdminConfigDto(seen, keyMasked, baseUrl, model, registerOpen, smsDevMode);
        }

        /**
         * Opens a structure, considers elements 0 to 4 in order, then closes it. Each string is
         * tested against "" and each flag against true, which are the defaults the constructor
         * restores when a bit is clear.
         */
        public void serialize(Encoder encoder, AdminConfigDto value) {
            b_2.t1(encoder, "encoder");
            b_2.t1(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            kotlinx.serialization.encoding.CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            // A field holding its default is written only when the format asks for defaults.
            boolean forceKeyMasked = composite.shouldEncodeElementDefault(serialDescriptor, 0);
            String keyMasked = value.deepseekKeyMasked;
            if (forceKeyMasked || !b_2.c1(keyMasked, "")) {
                ((CompositeEncoder) composite).encodeStringElement(serialDescriptor, 0, keyMasked);
            }
            boolean forceBaseUrl = composite.shouldEncodeElementDefault(serialDescriptor, 1);
            String baseUrl = value.deepseekBaseUrl;
            if (forceBaseUrl || !b_2.c1(baseUrl, "")) {
                ((CompositeEncoder) composite).encodeStringElement(serialDescriptor, 1, baseUrl);
            }
            boolean forceModel = composite.shouldEncodeElementDefault(serialDescriptor, 2);
            String model = value.model;
            if (forceModel || !b_2.c1(model, "")) {
                ((CompositeEncoder) composite).encodeStringElement(serialDescriptor, 2, model);
            }
            boolean forceRegisterOpen = composite.shouldEncodeElementDefault(serialDescriptor, 3);
            boolean registerOpen = value.registerOpen;
            // The flag's default is true, so only false needs writing. With registerOpen true and
            // defaults not forced, the element is left out and decoding restores true.
            if (forceRegisterOpen || !registerOpen) {
                ((CompositeEncoder) composite).encodeBooleanElement(serialDescriptor, 3, registerOpen);
            }
            boolean forceSmsDevMode = composite.shouldEncodeElementDefault(serialDescriptor, 4);
            boolean smsDevMode = value.smsDevMode;
            if (forceSmsDevMode || !smsDevMode) {
                ((CompositeEncoder) composite).encodeBooleanElement(serialDescriptor, 4, smsDevMode);
            }
            composite.endStructure(serialDescriptor);
        }

        /**
         * Untyped entry point of the interface: casts and delegates to the typed overload, so an
         * argument of another type fails with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (AdminConfigDto) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return o0_2.b;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    // Bit n of seen1 is set when field n was present; absent fields take their defaults.
    public AdminConfigDto(int seen1, String deepseekKeyMasked, String deepseekBaseUrl, String model, boolean registerOpen, boolean smsDevMode) {
        if ((seen1 & 1) == 0) {
            this.deepseekKeyMasked = "";
        } else {
            this.deepseekKeyMasked = deepseekKeyMasked;
        }
        if ((seen1 & 2) == 0) {
            this.deepseekBaseUrl = "";
        } else {
            this.deepseekBaseUrl = deepseekBaseUrl;
        }
        if ((seen1 & 4) == 0) {
            this.model = "";
        } else {
            this.model = model;
        }
        // Unlike the strings, both flags default to true when absent, which matches serialize
        // writing them only when false or forced.
        if ((seen1 & 8) == 0) {
            this.registerOpen = true;
        } else {
            this.registerOpen = registerOpen;
        }
        if ((seen1 & 16) == 0) {
            this.smsDevMode = true;
        } else {
            this.smsDevMode = smsDevMode;
        }
    }

    /**
     * Holds no state; serializer() returns the same singleton as $serializer.INSTANCE.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
