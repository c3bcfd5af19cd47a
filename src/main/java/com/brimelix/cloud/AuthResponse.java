/*
 * Holds a user id, access and refresh tokens, an expiry value, display and AI names and an admin
 * flag, and converts them to and from a kotlinx.serialization structure. Deserialization records
 * each element it reads in a seven-bit mask and passes that mask to the mask-taking constructor.
 * The constructor rejects input that lacks any of the first three elements and fills defaults for
 * the other four. Serialization always writes the three required elements, and writes the rest
 * only when they differ from those defaults or the encoder asks for defaults. Both the static
 * serializer() and Companion.serializer() return the same $serializer instance.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import app.filehistory.RememberHelper;

public final class AuthResponse {
    public static final Companion Companion = new Companion();

    /** Kotlin callers write AuthResponse.serializer(), as on the companion of a Kotlin class. */
    public static KSerializer<AuthResponse> serializer() {
        return $serializer.INSTANCE;
    }
    public final String accessToken;
    public final String aiName;
    public final String displayName;
    /**
     * Falls back to 7200 when the input omits it. The same 7200 is what serialize treats as the
     * default to skip, so the two numbers must change together.
     */
    public final long expiresIn;
    public final boolean isAdmin;
    public final String refreshToken;
    public final String userId;

    // Used by the serializer: the first three fields are required, the rest fall back to defaults.
    public AuthResponse(int seen, String userId, String accessToken, String refreshToken, long expiresIn, String displayName, String aiName, boolean isAdmin) {
        // Masking with 7 keeps bits 1, 2 and 4, which are userId, accessToken and refreshToken.
        // Example: input with userId and accessToken only gives seen 3, and 3 & 7 = 3, not 7, so
        // the call reports refreshToken missing.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws, so this line is never reached. It only
            // lets Java see that the final fields are never left unassigned on this path.
            throw null;
        }
        this.userId = userId;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        // Bits 8, 16, 32 and 64 cover expiresIn, displayName, aiName and isAdmin. Example: seen 71
        // (7|64) keeps the isAdmin from the input but gives expiresIn 7200, an empty displayName
        // and the literal default aiName.
        if ((seen & 8) == 0) {
            this.expiresIn = 7200;
        } else {
            this.expiresIn = expiresIn;
        }
        if ((seen & 16) == 0) {
            this.displayName = "";
        } else {
            this.displayName = displayName;
        }
        if ((seen & 32) == 0) {
            // This literal must match the one serialize compares against. If they differ, a
            // default value would be written out, or an absent one would read back as a different
            // name.
            this.aiName = "十一";
        } else {
            this.aiName = aiName;
        }
        if ((seen & 64) == 0) {
            this.isAdmin = false;
        } else {
            this.isAdmin = isAdmin;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthResponse)) {
            return false;
        }
        AuthResponse authResponse = (AuthResponse) obj;
        if (!Intrinsics.areEqual(this.userId, authResponse.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accessToken, authResponse.accessToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.refreshToken, authResponse.refreshToken)) {
            return false;
        }
        if (this.expiresIn != authResponse.expiresIn) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, authResponse.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.aiName, authResponse.aiName)) {
            return false;
        }
        return this.isAdmin == authResponse.isAdmin;
    }

    @Override
    public final int hashCode() {
        // Seeds with userId's hash times 31, then folds in accessToken, refreshToken, expiresIn,
        // displayName and aiName in that order through the helpers, and adds the isAdmin hash
        // last. This mirrors the seven fields that equals compares.
        return Boolean.hashCode(this.isAdmin) + RememberHelper.hashCombineString(this.aiName, RememberHelper.hashCombineString(this.displayName, ChatUtils.hashCombineLong(this.expiresIn, RememberHelper.hashCombineString(this.refreshToken, RememberHelper.hashCombineString(this.accessToken, this.userId.hashCode() * 31, 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "AuthResponse(userId=" + this.userId + ", accessToken=" + this.accessToken + ", refreshToken=" + this.refreshToken + ", expiresIn=" + this.expiresIn + ", displayName=" + this.displayName + ", aiName=" + this.aiName + ", isAdmin=" + this.isAdmin + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The order follows the descriptor: three strings, the long, two strings, then the
            // boolean. A change to either list must be made in both.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, LongSerializer.INSTANCE, stringSerializer, stringSerializer, BooleanSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (AuthResponse) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.brimelix.cloud.AuthResponse", INSTANCE, 7);
            // false marks the first three elements as required, which is what the mask check in
            // the constructor enforces. The other four are optional and have defaults.
            pluginGeneratedSerialDescriptor.addElement("userId", false);
            pluginGeneratedSerialDescriptor.addElement("accessToken", false);
            pluginGeneratedSerialDescriptor.addElement("refreshToken", false);
            pluginGeneratedSerialDescriptor.addElement("expiresIn", true);
            pluginGeneratedSerialDescriptor.addElement("displayName", true);
            pluginGeneratedSerialDescriptor.addElement("aiName", true);
            pluginGeneratedSerialDescriptor.addElement("isAdmin", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public AuthResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            input.decodeSequentially();
            String userId = null;
            String accessToken = null;
            String refreshToken = null;
            String displayName = null;
            String aiName = null;
            // These starting values of 0 and false reach the object only if the constructor is
            // told to use them, and it uses a local only when its bit is set.
            long expiresIn = 0;
            int seen = 0;
            boolean isAdmin = false;
            boolean reading = true;
            // Reads until -1, the end marker. Input order does not matter, and a repeated element
            // keeps its last value.
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        userId = input.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        accessToken = input.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        refreshToken = input.decodeStringElement(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        expiresIn = input.decodeLongElement(serialDescriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        displayName = input.decodeStringElement(serialDescriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        aiName = input.decodeStringElement(serialDescriptor, 5);
                        seen |= 32;
                        break;
                    case 6:
                        isAdmin = input.decodeBooleanElement(serialDescriptor, 6);
                        seen |= 64;
                        break;
                    default:
                        // Indexes above 6 lie outside the descriptor and abort decoding.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            // Missing required elements are reported inside this constructor call, after the
            // structure has been closed.
            return new AuthResponse(seen, userId, accessToken, refreshToken, expiresIn, displayName, aiName, isAdmin);
        }

        public void serialize(Encoder encoder, AuthResponse authResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(authResponse, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            CompositeEncoder encoderImpl = (CompositeEncoder) output;
            // The three required elements are written unconditionally, because decoding would fail
            // without them.
            encoderImpl.encodeStringElement(serialDescriptor, 0, authResponse.userId);
            encoderImpl.encodeStringElement(serialDescriptor, 1, authResponse.accessToken);
            encoderImpl.encodeStringElement(serialDescriptor, 2, authResponse.refreshToken);
            // A field holding its default value is written only when s() asks for defaults.
            if (output.shouldEncodeElementDefault(serialDescriptor, 3) || authResponse.expiresIn != 7200) {
                encoderImpl.encodeLongElement(serialDescriptor, 3, authResponse.expiresIn);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 4) || !Intrinsics.areEqual(authResponse.displayName, "")) {
                encoderImpl.encodeStringElement(serialDescriptor, 4, authResponse.displayName);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 5) || !Intrinsics.areEqual(authResponse.aiName, "十一")) {
                encoderImpl.encodeStringElement(serialDescriptor, 5, authResponse.aiName);
            }
            // isAdmin defaults to false, so when defaults are off only a true value is written.
            if (output.shouldEncodeElementDefault(serialDescriptor, 6) || authResponse.isAdmin) {
                encoderImpl.encodeBooleanElement(serialDescriptor, 6, authResponse.isAdmin);
            }
            output.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
