/*
 * Represents an error payload made of a code and a message, and maps it to and from
 * kotlinx.serialization formats through the nested $serializer. Both elements are optional with an
 * empty-string default. deserialize records which ones it read as bits of seen, the constructor
 * fills the rest with "", and serialize leaves out any element still equal to "" unless the
 * encoder asks for defaults. The static serializer() and Companion.serializer() return the same
 * singleton.
 */
package com.brimelix.cloud;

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

public final class ErrorResponse {

    public static final Companion Companion = new Companion();

    /** Kotlin callers write ErrorResponse.serializer(), as on the companion of a Kotlin class. */
    public static KSerializer<ErrorResponse> serializer() {
        return $serializer.INSTANCE;
    }

    public final String code;

    public final String message;

    // Bits of seen mark which fields were present in the decoded input; missing ones default to "".
    public ErrorResponse(int seen, String code, String message) {
        // Bit 1 stands for code and bit 2 for message. seen = 0, from an empty structure, gives
        // two empty strings and never throws, because neither element is required.
        if ((seen & 1) == 0) {
            this.code = "";
        } else {
            this.code = code;
        }
        if ((seen & 2) == 0) {
            this.message = "";
        } else {
            this.message = message;
        }

    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof ErrorResponse)) {
            return false;
        } else {
            ErrorResponse response = (ErrorResponse)other;
            if(!ComposeExtensions.areEqual(this.code, response.code)) {
                return false;
            } else if(!ComposeExtensions.areEqual(this.message, response.message)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Weights code by 31 and adds message's hash, drawing on the same two fields that equals
        // compares. Because of the weighting, swapping the texts of code and message usually
        // changes the hash.
        return this.message.hashCode() + this.code.hashCode() * 31;
    }

    @Override
    public final String toString() {
        StringBuilder builder = (new StringBuilder("ErrorResponse(code=")).append(this.code).append(", message=");
        builder.append(this.message).append(")");
        return builder.toString();
    }

    public static final class $serializer implements GeneratedSerializer {

        public static final int $stable = 0;

        public static final $serializer INSTANCE;

        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            ErrorResponse.$serializer instance = new ErrorResponse.$serializer();
            INSTANCE = instance;
            // Two elements, both marked optional by true, so this type has no missing-field check.
            // Their order fixes index 0 for code and index 1 for message.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.brimelix.cloud.ErrorResponse", instance, 2);
            generated.addElement("code", true);
            generated.addElement("message", true);
            descriptor = generated;
        }

        private $serializer() {}

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer string = StringSerializer.INSTANCE;
            return new KSerializer[]{string, string};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }

        public void serialize(Encoder encoder, ErrorResponse value) {
            ComposeExtensions.checkNotNullParameter(encoder, "encoder");
            ComposeExtensions.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Leaving out an empty code loses nothing: on decode, the constructor restores the
            // absent element as "".
            if(output.shouldEncodeElementDefault(descriptor, 0) || !ComposeExtensions.areEqual(value.code, "")) {
                ((CompositeEncoder)output).encodeStringElement(descriptor, 0, value.code);
            }

            // The same rule applies to message. A response with both fields empty therefore
            // encodes as a structure with no elements unless defaults are requested.
            if(output.shouldEncodeElementDefault(descriptor, 1) || !ComposeExtensions.areEqual(value.message, "")) {
                ((CompositeEncoder)output).encodeStringElement(descriptor, 1, value.message);
            }

            output.endStructure(descriptor);
        }

        @Override
        public ErrorResponse deserialize(Decoder decoder) {
            ComposeExtensions.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            int seen = 0;
            boolean reading = true;
            String code = null;
            String message = null;

            while(reading) {
                // Reads until decodeElementIndex returns -1. Index 0 stores code and sets bit 1,
                // and index 1 stores message and sets bit 2. A repeated key keeps the later value,
                // and any other index throws UnknownFieldException.
                int index = input.decodeElementIndex(descriptor);
                if(index != -1) {
                    if(index != 0) {
                        if(index != 1) {
                            throw new UnknownFieldException(index);
                        }

                        message = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                    } else {
                        code = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                    }
                } else {
                    reading = false;
                }
            }

            input.endStructure(descriptor);
            // Example: input with only message gives seen = 2, so code becomes "" and message
            // keeps the decoded text.
            return new ErrorResponse(seen, code, message);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped KSerializer entry point that casts and delegates to the typed overload, so a
            // value of another type fails with ClassCastException.
            this.serialize(encoder, (ErrorResponse)value);
        }
    }

    public static final class Companion {

        public final KSerializer serializer() {
            // Returns the same singleton as the static serializer().
            return ErrorResponse.$serializer.INSTANCE;
        }
    }
}
