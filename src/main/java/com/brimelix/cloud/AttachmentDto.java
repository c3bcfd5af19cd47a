/*
 * Holds one attachment as four strings and converts it to and from a kotlinx.serialization
 * structure. The nested $serializer describes four elements, all optional. When reading, it takes
 * them in any order into locals and records which ones were present in a bit mask. It then hands
 * that mask to the mask-taking constructor, which puts an empty string in place of each absent
 * element. Writing goes the other way and skips any element that equals its empty default, unless
 * the encoder asks for defaults.
 */
package com.brimelix.cloud;

import app.chat.ChatUtils;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import app.filehistory.RememberHelper;

public final class AttachmentDto {
    public static final Companion Companion = new Companion();
    public final String id;
    public final String name;
    public final String mime;
    public final String data;

    /**
     * Direct constructor for code that builds an attachment itself. Each argument is checked for
     * null before any field is assigned, so a null anywhere fails the whole call and no half-built
     * object exists.
     */
    public AttachmentDto(String id, String name, String mime, String data) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(mime, "mime");
        Intrinsics.checkNotNullParameter(data, "data");
        this.id = id;
        this.name = name;
        this.mime = mime;
        this.data = data;
    }

    // Used by the serializer: each bit of seen marks a field that was present in the input.
    public AttachmentDto(int seen, String id, String name, String mime, String data) {
        // Bit 1 is id, 2 is name, 4 is mime and 8 is data, matching element indexes 0 to 3.
        // Example: input that carries only id and mime gives seen 5 (1|4), so name and data become
        // empty strings and the null locals from deserialize are dropped.
        if ((seen & 1) == 0) {
            this.id = "";
        } else {
            this.id = id;
        }
        if ((seen & 2) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((seen & 4) == 0) {
            this.mime = "";
        } else {
            this.mime = mime;
        }
        if ((seen & 8) == 0) {
            this.data = "";
        } else {
            this.data = data;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AttachmentDto)) {
            return false;
        }
        AttachmentDto attachmentDto = (AttachmentDto) obj;
        if (!Intrinsics.areEqual(this.id, attachmentDto.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, attachmentDto.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mime, attachmentDto.mime)) {
            return false;
        }
        return Intrinsics.areEqual(this.data, attachmentDto.data);
    }

    @Override
    public final int hashCode() {
        // Seeds with id's hash times 31, then passes the running value through the helper with
        // name and then mime, and adds data's hash last. All four fields that equals compares
        // therefore feed the result, in declaration order.
        return this.data.hashCode() + RememberHelper.hashCombineString(this.mime, RememberHelper.hashCombineString(this.name, this.id.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AttachmentDto(id=").append(this.id).append(", name=").append(this.name).append(", mime=").append(this.mime).append(", data=");
        return ChatUtils.appendTwoStrings(sb, this.data, ")");
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One string serializer per element, in descriptor order. The array length must stay
            // equal to the element count of 4 declared in the static block.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (AttachmentDto) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        static {
            // The element names and their order fix the indexes that deserialize and serialize
            // use. Passing true marks each element optional, so none is reported missing when the
            // input leaves it out.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.brimelix.cloud.AttachmentDto", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("id", true);
            pluginGeneratedSerialDescriptor.addElement("name", true);
            pluginGeneratedSerialDescriptor.addElement("mime", true);
            pluginGeneratedSerialDescriptor.addElement("data", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public AttachmentDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            input.decodeSequentially();
            String id = null;
            String name = null;
            String mime = null;
            String data = null;
            boolean reading = true;
            int seen = 0;
            // Loops until decodeElementIndex returns -1, the library's end-of-structure value.
            // Elements may arrive in any order. A repeated key overwrites the local and sets the
            // same bit again, so the last value wins.
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    id = input.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    name = input.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    mime = input.decodeStringElement(serialDescriptor, 2);
                    seen |= 4;
                } else {
                    if (index != 3) {
                        // Any index above 3 lies outside the descriptor and aborts decoding.
                        throw new UnknownFieldException(index);
                    }
                    data = input.decodeStringElement(serialDescriptor, 3);
                    seen |= 8;
                }
            }
            // The structure is closed before the object is built, so a decoder error at the end
            // surfaces before construction.
            input.endStructure(serialDescriptor);
            return new AttachmentDto(seen, id, name, mime, data);
        }

        public void serialize(Encoder encoder, AttachmentDto attachmentDto) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(attachmentDto, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // A field holding its default value is written only when s() asks for defaults.
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(attachmentDto.id, "")) {
                ((CompositeEncoder) output).encodeStringElement(serialDescriptor, 0, attachmentDto.id);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(attachmentDto.name, "")) {
                ((CompositeEncoder) output).encodeStringElement(serialDescriptor, 1, attachmentDto.name);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(attachmentDto.mime, "")) {
                ((CompositeEncoder) output).encodeStringElement(serialDescriptor, 2, attachmentDto.mime);
            }
            // data is judged the same way as the other fields. An attachment whose four fields are
            // all empty produces an empty structure when defaults are off, and it reads back as an
            // equal object.
            if (output.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(attachmentDto.data, "")) {
                ((CompositeEncoder) output).encodeStringElement(serialDescriptor, 3, attachmentDto.data);
            }
            // Closing the structure pairs with beginStructure above and must come after the last
            // element is written.
            output.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
