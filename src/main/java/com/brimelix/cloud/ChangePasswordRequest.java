/*
 * Holds an old and a new password and converts them to and from a kotlinx.serialization structure
 * with two required string elements. The deserializer reads both in any order and marks each one
 * in a two-bit mask. The mask-taking constructor, the only constructor declared, rejects input
 * that is missing either one. The serializer always writes both, old before new.
 */
package com.brimelix.cloud;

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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class ChangePasswordRequest {
    public static final Companion Companion = new Companion();
    public final String newPassword;
    public final String oldPassword;

    // Used by the serializer: both fields are required.
    public ChangePasswordRequest(int seen, String oldPassword, String newPassword) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            // The call above always throws, so this line is never reached. It keeps the final
            // fields definitely assigned in Java's view.
            throw null;
        }
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangePasswordRequest)) {
            return false;
        }
        ChangePasswordRequest changePasswordRequest = (ChangePasswordRequest) obj;
        if (!Intrinsics.areEqual(this.oldPassword, changePasswordRequest.oldPassword)) {
            return false;
        }
        return Intrinsics.areEqual(this.newPassword, changePasswordRequest.newPassword);
    }

    @Override
    public final int hashCode() {
        // Example: oldPassword "a" (hash 97) and newPassword "b" (hash 98) give 97 * 31 + 98 =
        // 3105. The swapped pair gives 98 * 31 + 97 = 3135, so the order of the two fields
        // matters.
        return this.newPassword.hashCode() + (this.oldPassword.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ChangePasswordRequest(oldPassword=" + this.oldPassword + ", newPassword=" + this.newPassword + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ChangePasswordRequest) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.brimelix.cloud.ChangePasswordRequest", INSTANCE, 2);
            // Both elements are marked non-optional, which matches the constructor's mask check
            // against 3.
            pluginGeneratedSerialDescriptor.addElement("oldPassword", false);
            pluginGeneratedSerialDescriptor.addElement("newPassword", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public ChangePasswordRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            input.decodeSequentially();
            String oldPassword = null;
            String newPassword = null;
            boolean reading = true;
            int seen = 0;
            // Loops until decodeElementIndex returns -1 for the end of the structure. A repeated
            // element overwrites the earlier value and sets the same bit again.
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    oldPassword = input.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                } else {
                    // Only indexes 0 and 1 exist, so any other index aborts decoding.
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    newPassword = input.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                }
            }
            input.endStructure(serialDescriptor);
            // A missing element is reported by this constructor, not by the loop, because the loop
            // only records what it saw.
            return new ChangePasswordRequest(seen, oldPassword, newPassword);
        }

        public void serialize(Encoder encoder, ChangePasswordRequest changePasswordRequest) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(changePasswordRequest, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            CompositeEncoder encoderImpl = (CompositeEncoder) output;
            // There are no default checks here: both elements are required, so both are always
            // written, and in descriptor order.
            encoderImpl.encodeStringElement(serialDescriptor, 0, changePasswordRequest.oldPassword);
            encoderImpl.encodeStringElement(serialDescriptor, 1, changePasswordRequest.newPassword);
            output.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
