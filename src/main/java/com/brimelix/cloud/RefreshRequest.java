/*
 * Carries one required refresh token string and serializes it with kotlinx.serialization through
 * the nested $serializer. Decoding collects the token, sets bit 0 of a seen mask when it arrives,
 * and passes both to the mask-taking constructor. If the token is absent, that constructor hands
 * the mask to MissingFieldErrors.throwMissing instead of building an object. Encoding always
 * writes the token, since the descriptor marks it non-optional and no default exists to compare
 * against.
 */
package com.brimelix.cloud;

import app.chat.ChatUtils;

import serialchecks.MissingFieldErrors;

import checks.ComposeExtensions;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import serializers.FileState;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class RefreshRequest {
    public static final Companion Companion = new Companion();

    /** Kotlin callers write RefreshRequest.serializer(), as on the companion of a Kotlin class. */
    public static KSerializer<RefreshRequest> serializer() {
        return $serializer.INSTANCE;
    }

    public final String refreshToken;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        /**
         * Static fields initialize in textual order, so INSTANCE is already set when the static
         * block below passes it to the descriptor. If this assignment came after that block, the
         * descriptor would receive null.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.brimelix.cloud.RefreshRequest", INSTANCE, 1);
            // false marks refreshToken as required, which is why the mask-taking constructor
            // checks bit 0.
            pluginGeneratedSerialDescriptor.addElement("refreshToken", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public RefreshRequest deserialize(Decoder decoder) {
            ComposeExtensions.checkParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder reader = decoder.beginStructure(descriptor2);
            reader.decodeSequentially();
            String refreshToken = null;
            boolean reading = true;
            int seen = 0;
            while (reading) {
                // An index of -1 ends the loop. Index 0 is the only element; anything else raises
                // UnknownFieldException.
                int index = reader.decodeElementIndex(descriptor2);
                if (index != -1) {
                    if (index == 0) {
                        refreshToken = reader.decodeStringElement(descriptor2, 0);
                        seen |= 1;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                } else {
                    reading = false;
                }
            }
            reader.endStructure(descriptor2);
            // seen stays 0 when the input lacks the token, and the constructor then rejects it.
            return new RefreshRequest(seen, refreshToken);
        }

        public void serialize(Encoder encoder, RefreshRequest value) {
            ComposeExtensions.checkParameter(encoder, "encoder");
            ComposeExtensions.checkParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            // No default check applies here: the token is written unconditionally, so every
            // encoded request contains it.
            CompositeEncoder writer = encoder.beginStructure(descriptor2);
            ((CompositeEncoder) writer).encodeStringElement(descriptor2, 0, value.refreshToken);
            writer.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (RefreshRequest) o);
        }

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
            return FileState.EMPTY_SERIALIZERS;
        }

        private $serializer() {
        }
    }

    public RefreshRequest(int seen, String refreshToken) {
        // For example, seen = 0 gives 0 & 1 = 0, which is not 1, so throwMissing runs. The throw
        // null that follows raises NullPointerException if that call returns, so no object is
        // built without a decoded token.
        if ((seen & 1) != 1) {
            MissingFieldErrors.throwMissing(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.refreshToken = refreshToken;
    }

    /**
     * Direct constructor for callers. It skips the mask check and stores whatever token it
     * receives.
     */
    public RefreshRequest(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RefreshRequest)) {
            return false;
        }
        return ComposeExtensions.areEqual(this.refreshToken, ((RefreshRequest) obj).refreshToken);
    }

    @Override
    public final int hashCode() {
        // Hashes only the token, which is the single field equals compares.
        return this.refreshToken.hashCode();
    }

    @Override
    public final String toString() {
        return ChatUtils.appendTwoStrings(new StringBuilder("RefreshRequest(refreshToken="), this.refreshToken, ")");
    }
}
