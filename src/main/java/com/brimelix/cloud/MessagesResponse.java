/*
 * Carries a session id string and a list of ChatMessageDto through kotlinx.serialization, with
 * both elements optional. The static serializers array holds a serializer for each element that
 * has no primitive encode method: index 1 is an ArrayListSerializer over ChatMessageDto's
 * serializer, and index 0 is null because the string uses decodeStringElement and
 * encodeStringElement. serialize skips an element equal to its default unless the encoder asks for
 * defaults. deserialize records the elements it reads in a two-bit mask, and the mask constructor
 * fills the rest with their defaults.
 */
package com.brimelix.cloud;

import collections.CollectionDefaults;

import intrinsics.ComposeExtensions;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import java.util.List;

import kotlinx.serialization.internal.ArrayListSerializer;
import serializers.EmptyTypeSerializers;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class MessagesResponse {
    public static final Companion Companion = new Companion();

    /** Kotlin callers write MessagesResponse.serializer(), as on the companion of a Kotlin class. */
    public static KSerializer<MessagesResponse> serializer() {
        return $serializer.INSTANCE;
    }
    public final String sessionId;
    public final List<ChatMessageDto> messages;
    public static final KSerializer[] serializers;

    static {
        // Built once in the static initializer. childSerializers, deserialize and serialize all
        // read index 1 from here, so one serializer instance handles the list element everywhere.
        serializers = new KSerializer[]{null, new ArrayListSerializer(ChatMessageDto.$serializer.INSTANCE)};
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessagesResponse)) {
            return false;
        }
        MessagesResponse messagesResponse = (MessagesResponse) other;
        if (!ComposeExtensions.areEqual(this.sessionId, messagesResponse.sessionId)) {
            return false;
        }
        return ComposeExtensions.areEqual(this.messages, messagesResponse.messages);
    }

    @Override
    public final int hashCode() {
        // 31 times the sessionId hash plus the list hash; the list hash in turn depends on each
        // ChatMessageDto's own hashCode.
        return this.messages.hashCode() + (this.sessionId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "MessagesResponse(sessionId=" + this.sessionId + ", messages=" + this.messages + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            $serializer $serializerArchived = new $serializer();
            INSTANCE = $serializerArchived;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.brimelix.cloud.MessagesResponse", $serializerArchived, 2);
            pluginGeneratedSerialDescriptor.addElement("sessionId", true);
            pluginGeneratedSerialDescriptor.addElement("messages", true);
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
            KSerializer[] kSerializerArr = MessagesResponse.serializers;
            // Entry 0 of the static array is null, so StringSerializer.INSTANCE is supplied here
            // for the string element.
            return new KSerializer[]{StringSerializer.INSTANCE, kSerializerArr[1]};
        }

        @Override
        public MessagesResponse deserialize(Decoder decoder) {
            ComposeExtensions.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor2);
            KSerializer[] kSerializerArr = MessagesResponse.serializers;
            input.decodeSequentially();
            boolean reading = true;
            int flags = 0;
            String sessionId = null;
            List messages = null;
            while (reading) {
                int index = input.decodeElementIndex(descriptor2);
                if (index == -1) {
                    reading = false;
                } else {
                    if (index == 0) {
                        sessionId = input.decodeStringElement(descriptor2, 0);
                        flags |= 1;
                    } else if (index == 1) {
                        // The current messages value, null on the first read, is passed as the
                        // previous value to decodeSerializableElement, so a repeated messages key
                        // reaches the list serializer with the earlier list available.
                        messages = (List) input.decodeSerializableElement(descriptor2, 1, kSerializerArr[1], messages);
                        flags |= 2;
                    } else {
                        // The descriptor defines only indices 0 and 1; any other index is rejected
                        // rather than skipped.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(descriptor2);
            // Worked case: an input holding only messages ends with flags 2, so sessionId falls
            // back to its default while the decoded list is kept.
            return new MessagesResponse(flags, sessionId, messages);
        }

        public void serialize(Encoder encoder, MessagesResponse value) {
            ComposeExtensions.checkNotNullParameter(encoder, "encoder");
            ComposeExtensions.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            // A field equal to its default is skipped unless output.shouldEncodeElementDefault(descriptor2, 0) returns true.
            // The decoder then restores the same default.
            if (output.shouldEncodeElementDefault(descriptor2, 0) || !ComposeExtensions.areEqual(value.sessionId, "")) {
                ((CompositeEncoder) output).encodeStringElement(descriptor2, 0, value.sessionId);
            }
            // The list is omitted only when areEqual reports it equal to
            // CollectionDefaults.emptyList, the same object the mask constructor assigns when the
            // key is absent.
            if (output.shouldEncodeElementDefault(descriptor2, 1) || !ComposeExtensions.areEqual(value.messages, CollectionDefaults.emptyList)) {
                KSerializer messagesSerializer = MessagesResponse.serializers[1];
                ((CompositeEncoder) output).encodeSerializableElement(descriptor2, 1, messagesSerializer, value.messages);
            }
            output.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value of any other type fails the cast.
            serialize(encoder, (MessagesResponse) value);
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
     * Bit 0 (value 1) guards sessionId and bit 1 (value 2) guards messages. An absent list becomes
     * the shared CollectionDefaults.emptyList rather than a new list, and a passed argument is
     * ignored when its bit is clear.
     */
    public MessagesResponse(int flags, String str, List messagesArchived) {
        if ((flags & 1) == 0) {
            this.sessionId = "";
        } else {
            this.sessionId = str;
        }
        if ((flags & 2) == 0) {
            this.messages = CollectionDefaults.emptyList;
        } else {
            this.messages = messagesArchived;
        }
    }
}
