/*
 * Holds an eight-field record (ids, role, content, session title, a long timestamp and a boolean
 * flag) and converts it to and from a serial format through kotlinx.serialization. Deserialization
 * walks the input's elements by index, records each one read as a bit in an int mask, and passes
 * the values and the mask to the mask-taking constructor. That constructor rejects input lacking
 * id or content and fills every other absent field with an empty string, zero or false.
 * Serialization always writes id and content and omits any other field equal to that same default
 * unless the encoder asks for defaults, so an omitted field decodes back to the value it had.
 */
package com.brimelix.cloud;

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

public final class FavoriteDto {
    /**
     * The Companion's serializer() and the static serializer() return the same shared $serializer
     * instance.
     */
    public static final com.brimelix.cloud.FavoriteDto.Companion Companion = new Companion();

    /** Kotlin callers write FavoriteDto.serializer(), as on the companion of a Kotlin class. */
    public static KSerializer<FavoriteDto> serializer() {
        // Returns the one shared instance, so repeated calls allocate nothing.
        return $serializer.INSTANCE;
    }
    @org.jetbrains.annotations.NotNull
    public final java.lang.String id;
    @org.jetbrains.annotations.NotNull
    public final java.lang.String sessionId;
    @org.jetbrains.annotations.NotNull
    public final java.lang.String messageId;
    @org.jetbrains.annotations.NotNull
    public final java.lang.String role;
    @org.jetbrains.annotations.NotNull
    public final java.lang.String content;
    @org.jetbrains.annotations.NotNull
    public final java.lang.String sessionTitle;
    /**
     * Defaults to 0 when absent from the input; serialize leaves out a value of 0 unless defaults
     * are requested.
     */
    public final long createdAt;
    /**
     * Defaults to false when absent; serialize writes it only when it is true or when defaults are
     * requested.
     */
    public final boolean newlyCreated;

    // Used by the serializer: each bit of seen marks a field present in the input; id and content are required.
    public FavoriteDto(int seen, java.lang.String id, java.lang.String sessionId, java.lang.String messageId,
            java.lang.String role, java.lang.String content, java.lang.String sessionTitle, long createdAt,
            boolean newlyCreated) {
        // 0x11 is bit 0 (id) plus bit 4 (content), and both must be set. For seen = 0x13 the
        // masked value is 0x11, so construction goes on. For seen = 0x03 it is 0x01, so the
        // library throws its missing-field exception, built from the descriptor's element names.
        if (17 != (seen & 0x11)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 17, $serializer.INSTANCE.getDescriptor());
        }
        // id and content take the passed value directly, because the check above guarantees both
        // were read.
        this.id = id;
        // Each optional field tests its own bit, and the bit equals its element index in
        // deserialize: bit 1 sessionId, 2 messageId, 3 role, 5 sessionTitle, 6 createdAt, 7
        // newlyCreated. When a bit is clear, the passed argument is ignored and the default is
        // stored.
        if ((seen & 2) == 0) {
            this.sessionId = "";
        } else {
            this.sessionId = sessionId;
        }
        if ((seen & 4) == 0) {
            this.messageId = "";
        } else {
            this.messageId = messageId;
        }
        if ((seen & 8) == 0) {
            this.role = "";
        } else {
            this.role = role;
        }
        this.content = content;
        if ((seen & 0x20) == 0) {
            this.sessionTitle = "";
        } else {
            this.sessionTitle = sessionTitle;
        }
        if ((seen & 0x40) == 0) {
            this.createdAt = 0L;
        } else {
            this.createdAt = createdAt;
        }
        if ((seen & 0x80) == 0) {
            this.newlyCreated = false;
        } else {
            this.newlyCreated = newlyCreated;
        }
    }

    /**
     * Compares all eight fields in declaration order and returns at the first difference. Strings
     * compare through the null-tolerant Intrinsics.areEqual; the long and the boolean compare by
     * value.
     */
    @java.lang.Override
    public final boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FavoriteDto)) {
            return false;
        }
        FavoriteDto dto = (FavoriteDto) other;
        if (!Intrinsics.areEqual(id, dto.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(sessionId, dto.sessionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(messageId, dto.messageId)) {
            return false;
        }
        if (!Intrinsics.areEqual(role, dto.role)) {
            return false;
        }
        if (!Intrinsics.areEqual(content, dto.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(sessionTitle, dto.sessionTitle)) {
            return false;
        }
        if (createdAt != dto.createdAt) {
            return false;
        }
        return newlyCreated == dto.newlyCreated;
    }

    @java.lang.Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, multiplying the running total by 31 before
        // adding the next field's hash, so equal objects hash alike. Overflow in int arithmetic
        // only wraps the value.
        int result = id.hashCode() * 31;
        result = (sessionId.hashCode() + result) * 31;
        result = (messageId.hashCode() + result) * 31;
        result = (role.hashCode() + result) * 31;
        result = (content.hashCode() + result) * 31;
        result = (sessionTitle.hashCode() + result) * 31;
        result = (Long.hashCode(createdAt) + result) * 31;
        return Boolean.hashCode(newlyCreated) + result;
    }

    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public final java.lang.String toString() {
        // Prints every field in full, including content, so the text grows with the content.
        return "FavoriteDto(id=" + id + ", sessionId=" + sessionId + ", messageId=" + messageId + ", role=" + role
                + ", content=" + content + ", sessionTitle=" + sessionTitle + ", createdAt=" + createdAt
                + ", newlyCreated=" + newlyCreated + ")";
    }

    /**
     * Element indices 0 to 7 used below must stay in step with the addElement order, the
     * constructor's bit positions and childSerializers(); a shift in one breaks the others.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The boolean on each element marks it optional. Only id and content pass false, which
            // matches the required-bit check in the constructor.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.brimelix.cloud.FavoriteDto",
                    INSTANCE, 8);
            generated.addElement("id", false);
            generated.addElement("sessionId", true);
            generated.addElement("messageId", true);
            generated.addElement("role", true);
            generated.addElement("content", false);
            generated.addElement("sessionTitle", true);
            generated.addElement("createdAt", true);
            generated.addElement("newlyCreated", true);
            descriptor = generated;
        }

        @java.lang.Override
        public FavoriteDto deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            composite.decodeSequentially();
            // seen gains bit 1 << index for each element read. The starting null, 0 and false
            // values matter only while a bit stays clear, and in that case the constructor
            // discards them.
            int seen = 0;
            boolean newlyCreated = false;
            String id = null;
            String sessionId = null;
            String messageId = null;
            String role = null;
            String content = null;
            String sessionTitle = null;
            long createdAt = 0L;
            boolean reading = true;
            while (reading) {
                // -1 ends the loop, and an index above 7 raises UnknownFieldException. A key
                // repeated in the input is decoded again, and the later value overwrites the
                // earlier one.
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        id = composite.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        sessionId = composite.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        messageId = composite.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        role = composite.decodeStringElement(descriptor, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        content = composite.decodeStringElement(descriptor, 4);
                        seen |= 0x10;
                        continue;
                    case 5:
                        sessionTitle = composite.decodeStringElement(descriptor, 5);
                        seen |= 0x20;
                        continue;
                    case 6:
                        createdAt = composite.decodeLongElement(descriptor, 6);
                        seen |= 0x40;
                        continue;
                    case 7:
                        newlyCreated = composite.decodeBooleanElement(descriptor, 7);
                        seen |= 0x80;
                        continue;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // Closes the structure opened by beginStructure before the object is built.
            composite.endStructure(descriptor);
            // Missing required fields are reported here, by the constructor, only after the whole
            // structure has been read.
            return new FavoriteDto(seen, id, sessionId, messageId, role, content, sessionTitle, createdAt, newlyCreated);
        }

        public void serialize(Encoder encoder, FavoriteDto value) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            // id is required, so it is written unconditionally.
            composite.encodeStringElement(descriptor, 0, value.id);
            // shouldEncodeElementDefault lets the format force defaults out. Otherwise a field is
            // written only when it differs from the default the constructor would restore.
            // Example: an empty sessionId with defaults off is omitted; on reading, its bit stays
            // clear, so it comes back empty.
            boolean encodeSessionId = composite.shouldEncodeElementDefault(descriptor, 1);
            String sessionId = value.sessionId;
            if (encodeSessionId || !Intrinsics.areEqual(sessionId, "")) {
                composite.encodeStringElement(descriptor, 1, sessionId);
            }
            boolean encodeMessageId = composite.shouldEncodeElementDefault(descriptor, 2);
            String messageId = value.messageId;
            if (encodeMessageId || !Intrinsics.areEqual(messageId, "")) {
                composite.encodeStringElement(descriptor, 2, messageId);
            }
            boolean encodeRole = composite.shouldEncodeElementDefault(descriptor, 3);
            String role = value.role;
            if (encodeRole || !Intrinsics.areEqual(role, "")) {
                composite.encodeStringElement(descriptor, 3, role);
            }
            // content is required like id, so it is always written, even when empty.
            composite.encodeStringElement(descriptor, 4, value.content);
            boolean encodeSessionTitle = composite.shouldEncodeElementDefault(descriptor, 5);
            String sessionTitle = value.sessionTitle;
            if (encodeSessionTitle || !Intrinsics.areEqual(sessionTitle, "")) {
                composite.encodeStringElement(descriptor, 5, sessionTitle);
            }
            boolean encodeCreatedAt = composite.shouldEncodeElementDefault(descriptor, 6);
            long createdAt = value.createdAt;
            // A createdAt of 0 is omitted unless defaults are requested; any other value, negative
            // ones included, is written.
            if (encodeCreatedAt || createdAt != 0L) {
                composite.encodeLongElement(descriptor, 6, createdAt);
            }
            boolean encodeNewlyCreated = composite.shouldEncodeElementDefault(descriptor, 7);
            boolean newlyCreated = value.newlyCreated;
            // false is the default, so without forced defaults only true is written.
            if (encodeNewlyCreated || newlyCreated) {
                composite.encodeBooleanElement(descriptor, 7, newlyCreated);
            }
            composite.endStructure(descriptor);
        }

        /**
         * Untyped entry point that casts to FavoriteDto; a value of another type fails the cast
         * with ClassCastException.
         */
        @java.lang.Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (FavoriteDto) value);
        }

        private $serializer() {}

        @java.lang.Override
        public KSerializer[] childSerializers() {
            KSerializer[] serializers = new KSerializer[8];
            StringSerializer string = StringSerializer.INSTANCE;
            serializers[0] = string;
            serializers[1] = string;
            serializers[2] = string;
            serializers[3] = string;
            serializers[4] = string;
            serializers[5] = string;
            serializers[6] = LongSerializer.INSTANCE;
            serializers[7] = BooleanSerializer.INSTANCE;
            return serializers;
        }

        @java.lang.Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @java.lang.Override
        public KSerializer[] typeParametersSerializers() {
            // The type has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    /**
     * Instance-method form of serializer(), typed as a raw KSerializer.
     */
    public static final class Companion {

        @org.jetbrains.annotations.NotNull
        public final kotlinx.serialization.KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
