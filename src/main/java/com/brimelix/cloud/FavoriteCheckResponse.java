/*
 * Pairs a favorited flag with an id string and maps the pair to and from kotlinx.serialization
 * formats through the nested $serializer. Both elements are optional. deserialize sets bit 1 for
 * favorited and bit 2 for id in seen, and the constructor substitutes false or "" for whichever is
 * missing. serialize leaves out values equal to those defaults unless the encoder asks for
 * defaults. Companion.serializer() returns the singleton serializer.
 */
package com.brimelix.cloud;

import extensions.ComposeExtensions;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import serializers.SerializerArrays;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class FavoriteCheckResponse {

    public static final Companion Companion = new Companion();

    public final boolean favorited;

    public final String id;

    // Bits of seen mark which fields were present in the decoded input; missing ones get defaults.
    public FavoriteCheckResponse(int seen, String id, boolean favorited) {
        // The parameters arrive as id then favorited, the reverse of element order, and
        // deserialize passes them in that order, so positional callers must not swap them. Bit 1
        // guards favorited and bit 2 guards id.
        if ((seen & 1) == 0) {
            this.favorited = false;
        } else {
            this.favorited = favorited;
        }
        if ((seen & 2) == 0) {
            this.id = "";
        } else {
            this.id = id;
        }

    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof FavoriteCheckResponse)) {
            return false;
        } else {
            FavoriteCheckResponse response = (FavoriteCheckResponse)other;
            if(this.favorited != response.favorited) {
                return false;
            } else if(!ComposeExtensions.areEqual(this.id, response.id)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Weights favorited's Boolean hash by 31 and adds id's hash. With Java's Boolean.hashCode,
        // true contributes 1231 * 31 = 38161 and false contributes 1237 * 31 = 38347.
        return this.id.hashCode() + Boolean.hashCode(this.favorited) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder builder = (new StringBuilder("FavoriteCheckResponse(favorited=")).append(this.favorited).append(", id=");
        builder.append(this.id).append(")");
        return builder.toString();
    }

    public static final class $serializer implements GeneratedSerializer {

        public static final int $stable = 0;

        public static final $serializer INSTANCE;

        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            FavoriteCheckResponse.$serializer instance = new FavoriteCheckResponse.$serializer();
            INSTANCE = instance;
            // Two optional elements. Their order fixes index 0 for favorited and index 1 for id,
            // and childSerializers, serialize and deserialize all follow it.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.brimelix.cloud.FavoriteCheckResponse", instance, 2);
            generated.addElement("favorited", true);
            generated.addElement("id", true);
            descriptor = generated;
        }

        private $serializer() {}

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{BooleanSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }

        public void serialize(Encoder encoder, FavoriteCheckResponse value) {
            ComposeExtensions.checkNotNullParameter(encoder, "encoder");
            ComposeExtensions.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // false is favorited's default, so the flag is written only when it is true or when
            // defaults are requested. Decoding then restores false when the bit is missing.
            if(output.shouldEncodeElementDefault(descriptor, 0) || value.favorited) {
                ((CompositeEncoder)output).encodeBooleanElement(descriptor, 0, value.favorited);
            }

            // id is written unless it equals its default "" and defaults are not requested.
            if(output.shouldEncodeElementDefault(descriptor, 1) || !ComposeExtensions.areEqual(value.id, "")) {
                ((CompositeEncoder)output).encodeStringElement(descriptor, 1, value.id);
            }

            output.endStructure(descriptor);
        }

        @Override
        public FavoriteCheckResponse deserialize(Decoder decoder) {
            ComposeExtensions.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            boolean favorited = false;
            int seen = 0;
            String id = null;
            boolean reading = true;

            while(reading) {
                // Reads until decodeElementIndex returns -1. Index 0 reads the flag and index 1
                // reads the id, a repeated key keeps the later value, and any other index throws
                // UnknownFieldException.
                int index = input.decodeElementIndex(descriptor);
                if(index != -1) {
                    if(index != 0) {
                        if(index != 1) {
                            throw new UnknownFieldException(index);
                        }

                        id = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                    } else {
                        favorited = input.decodeBooleanElement(descriptor, 0);
                        seen |= 1;
                    }
                } else {
                    reading = false;
                }
            }

            input.endStructure(descriptor);
            // Example: input holding only favorited = true gives seen = 1, so id becomes "" and
            // favorited stays true.
            return new FavoriteCheckResponse(seen, id, favorited);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped KSerializer entry point that casts and delegates to the typed overload, so a
            // value of another type fails with ClassCastException.
            this.serialize(encoder, (FavoriteCheckResponse)value);
        }
    }

    public static final class Companion {

        public final KSerializer serializer() {
            // Returns the single serializer instance created in the static block.
            return FavoriteCheckResponse.$serializer.INSTANCE;
        }
    }
}
