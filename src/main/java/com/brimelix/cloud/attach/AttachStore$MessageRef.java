/*
 * Holds two lists of strings, names and uris, with value equality and kotlinx.serialization
 * support. The static serializers array holds one list serializer per element, and
 * childSerializers, deserialize and serialize all use it, so the three agree on element types.
 * deserialize records which list arrived in a bit mask, and the mask constructor uses s_2.h for
 * any list that is missing. serialize writes a list only when the encoder asks for defaults or
 * b_2.c1 against s_2.h is false. The descriptor name separates MessageRef with a dot while the
 * Java class name uses a dollar sign.
 */
package com.brimelix.cloud.attach;

import e4.s_2;

import f4.b_2;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.UnknownFieldException;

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

public final class AttachStore$MessageRef {
    public static final Companion Companion = new Companion();
    
    /**
     * Not checked for null by either constructor; hashCode calls names.hashCode() directly.
     */
    public final List names;
    
    public final List uris;
    
    /**
     * Index 0 serves names and index 1 serves uris. Both the encode and decode paths index into
     * this array, so its order must follow the descriptor. ArrayListSerializer decodes into an
     * ArrayList.
     */
    public static final KSerializer[] serializers = new KSerializer[]{new ArrayListSerializer(StringSerializer.INSTANCE), new ArrayListSerializer(StringSerializer.INSTANCE)};

    /**
     * Stores the two references exactly as passed, with no copy and no argument checks, so later
     * changes to a caller's mutable list show up here.
     */
    public AttachStore$MessageRef(List names, List uris) {
        super();
        this.names = names;
        this.uris = uris;
    }
    
    // Fields whose bit is not set in seen1 default to an empty list.
    public AttachStore$MessageRef(int seen1, List names, List uris) {
        super();
        // One shared s_2.h reference is used for both fields when they are absent, so the two
        // defaults are the same object.
        List emptyList = s_2.h;
        // Bit 1 stands for names and bit 2 for uris; seen1 = 1 keeps the decoded names and gives
        // uris the s_2.h value.
        if ((seen1 & 1) == 0) {
            this.names = emptyList;
        } else {
            this.names = names;
        }

        if ((seen1 & 2) == 0) {
            this.uris = emptyList;
        } else {
            this.uris = uris;
        }
    }

    @Override
    public String toString() {
        return "MessageRef(names=" + this.names + ", uris=" + this.uris + ')';
    }

    @Override
    public int hashCode() {
        // The hash depends on each list's own hashCode, so two refs whose lists hold the same
        // strings in a different order may hash differently.
        int result = this.names.hashCode();
        result = result * 31 + this.uris.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AttachStore$MessageRef)) {
            return false;
        }
        AttachStore$MessageRef o = (AttachStore$MessageRef) other;
        if (!b_2.c1(this.names, o.names)) {
            return false;
        }
        if (!b_2.c1(this.uris, o.uris)) {
            return false;
        }
        return true;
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
            // Reuses the shared array rather than building new list serializers, so the
            // descriptor's children match those used when encoding and decoding.
            KSerializer[] serializers = AttachStore$MessageRef.serializers;
            return new KSerializer[]{serializers[0], serializers[1]};
        }
        
        public static final int $stable = 0;
        
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Two optional elements; marking them optional lets deserialize handle input that has
            // only one list or neither.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.brimelix.cloud.attach.AttachStore.MessageRef",
                    INSTANCE, 2);
            serialDescriptor.addElement("names", true);
            serialDescriptor.addElement("uris", true);
            descriptor = serialDescriptor;
        }
        
        @Override
        public AttachStore$MessageRef deserialize(Decoder decoder) {
            b_2.t1(decoder, "decoder");
            SerialDescriptor descriptor1 = getDescriptor();
            kotlinx.serialization.encoding.CompositeDecoder decoder1 = decoder.beginStructure(descriptor1);
            KSerializer[] serializers = AttachStore$MessageRef.serializers;
            decoder1.decodeSequentially();
            List names = null;
            List uris = null;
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
                        // The list read so far for this index is passed as the previous value; it
                        // is null the first time the index appears.
                        uris = (List) decoder1.decodeSerializableElement(descriptor1, 1, serializers[1], uris);
                        bitMask |= 2;
                    } else {
                        names = (List) decoder1.decodeSerializableElement(descriptor1, 0, serializers[0], names);
                        bitMask |= 1;
                    }
                } else {
                    decoded = false;
                }
            }
            // Closes the decoder's structure before the object is built from the mask.
            decoder1.endStructure(descriptor1);
            return new AttachStore$MessageRef(bitMask, names, uris);
        }
        
        public void serialize(Encoder encoder, AttachStore$MessageRef value) {
            b_2.t1(encoder, "encoder");
            b_2.t1(value, "value");
            SerialDescriptor descriptor1 = getDescriptor();
            kotlinx.serialization.encoding.CompositeEncoder encoder1 = encoder.beginStructure(descriptor1);
            Companion companion = AttachStore$MessageRef.Companion;
            // Each list is compared with s_2.h through b_2.c1 and is skipped when that returns
            // true, unless the encoder asks for defaults.
            if (encoder1.shouldEncodeElementDefault(descriptor1, 0) || !b_2.c1(value.names, s_2.h)) {
                ((CompositeEncoder) encoder1).encodeSerializableElement(descriptor1, 0, AttachStore$MessageRef.serializers[0], value.names);
            }
            if (encoder1.shouldEncodeElementDefault(descriptor1, 1) || !b_2.c1(value.uris, s_2.h)) {
                ((CompositeEncoder) encoder1).encodeSerializableElement(descriptor1, 1, AttachStore$MessageRef.serializers[1], value.uris);
            }
            encoder1.endStructure(descriptor1);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; it casts and delegates to the typed
            // overload.
            serialize(encoder, (AttachStore$MessageRef) value);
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
