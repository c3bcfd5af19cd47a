/*
 * Represents one search result with five strings and a long timestamp, serialized with
 * kotlinx.serialization through the nested $serializer, which is reached through
 * Companion.serializer(). Every element is optional. Decoding tracks which elements arrived in a
 * six-bit seen mask, and the mask-taking constructor fills gaps with "" or 0L, so any subset of
 * fields, even none, yields an object. Encoding omits each value equal to those defaults unless
 * the format requests defaults, which keeps both sides in step.
 */
package com.brimelix.cloud;

import app.chat.ChatUtils;

import checks.ComposeExtensions;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.LongSerializer;
import serializers.FileState;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import app.filehistory.RememberHelper;

public final class SearchHit {
    /**
     * After the mask-taking constructor runs, an absent string becomes "" rather than null.
     * hashCode relies on this when it calls hashCode directly on id and sessionTitle.
     */
    public final String id;
    public final String sessionId;
    public final String role;
    public final String content;
    public final long createdAt;
    public final String sessionTitle;

    public static final Companion Companion = new Companion();

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            $serializer $serializer;
            $serializer = new $serializer();
            INSTANCE = $serializer;
            PluginGeneratedSerialDescriptor plugingeneratedserialdescriptor;
            // Six elements, with indexes 0 to 5 in field order. All are added as optional, so this
            // class has no missing-field check.
            plugingeneratedserialdescriptor = new PluginGeneratedSerialDescriptor("com.brimelix.cloud.SearchHit", $serializer, 6);
            plugingeneratedserialdescriptor.addElement("id", true);
            plugingeneratedserialdescriptor.addElement("sessionId", true);
            plugingeneratedserialdescriptor.addElement("role", true);
            plugingeneratedserialdescriptor.addElement("content", true);
            plugingeneratedserialdescriptor.addElement("createdAt", true);
            plugingeneratedserialdescriptor.addElement("sessionTitle", true);
            descriptor = plugingeneratedserialdescriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // LongSerializer sits at index 4 for createdAt; the other slots are strings, in
            // descriptor order.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, LongSerializer.INSTANCE, stringSerializer};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public SearchHit deserialize(Decoder decoder) {
            ComposeExtensions.checkParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder reader = decoder.beginStructure(descriptor2);
            reader.decodeSequentially();
            String id = null;
            boolean reading = true;
            // Bit values per element: id 1, sessionId 2, role 4, content 8, createdAt 16,
            // sessionTitle 32.
            int seen = 0;
            long createdAt = 0;
            String sessionId = null;
            String role = null;
            String content = null;
            String sessionTitle = null;
            while (reading) {
                // An index of -1 ends the loop, and any index above 5 raises
                // UnknownFieldException.
                int index = reader.decodeElementIndex(descriptor2);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    id = reader.decodeStringElement(descriptor2, 0);
                    seen |= 1;
                } else if (index == 1) {
                    sessionId = reader.decodeStringElement(descriptor2, 1);
                    seen |= 2;
                } else if (index == 2) {
                    role = reader.decodeStringElement(descriptor2, 2);
                    seen |= 4;
                } else if (index == 3) {
                    content = reader.decodeStringElement(descriptor2, 3);
                    seen |= 8;
                } else if (index == 4) {
                    createdAt = reader.decodeLongElement(descriptor2, 4);
                    seen |= 16;
                } else if (index == 5) {
                    sessionTitle = reader.decodeStringElement(descriptor2, 5);
                    seen |= 32;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            reader.endStructure(descriptor2);
            // For example, input holding only id and createdAt gives seen = 1 | 16 = 17. The
            // constructor keeps those two values and sets the other four strings to "".
            return new SearchHit(seen, id, sessionId, role, content, createdAt, sessionTitle);
        }

        public void serialize(Encoder encoder, SearchHit value) {
            ComposeExtensions.checkParameter(encoder, "encoder");
            ComposeExtensions.checkParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder writer = encoder.beginStructure(descriptor2);
            // Each element is skipped when it equals the constructor's default ("" or 0L) and
            // shouldEncodeElementDefault is false, so such values come back as the same defaults
            // on decode.
            if (writer.shouldEncodeElementDefault(descriptor2, 0) || !ComposeExtensions.areEqual(value.id, "")) {
                ((CompositeEncoder) writer).encodeStringElement(descriptor2, 0, value.id);
            }
            if (writer.shouldEncodeElementDefault(descriptor2, 1) || !ComposeExtensions.areEqual(value.sessionId, "")) {
                ((CompositeEncoder) writer).encodeStringElement(descriptor2, 1, value.sessionId);
            }
            if (writer.shouldEncodeElementDefault(descriptor2, 2) || !ComposeExtensions.areEqual(value.role, "")) {
                ((CompositeEncoder) writer).encodeStringElement(descriptor2, 2, value.role);
            }
            if (writer.shouldEncodeElementDefault(descriptor2, 3) || !ComposeExtensions.areEqual(value.content, "")) {
                ((CompositeEncoder) writer).encodeStringElement(descriptor2, 3, value.content);
            }
            // createdAt uses a numeric comparison against 0 instead of areEqual, matching the 0L
            // default set when bit 16 is unset.
            if (writer.shouldEncodeElementDefault(descriptor2, 4) || value.createdAt != 0) {
                ((CompositeEncoder) writer).encodeLongElement(descriptor2, 4, value.createdAt);
            }
            if (writer.shouldEncodeElementDefault(descriptor2, 5) || !ComposeExtensions.areEqual(value.sessionTitle, "")) {
                ((CompositeEncoder) writer).encodeStringElement(descriptor2, 5, value.sessionTitle);
            }
            writer.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (SearchHit) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return FileState.EMPTY_SERIALIZERS;
        }

        private $serializer() {
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Tests one bit per field. An unset bit ignores the argument, which deserialize leaves as null
     * or 0, and stores the default instead.
     */
    public SearchHit(int seen, String id, String sessionId, String role, String content, long createdAt, String sessionTitle) {
        if ((seen & 1) == 0) {
            this.id = "";
        } else {
            this.id = id;
        }
        if ((seen & 2) == 0) {
            this.sessionId = "";
        } else {
            this.sessionId = sessionId;
        }
        if ((seen & 4) == 0) {
            this.role = "";
        } else {
            this.role = role;
        }
        if ((seen & 8) == 0) {
            this.content = "";
        } else {
            this.content = content;
        }
        if ((seen & 16) == 0) {
            this.createdAt = 0L;
        } else {
            this.createdAt = createdAt;
        }
        if ((seen & 32) == 0) {
            this.sessionTitle = "";
        } else {
            this.sessionTitle = sessionTitle;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchHit)) {
            return false;
        }
        SearchHit searchHit = (SearchHit) obj;
        if (!ComposeExtensions.areEqual(this.id, searchHit.id)) {
            return false;
        }
        if (!ComposeExtensions.areEqual(this.sessionId, searchHit.sessionId)) {
            return false;
        }
        if (!ComposeExtensions.areEqual(this.role, searchHit.role)) {
            return false;
        }
        if (!ComposeExtensions.areEqual(this.content, searchHit.content)) {
            return false;
        }
        if (this.createdAt != searchHit.createdAt) {
            return false;
        }
        return ComposeExtensions.areEqual(this.sessionTitle, searchHit.sessionTitle);
    }

    @Override
    public final int hashCode() {
        // Combines the fields in the order equals compares them: id's hash times 31, then
        // sessionId, role and content through RememberHelper.hashCombineString, createdAt through
        // ChatUtils.hashCombineLong, and finally sessionTitle's hash added last.
        int hash = this.id.hashCode() * 31;
        int hash1 = RememberHelper.hashCombineString(this.sessionId, hash, 31);
        int hash2 = RememberHelper.hashCombineString(this.role, hash1, 31);
        int hash3 = RememberHelper.hashCombineString(this.content, hash2, 31);
        int hash4 = ChatUtils.hashCombineLong(this.createdAt, hash3, 31);
        return this.sessionTitle.hashCode() + hash4;
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order, ending with sessionTitle.
        StringBuilder sb = new StringBuilder("SearchHit(id=");
        sb.append(this.id);
        sb.append(", sessionId=");
        sb.append(this.sessionId);
        sb.append(", role=");
        sb.append(this.role);
        sb.append(", content=");
        sb.append(this.content);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", sessionTitle=");
        return ChatUtils.appendTwoStrings(sb, this.sessionTitle, ")");
    }
}
