/*
 * Carries a session id and maps it to and from kotlinx.serialization formats through the nested
 * $serializer. Its single element, sessionId, is required: deserialize sets bit 1 in seen when it
 * reads that element, and the constructor rejects a mask without that bit. The static serializer()
 * and Companion.serializer() both return the same singleton serializer.
 */
package com.brimelix.cloud;

import app.chat.ChatUtils;

import errors.MissingFieldErrors;

import extensions.ComposeExtensions;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import serializers.SerializerArrays;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class CreateSessionResponse {

    public static final Companion Companion = new Companion();

    /** Kotlin callers write CreateSessionResponse.serializer(), as on the companion of a Kotlin class. */
    public static KSerializer<CreateSessionResponse> serializer() {
        return $serializer.INSTANCE;
    }

    public final String sessionId;

    // Bit 0 of seen marks that the required sessionId was present in the decoded input.
    public CreateSessionResponse(int seen, String sessionId) {
        // seen is 0 or 1 here, since deserialize only ever sets bit 1. With 0, which comes from an
        // input structure without sessionId, the missing field is reported against this
        // serializer's descriptor and the constructor throws before the field is assigned.
        if (1 != (seen & 1)) {
            MissingFieldErrors.throwMissingFields(seen, 1, CreateSessionResponse.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.sessionId = sessionId;

    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof CreateSessionResponse)) {
            return false;
        } else {
            CreateSessionResponse response = (CreateSessionResponse)other;
            if(!ComposeExtensions.areEqual(this.sessionId, response.sessionId)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Uses sessionId alone, the only field equals compares, so equal responses hash alike.
        return this.sessionId.hashCode();
    }

    @Override
    public final String toString() {
        return ChatUtils.appendTwoStrings(new StringBuilder("CreateSessionResponse(sessionId="), this.sessionId, ")");
    }

    public static final class $serializer implements GeneratedSerializer {

        public static final int $stable = 0;

        public static final $serializer INSTANCE;

        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            CreateSessionResponse.$serializer instance = new CreateSessionResponse.$serializer();
            INSTANCE = instance;
            // One element, marked non-optional by false. Its index 0 is the only index that
            // serialize writes and deserialize accepts.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.brimelix.cloud.CreateSessionResponse", instance, 1);
            generated.addElement("sessionId", false);
            descriptor = generated;
        }

        private $serializer() {}

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }

        public void serialize(Encoder encoder, CreateSessionResponse value) {
            ComposeExtensions.checkNotNullParameter(encoder, "encoder");
            ComposeExtensions.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            ((CompositeEncoder)output).encodeStringElement(descriptor, 0, value.sessionId);
            output.endStructure(descriptor);
        }

        @Override
        public CreateSessionResponse deserialize(Decoder decoder) {
            ComposeExtensions.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            int seen = 0;
            boolean reading = true;
            String sessionId = null;

            while(reading) {
                // Loops until decodeElementIndex returns -1. Index 0 reads sessionId, a repeated
                // key overwrites the earlier value, and any other index throws
                // UnknownFieldException.
                int index = input.decodeElementIndex(descriptor);
                if(index != -1) {
                    if(index == 0) {
                        sessionId = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                } else {
                    reading = false;
                }
            }

            input.endStructure(descriptor);
            // With no sessionId in the input, seen stays 0 and the constructor throws instead of
            // building a response with a null id.
            return new CreateSessionResponse(seen, sessionId);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped KSerializer entry point that casts and delegates to the typed overload, so a
            // value of another type fails with ClassCastException.
            this.serialize(encoder, (CreateSessionResponse)value);
        }
    }

    public static final class Companion {

        public final KSerializer serializer() {
            // Returns the same instance as the static serializer() above.
            return CreateSessionResponse.$serializer.INSTANCE;
        }
    }
}
