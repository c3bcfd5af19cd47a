/*
 * Describes a selectable persona with a key, display name, description and text, and provides its
 * kotlinx.serialization serializer over four string elements. Decoding records which elements
 * appeared in a bit mask, from 0x01 for key through 0x08 for text, and the seen0 constructor fills
 * each absent one with "". Encoding drops each empty string unless the encoder wants defaults, so
 * every field uses the same default, "", on both sides. equals compares all four fields, and
 * hashCode combines all four into one value.
 */
package com.brimelix.cloud.net;

import f4.Intrinsics;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import k5.o0_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import app.filehistory.RememberHelper;

/** Preset persona option: key, display name, description and text. */
public final class PersonaPreset {

    /**
     * Becomes "" when absent. The same rule applies to name, desc and text.
     */
    public final String key;

    public final String name;

    public final String desc;

    public final String text;

    public static final PersonaPreset.Companion Companion = new PersonaPreset.Companion();

    /** Kotlin callers write PersonaPreset.serializer(), as on the companion of a Kotlin class. */
    public static KSerializer<PersonaPreset> serializer() {
        return $serializer.INSTANCE;
    }

    public static final class $serializer implements GeneratedSerializer {

        public static final int $stable = 0;

        /**
         * Singleton set before the static block below, which passes it to the descriptor.
         */
        public static final PersonaPreset.$serializer INSTANCE = new PersonaPreset.$serializer();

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
            KSerializer str = StringSerializer.INSTANCE;
            // Four StringSerializer entries at indices 0 to 3, in the same order as the
            // descriptor.
            return new KSerializer[]{str, str, str, str};
        }

        @Override
        public PersonaPreset deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            input.decodeSequentially();
            boolean reading = true;
            // Each local stays null unless its element is read. The constructor ignores it when
            // the matching bit is clear.
            String key = null, name = null, desc = null, text = null;
            int bit_mask = 0;
            // Index i from 0 to 3 sets bit 1<<i. For example, input with only key and text gives
            // bit_mask 0x09, so name and desc become "".
            while (reading) {
                int index = input.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1: {
                        reading = false; continue;
                    }
                    case 0: {
                        key = input.decodeStringElement(serialDesc, 0);
                        bit_mask |= 0x01; continue;
                    }
                    case 1: {
                        name = input.decodeStringElement(serialDesc, 1);
                        bit_mask |= 0x02; continue;
                    }
                    case 2: {
                        desc = input.decodeStringElement(serialDesc, 2);
                        bit_mask |= 0x04; continue;
                    }
                    case 3: {
                        text = input.decodeStringElement(serialDesc, 3);
                        bit_mask |= 0x08; continue;
                    }
                    default: {
                        // Any index other than -1 or 0 to 3 aborts with UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(serialDesc);
            // After the mask, the arguments follow element order, matching the constructor's
            // parameters.
            return new PersonaPreset(bit_mask, key, name, desc, text);
        }

        public void serialize(Encoder encoder, PersonaPreset value) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            CompositeEncoder composeDelegating = (CompositeEncoder)output;
            // Each string is written only when it is non-empty or output.shouldEncodeElementDefault(serialDesc, 0) is true. An
            // empty field is therefore omitted, and the seen0 constructor turns it back into "".
            if(output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(value.key, "")) composeDelegating.encodeStringElement(serialDesc, 0, value.key);
            if(output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(value.name, "")) composeDelegating.encodeStringElement(serialDesc, 1, value.name);
            if(output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(value.desc, "")) composeDelegating.encodeStringElement(serialDesc, 2, value.desc);
            if(output.shouldEncodeElementDefault(serialDesc, 3) || !Intrinsics.areEqual(value.text, "")) composeDelegating.encodeStringElement(serialDesc, 3, value.text);
            // Closes the structure only after all four conditional writes, so omitted fields never
            // leave a gap in indices that a reader depends on.
            output.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (PersonaPreset) value);
        }

        static {
            // Four elements, all flagged optional, which is what lets any subset be absent and
            // defaulted instead of rejected.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.brimelix.cloud.net.PersonaPreset",
                    INSTANCE,
                    4);
            pluginDescriptor.addElement("key", true);
            pluginDescriptor.addElement("name", true);
            pluginDescriptor.addElement("desc", true);
            pluginDescriptor.addElement("text", true);
            descriptor = pluginDescriptor;
        }
    }

    @Override
    public final boolean equals(Object object0) {
        if(this == object0) {
            return true;
        }
        if(!(object0 instanceof PersonaPreset)) {
            return false;
        }
        // Fields are compared in declaration order, and the first difference returns false.
        if(!Intrinsics.areEqual(this.key, ((PersonaPreset)object0).key)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.name, ((PersonaPreset)object0).name)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.desc, ((PersonaPreset)object0).desc)) {
            return false;
        }
        return Intrinsics.areEqual(this.text, ((PersonaPreset)object0).text);
    }

    @Override
    public final int hashCode() {
        // Seeds with key's hash times 31, passes that through RememberHelper.hashCombineString for
        // name and then desc with factor 31, and adds text's hash last. With key "" the seed is 0.
        return this.text.hashCode() + RememberHelper.hashCombineString(
                this.desc, RememberHelper.hashCombineString(this.name,
                        this.key.hashCode() * 0x1F, 0x1F), 0x1F);
    }

    @Override
    public final String toString() {
        return "PersonaPreset(key=" + this.key + ", name=" + this.name + ", desc=" + this.desc + ", text=" + this.text + ")";
    }


    // Used by the deserializer: bits of seen0 mark the fields that were present, the rest get defaults.
    public PersonaPreset(int seen0, String key, String name, String desc, String text) {
        // A clear bit 0x01 gives "", and the key argument is ignored.
        if((seen0 & 1) == 0) {
            this.key = "";
        }
        else {
            this.key = key;
        }
        // A clear bit 0x02 means name was absent.
        if((seen0 & 2) == 0) {
            this.name = "";
        }
        else {
            this.name = name;
        }
        // A clear bit 0x04 means desc was absent.
        if((seen0 & 4) == 0) {
            this.desc = "";
        }
        else {
            this.desc = desc;
        }
        // A clear bit 0x08 means text was absent, the highest bit used for this type.
        if((seen0 & 8) == 0) {
            this.text = "";
        }
        else {
            this.text = text;
        }
    }

    public static final class Companion {

        public final KSerializer<PersonaPreset> serializer() {
            return PersonaPreset.$serializer.INSTANCE;
        }
    }

}
