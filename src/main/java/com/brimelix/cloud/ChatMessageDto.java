/*
 * Holds one chat message and converts it to and from a kotlinx.serialization structure. The
 * message has an id, role, content, a creation time, a list of file references and an attachment
 * metadata string. Five elements use the built-in string or long serializers. The list uses the
 * list serializer kept in the static serializers array, which childSerializers, deserialize and
 * serialize all take from index 4. Deserialization marks each element it reads in a six-bit mask,
 * and the mask-taking constructor gives every absent element its default.
 */
package com.brimelix.cloud;

import app.chat.ChatUtils;

import kotlinx.serialization.encoding.CompositeEncoder;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import app.filehistory.RememberHelper;

public final class ChatMessageDto {
    public static final Companion Companion = new Companion();
    // Serializers of the fields that need one of their own; only "files" (index 4) does.
    public static final KSerializer[] serializers = {null, null, null, null, new ArrayListSerializer(FileRefDto.$serializer.INSTANCE), null};
    public final String attachMeta;
    public final String content;
    public final long createdAt;
    /**
     * Holds FileRefDto values as produced by the list serializer. An absent element gives the
     * empty list, so this field is not null after decoding.
     */
    public final List files;
    public final String id;
    public final String role;

    // Used by the serializer: each bit of seen marks a field that was present in the input.
    public ChatMessageDto(int seen, String id, String role, String content, long createdAt, List files, String attachMeta) {
        // Bits 1 to 32 map to indexes 0 to 5. Example: seen 13 (1|4|8) keeps id, content and
        // createdAt, leaves role and attachMeta empty, and sets files to the empty list.
        if ((seen & 1) == 0) {
            this.id = "";
        } else {
            this.id = id;
        }
        if ((seen & 2) == 0) {
            this.role = "";
        } else {
            this.role = role;
        }
        if ((seen & 4) == 0) {
            this.content = "";
        } else {
            this.content = content;
        }
        if ((seen & 8) == 0) {
            // 0 is both this fallback and the value serialize skips. A createdAt of 0 is therefore
            // left out on output and restored as 0 on input.
            this.createdAt = 0;
        } else {
            this.createdAt = createdAt;
        }
        if ((seen & 16) == 0) {
            this.files = EmptyList.INSTANCE;
        } else {
            this.files = files;
        }
        if ((seen & 32) == 0) {
            this.attachMeta = "";
        } else {
            this.attachMeta = attachMeta;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatMessageDto)) {
            return false;
        }
        ChatMessageDto chatMessageDto = (ChatMessageDto) obj;
        if (!Intrinsics.areEqual(this.id, chatMessageDto.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.role, chatMessageDto.role)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, chatMessageDto.content)) {
            return false;
        }
        if (this.createdAt != chatMessageDto.createdAt) {
            return false;
        }
        // List equality compares the file references element by element, in order.
        if (!Intrinsics.areEqual(this.files, chatMessageDto.files)) {
            return false;
        }
        return Intrinsics.areEqual(this.attachMeta, chatMessageDto.attachMeta);
    }

    @Override
    public final int hashCode() {
        // Folds id, role, content and createdAt through the helpers, starting from id's hash times
        // 31. It then adds the files hash, multiplies by 31 and adds attachMeta's hash, so all six
        // compared fields feed the result.
        return this.attachMeta.hashCode() + ((this.files.hashCode() + ChatUtils.hashCombineLong(this.createdAt, RememberHelper.hashCombineString(this.content, RememberHelper.hashCombineString(this.role, this.id.hashCode() * 31, 31), 31), 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ChatMessageDto(id=").append(this.id).append(", role=").append(this.role).append(", content=").append(this.content).append(", createdAt=").append(this.createdAt).append(", files=").append(this.files).append(", attachMeta=");
        return ChatUtils.appendTwoStrings(sb, this.attachMeta, ")");
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] fieldSerializers = ChatMessageDto.serializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Takes the list serializer from the shared array rather than building another one, so
            // the element list and the read and write paths use one instance.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, LongSerializer.INSTANCE, fieldSerializers[4], stringSerializer};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ChatMessageDto) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.brimelix.cloud.ChatMessageDto", INSTANCE, 6);
            pluginGeneratedSerialDescriptor.addElement("id", true);
            pluginGeneratedSerialDescriptor.addElement("role", true);
            pluginGeneratedSerialDescriptor.addElement("content", true);
            pluginGeneratedSerialDescriptor.addElement("createdAt", true);
            pluginGeneratedSerialDescriptor.addElement("files", true);
            pluginGeneratedSerialDescriptor.addElement("attachMeta", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public ChatMessageDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            // Fetched once before the loop, so that case 4 decodes with the same list serializer
            // that childSerializers reports.
            KSerializer[] fieldSerializers = ChatMessageDto.serializers;
            input.decodeSequentially();
            String id = null;
            String role = null;
            String content = null;
            long createdAt = 0;
            List files = null;
            String attachMeta = null;
            int seen = 0;
            boolean reading = true;
            // Reads until -1, the end marker. Elements can arrive in any order, and each one read
            // sets its bit in seen.
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = input.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        role = input.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        content = input.decodeStringElement(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        createdAt = input.decodeLongElement(serialDescriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        // The current local, which is null on the first occurrence, is passed to
                        // the decoder as the previous value of the element.
                        files = (List) input.decodeSerializableElement(serialDescriptor, 4, fieldSerializers[4], files);
                        seen |= 16;
                        break;
                    case 5:
                        attachMeta = input.decodeStringElement(serialDescriptor, 5);
                        seen |= 32;
                        break;
                    default:
                        // Indexes above 5 lie outside the descriptor and abort decoding.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            // Absent elements still hold null or 0 here; the constructor replaces them according
            // to the clear bits in seen.
            return new ChatMessageDto(seen, id, role, content, createdAt, files, attachMeta);
        }

        public void serialize(Encoder encoder, ChatMessageDto chatMessageDto) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(chatMessageDto, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            Companion companion = ChatMessageDto.Companion;
            // A field holding its default value is written only when s() asks for defaults.
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(chatMessageDto.id, "")) {
                ((CompositeEncoder) output).encodeStringElement(serialDescriptor, 0, chatMessageDto.id);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(chatMessageDto.role, "")) {
                ((CompositeEncoder) output).encodeStringElement(serialDescriptor, 1, chatMessageDto.role);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(chatMessageDto.content, "")) {
                ((CompositeEncoder) output).encodeStringElement(serialDescriptor, 2, chatMessageDto.content);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 3) || chatMessageDto.createdAt != 0) {
                ((CompositeEncoder) output).encodeLongElement(serialDescriptor, 3, chatMessageDto.createdAt);
            }
            // EmptyList equals any empty list. An empty list of another type is therefore also
            // left out when defaults are off, and it reads back as the empty list instance.
            if (output.shouldEncodeElementDefault(serialDescriptor, 4) || !Intrinsics.areEqual(chatMessageDto.files, EmptyList.INSTANCE)) {
                ((CompositeEncoder) output).encodeSerializableElement(serialDescriptor, 4, ChatMessageDto.serializers[4], chatMessageDto.files);
            }
            // attachMeta is written last, at index 5, matching its place in the descriptor and in
            // the serializers array.
            if (output.shouldEncodeElementDefault(serialDescriptor, 5) || !Intrinsics.areEqual(chatMessageDto.attachMeta, "")) {
                ((CompositeEncoder) output).encodeStringElement(serialDescriptor, 5, chatMessageDto.attachMeta);
            }
            // Closing the structure pairs with beginStructure above and must follow the last
            // element written.
            output.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
