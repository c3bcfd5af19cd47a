/*
 * Holds one chat request (session id, message text, client timestamp, client label and attachment
 * list) and converts it to and from kotlinx.serialization formats. The nested $serializer works
 * through the five elements by index 0–4. deserialize records each element it reads as a bit in
 * seen and passes that mask to the constructor, which rejects input that lacks message and fills
 * the other four with defaults. serialize does the reverse, leaving out elements that equal those
 * defaults unless the encoder asks for defaults. Companion.serializer() returns the single
 * serializer instance.
 */
package com.brimelix.cloud;

import app.chat.ChatUtils;

import errors.MissingFieldErrors;

import defaults.DefaultActions;

import extensions.ComposeExtensions;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import java.util.List;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LongSerializer;
import serializers.SerializerArrays;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import app.filehistory.RememberHelper;

public final class ChatRequest {

    public static final Companion Companion = new Companion();

    /**
     * Per-element serializer table indexed like the descriptor. Only slot 4 is filled, with a list
     * serializer for AttachmentDto, because the string and long elements use the built-in
     * serializers chosen in childSerializers. serialize and deserialize both read slot 4 from
     * here.
     */
    public static final KSerializer[] serializers = {null, null, null, null, new ArrayListSerializer(AttachmentDto.$serializer.INSTANCE)};

    public final String sessionId;

    public final String message;

    public final long clientTime;

    public final String client;

    public final List attachments;

    // Bits of seen mark which fields were present in the decoded input; missing optional ones get defaults.
    public ChatRequest(int seen, String sessionId, String message, long clientTime, String client, List attachments) {
        // message has bit value 2 and is the only element the descriptor marks as required, so
        // without it the missing fields are reported against this serializer's descriptor before
        // any field is set. Example: seen = 2 (only message decoded) keeps message and yields
        // sessionId "", clientTime from the current clock, client "android" and attachments
        // DefaultActions.EMPTY.
        if (2 != (seen & 2)) {
            MissingFieldErrors.throwMissingFields(seen, 2, ChatRequest.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.sessionId = (seen & 1) == 0 ? "" : sessionId;
        this.message = message;
        if ((seen & 4) == 0) {
            // A missing clientTime is stamped at construction. Two decodes of the same input that
            // lacks it can therefore differ in clientTime, and so in equals and hashCode.
            this.clientTime = System.currentTimeMillis();
        } else {
            this.clientTime = clientTime;
        }
        if ((seen & 8) == 0) {
            this.client = "android";
        } else {
            this.client = client;
        }
        if ((seen & 16) == 0) {
            this.attachments = DefaultActions.EMPTY;
        } else {
            this.attachments = attachments;
        }

    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof ChatRequest)) {
            return false;
        } else {
            ChatRequest request = (ChatRequest)other;
            if(!ComposeExtensions.areEqual(this.sessionId, request.sessionId)) {
                return false;
            } else if(!ComposeExtensions.areEqual(this.message, request.message)) {
                return false;
            } else if(this.clientTime != request.clientTime) {
                return false;
            } else if(!ComposeExtensions.areEqual(this.client, request.client)) {
                return false;
            } else if(!ComposeExtensions.areEqual(this.attachments, request.attachments)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Starts from sessionId's hash times 31 and passes the running value through the helpers
        // for message, clientTime and client, each given the multiplier 31. The hash of
        // attachments is added last, so the result draws on the same five fields that equals
        // compares.
        int hash = this.sessionId.hashCode() * 31;
        int withMessage = RememberHelper.combineStringHash(this.message, hash, 31);
        int withTime = ChatUtils.hashCombineLong(this.clientTime, withMessage, 31);
        int withClient = RememberHelper.combineStringHash(this.client, withTime, 31);
        return this.attachments.hashCode() + withClient;
    }

    @Override
    public final String toString() {
        StringBuilder builder = (new StringBuilder("ChatRequest(sessionId=")).append(this.sessionId).append(", message=").append(this.message).append(", clientTime=").append(this.clientTime).append(", client=");
        builder.append(this.client).append(", attachments=").append(this.attachments).append(")");
        return builder.toString();
    }

    public static final class $serializer implements GeneratedSerializer {

        public static final int $stable = 0;

        public static final $serializer INSTANCE;

        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            ChatRequest.$serializer instance = new ChatRequest.$serializer();
            INSTANCE = instance;
            // The last argument, 5, is the element count. Each addElement flag marks its element
            // optional, and only message is marked false, which matches the constructor's check of
            // bit 2. The order here fixes the indexes 0–4 used by serialize, deserialize and
            // childSerializers.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.brimelix.cloud.ChatRequest", instance, 5);
            generated.addElement("sessionId", true);
            generated.addElement("message", false);
            generated.addElement("clientTime", true);
            generated.addElement("client", true);
            generated.addElement("attachments", true);
            descriptor = generated;
        }

        private $serializer() {}

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] fieldSerializers = ChatRequest.serializers;
            StringSerializer string = StringSerializer.INSTANCE;
            // The order must match the descriptor: sessionId, message, clientTime, client,
            // attachments.
            return new KSerializer[]{string, string, LongSerializer.INSTANCE, string, fieldSerializers[4]};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }

        public void serialize(Encoder encoder, ChatRequest value) {
            ComposeExtensions.checkNotNullParameter(encoder, "encoder");
            ComposeExtensions.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            ChatRequest.Companion companion = ChatRequest.Companion;
            // Each optional element is written only when the encoder asks for defaults or the
            // value differs from its constructor default. On decode, the constructor restores that
            // same default when the element is absent.
            if(output.shouldEncodeElementDefault(descriptor, 0) || !ComposeExtensions.areEqual(value.sessionId, "")) {
                ((CompositeEncoder)output).encodeStringElement(descriptor, 0, value.sessionId);
            }

            CompositeEncoder helper = (CompositeEncoder)output;
            // message is required, so it is always written.
            helper.encodeStringElement(descriptor, 1, value.message);
            // clientTime's default is the clock at construction, so here the value is compared
            // against the clock reading taken while serializing, and a value equal to that reading
            // is left out unless defaults are requested.
            if(output.shouldEncodeElementDefault(descriptor, 2) || value.clientTime != System.currentTimeMillis()) {
                helper.encodeLongElement(descriptor, 2, value.clientTime);
            }

            if(output.shouldEncodeElementDefault(descriptor, 3) || !ComposeExtensions.areEqual(value.client, "android")) {
                helper.encodeStringElement(descriptor, 3, value.client);
            }

            if(output.shouldEncodeElementDefault(descriptor, 4) || !ComposeExtensions.areEqual(value.attachments, DefaultActions.EMPTY)) {
                KSerializer[] fieldSerializers = ChatRequest.serializers;
                helper.encodeSerializableElement(descriptor, 4, fieldSerializers[4], value.attachments);
            }

            output.endStructure(descriptor);
        }

        @Override
        public ChatRequest deserialize(Decoder decoder) {
            ComposeExtensions.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            KSerializer[] fieldSerializers = ChatRequest.serializers;
            input.decodeSequentially();
            List attachments = null;
            String sessionId = null;
            String message = null;
            String client = null;
            int seen = 0;
            boolean reading = true;
            long clientTime = 0L;

            int index;
            while(reading) {
                // decodeElementIndex returns -1 once the structure has no more elements. Each
                // other index decodes its element and sets bit 1 << index in seen (1, 2, 4, 8,
                // 16), and an index outside 0–4 throws UnknownFieldException. If a key repeats,
                // the later string or long value replaces the earlier one.
                index = input.decodeElementIndex(descriptor);
                if(index != -1) {
                    if(index != 0) {
                        if(index != 1) {
                            if(index != 2) {
                                if(index != 3) {
                                    if(index != 4) {
                                        throw new UnknownFieldException(index);
                                    }

                                    // The previous attachments value is passed in as the old value
                                    // the decoder may build on when the element repeats. On the
                                    // first read it is null.
                                    attachments = (List)input.decodeSerializableElement(descriptor, 4, fieldSerializers[4], attachments);
                                    seen |= 16;
                                } else {
                                    client = input.decodeStringElement(descriptor, 3);
                                    seen |= 8;
                                }
                            } else {
                                clientTime = input.decodeLongElement(descriptor, 2);
                                seen |= 4;
                            }
                        } else {
                            message = input.decodeStringElement(descriptor, 1);
                            seen |= 2;
                        }
                    } else {
                        sessionId = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                    }
                } else {
                    reading = false;
                }
            }

            input.endStructure(descriptor);
            // Example: input holding only message and client gives seen = 2 | 8 = 10, so
            // sessionId, clientTime and attachments take their defaults.
            return new ChatRequest(seen, sessionId, message, clientTime, client, attachments);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point for the KSerializer interface. A value that is not a ChatRequest
            // fails the cast with ClassCastException.
            this.serialize(encoder, (ChatRequest)value);
        }
    }

    public static final class Companion {

        public final KSerializer serializer() {
            return ChatRequest.$serializer.INSTANCE;
        }
    }
}
