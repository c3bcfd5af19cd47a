/*
 * Carries the reply to a file-making request — a token, a URL, a file name, an expiry in seconds
 * and a size in bytes — with kotlinx.serialization support. The first three elements are required:
 * deserialize collects a mask of the elements it sees, and the constructor rejects any mask
 * missing one of them before it assigns anything. Expiry defaults to 600 and size to 0 when
 * absent. serialize always writes the three required strings and leaves out the two optional
 * fields at their defaults.
 */
package com.brimelix.cloud.net;

import app.chat.ChatUtils;

import app.filehistory.RememberHelper;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class MakeFileResponse {

    /**
     * Required. Deserialization cannot produce a response without it, because a missing token
     * aborts construction.
     */
    public final String token;
    public final String url;
    public final String fileName;
    /**
     * Defaults to 600 when absent. serialize compares against the same number, so the two values
     * must change together.
     */
    public final long expiresInSeconds;
    public final int sizeBytes;

    public static final Companion Companion = new Companion();

    /** Kotlin callers write MakeFileResponse.serializer(), as on the companion of a Kotlin class. */
    public static KSerializer<MakeFileResponse> serializer() {
        return $serializer.INSTANCE;
    }

    // count 为位掩码：前三位（token、url、fileName）必须齐全，其余缺失时取默认值。
    public MakeFileResponse(int count, String token, String url, String fileName, long expiresInSeconds, int sizeBytes) {
        // Masking with 7 keeps only the bits for token, url and fileName. Example: count 29 (1 | 4
        // | 8 | 16) gives 5, not 7, so url is reported missing.
        if (7 != (count & 7)) {
            PluginExceptionsKt.throwMissingFieldException(count, 7, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws, so control never reaches this statement.
            throw null;
        }
        this.token = token;
        this.url = url;
        this.fileName = fileName;
        // The optional tail uses bit 8 for the expiry and bit 16 for the size.
        if ((count & 8) == 0) {
            this.expiresInSeconds = 600L;
        } else {
            this.expiresInSeconds = expiresInSeconds;
        }
        if ((count & 16) == 0) {
            this.sizeBytes = 0;
        } else {
            this.sizeBytes = sizeBytes;
        }
    }

    @Override
    public final String toString() {
        return "MakeFileResponse(token=" + this.token + ", url=" + this.url + ", fileName=" + this.fileName + ", expiresInSeconds=" + this.expiresInSeconds + ", sizeBytes=" + this.sizeBytes + ")";
    }

    @Override
    public final int hashCode() {
        // token is hashed with a direct hashCode call, which needs it non-null. The long expiry
        // goes through its own helper, and the size is added last without a further multiply.
        int result = this.token.hashCode() * 31;
        int urlHash = RememberHelper.accumulateStringHash(this.url, result, 31);
        int fileNameHash = RememberHelper.accumulateStringHash(this.fileName, urlHash, 31);
        int expiresHash = ChatUtils.accumulateLongHash(this.expiresInSeconds, fileNameHash, 31);
        return Integer.hashCode(this.sizeBytes) + expiresHash;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MakeFileResponse)) {
            return false;
        }
        MakeFileResponse response = (MakeFileResponse) obj;
        // Strings compare through Intrinsics.areEqual. The expiry and size compare by value.
        if (!Intrinsics.areEqual(this.token, response.token) || !Intrinsics.areEqual(this.url, response.url) || !Intrinsics.areEqual(this.fileName, response.fileName) || this.expiresInSeconds != response.expiresInSeconds || this.sizeBytes != response.sizeBytes) {
            return false;
        }
        return true;
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        private static final PluginGeneratedSerialDescriptor descriptor;
        public static final $serializer INSTANCE;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.brimelix.cloud.net.MakeFileResponse", serializer, 5);
            // false marks token, url and fileName as required, which matches the constructor's
            // check on mask bits 1, 2 and 4. The last two elements are optional.
            generated.addElement("token", false);
            generated.addElement("url", false);
            generated.addElement("fileName", false);
            generated.addElement("expiresInSeconds", true);
            generated.addElement("sizeBytes", true);
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Element order is three strings, a long, then an int, matching the encode and decode
            // calls.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, LongSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public final void serialize(Encoder encoder, MakeFileResponse makeFileResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(makeFileResponse, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // beginStructure must return a CompositeEncoder, or this cast throws ClassCastException.
            CompositeEncoder composeHelper = (CompositeEncoder) output;
            // The three required strings are written unconditionally, because a reader must
            // receive all of them.
            composeHelper.encodeStringElement(serialDescriptor, 0, makeFileResponse.token);
            composeHelper.encodeStringElement(serialDescriptor, 1, makeFileResponse.url);
            composeHelper.encodeStringElement(serialDescriptor, 2, makeFileResponse.fileName);
            // 字段等于默认值时，仅在编码器要求写出默认值时才写出
            if (composeHelper.shouldEncodeElementDefault(serialDescriptor, 3) || makeFileResponse.expiresInSeconds != 600) {
                // Example: an expiry of 600 is not written by an encoder that omits defaults and
                // comes back as 600 from the constructor. An expiry of 300 is always written.
                composeHelper.encodeLongElement(serialDescriptor, 3, makeFileResponse.expiresInSeconds);
            }
            if (composeHelper.shouldEncodeElementDefault(serialDescriptor, 4) || makeFileResponse.sizeBytes != 0) {
                composeHelper.encodeIntElement(serialDescriptor, 4, makeFileResponse.sizeBytes);
            }
            // Closes the structure after the fifth element.
            output.endStructure(serialDescriptor);
        }

        @Override
        public final MakeFileResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            input.decodeSequentially();
            // Locals start at zero or null. The mask tells the constructor which of them were
            // actually read.
            String fileName = null;
            boolean reading = true;
            long expiresInSeconds = 0;
            int sizeBytes = 0;
            String token = null;
            String url = null;
            int mask = 0;
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                // -1 ends the loop. Indexes 0 to 4 each set their own mask bit.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    token = input.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                } else if (index == 1) {
                    url = input.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                } else if (index == 2) {
                    fileName = input.decodeStringElement(serialDescriptor, 2);
                    mask |= 4;
                } else if (index == 3) {
                    expiresInSeconds = input.decodeLongElement(serialDescriptor, 3);
                    mask |= 8;
                } else if (index != 4) {
                    // Any index other than -1 and 0 to 4 fails with UnknownFieldException.
                    throw new UnknownFieldException(index);
                } else {
                    sizeBytes = input.decodeIntElement(serialDescriptor, 4);
                    mask |= 16;
                }
            }
            input.endStructure(serialDescriptor);
            // If a required element never arrived, the constructor throws here instead of
            // returning a response.
            return new MakeFileResponse(mask, token, url, fileName, expiresInSeconds, sizeBytes);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            // Untyped bridge. A value of another type fails the cast with ClassCastException.
            serialize(encoder, (MakeFileResponse) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the same shared instance as the static serializer() method.
            return $serializer.INSTANCE;
        }
    }
}
