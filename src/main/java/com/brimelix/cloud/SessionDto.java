/*
 * Describes one chat session record (id, title, created and updated times, message count, pinned
 * flag) together with the kotlinx.serialization serializer for it. Decoding walks the elements the
 * decoder reports, stores each in a local and sets a bit in a mask, then calls the mask-taking
 * constructor. That constructor insists on bit 1 (id) and fills in "", 0 or false for every other
 * element that did not arrive. Encoding always writes id and writes the other five only when they
 * differ from those defaults, unless the format asks for defaults. equals, hashCode and toString
 * all cover the same six fields.
 */
package com.brimelix.cloud;

import app.chat.ChatUtils;

import c5.PluginExceptionsKt;

import f4.Intrinsics;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import k5.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import app.filehistory.RememberHelper;

public final class SessionDto {
    public static final Companion Companion = new Companion();

    /** Kotlin callers write SessionDto.serializer(), as on the companion of a Kotlin class. */
    public static KSerializer<SessionDto> serializer() {
        return $serializer.INSTANCE;
    }
    /**
     * The field order here is not the wire order: the elements are numbered id 0, title 1,
     * createdAt 2, updatedAt 3, messageCount 4, pinned 5.
     */
    public final long createdAt;
    public final String id;
    public final int messageCount;
    public final boolean pinned;
    public final String title;
    public final long updatedAt;

    public static final class $serializer implements GeneratedSerializer<SessionDto> {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // Six elements in index order; id is registered with optional false, so it must appear
            // in the input, while the other five are optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.brimelix.cloud.SessionDto", $serializer, 6);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("title", true);
            pluginGeneratedSerialDescriptor.addElement("createdAt", true);
            pluginGeneratedSerialDescriptor.addElement("updatedAt", true);
            pluginGeneratedSerialDescriptor.addElement("messageCount", true);
            pluginGeneratedSerialDescriptor.addElement("pinned", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            // One serializer per element in descriptor index order: two Strings, two Longs, an Int
            // and a Boolean.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public SessionDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            input.decodeSequentially();
            boolean reading = true;
            // Mask bits by element index: id 1, title 2, createdAt 4, updatedAt 8, messageCount
            // 16, pinned 32; for example, id plus pinned gives 33.
            int seenFields = 0;
            String id = null;
            String title = null;
            int messageCount = 0;
            boolean pinned = false;
            long createdAt = 0;
            long updatedAt = 0;
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    // -1 is the decoder's end-of-structure value.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = input.decodeStringElement(serialDescriptor, 0);
                        seenFields |= 1;
                        break;
                    case 1:
                        title = input.decodeStringElement(serialDescriptor, 1);
                        seenFields |= 2;
                        break;
                    case 2:
                        createdAt = input.decodeLongElement(serialDescriptor, 2);
                        seenFields |= 4;
                        break;
                    case 3:
                        updatedAt = input.decodeLongElement(serialDescriptor, 3);
                        seenFields |= 8;
                        break;
                    case 4:
                        messageCount = input.decodeIntElement(serialDescriptor, 4);
                        seenFields |= 16;
                        break;
                    case 5:
                        pinned = input.decodeBooleanElement(serialDescriptor, 5);
                        seenFields |= 32;
                        break;
                    default:
                        // An index outside 0..5 is rejected, so decoding fails rather than
                        // dropping an element it does not know.
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed before construction, so the missing-id check in the
            // constructor runs only once the input for this structure has been fully read.
            input.endStructure(serialDescriptor);
            return new SessionDto(seenFields, id, title, createdAt, updatedAt, messageCount, pinned);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, SessionDto sessionDto) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(sessionDto, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = (CompositeEncoder) encoder.beginStructure(serialDescriptor);
            // id is written with no default check because it is required and has no default to
            // fall back on.
            output.encodeStringElement(serialDescriptor, 0, sessionDto.id);
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(sessionDto.title, "")) {
                output.encodeStringElement(serialDescriptor, 1, sessionDto.title);
            }
            // The two timestamps and messageCount are left out when they are 0, the value the
            // constructor uses for a missing element, so a session never updated, for example,
            // carries no updatedAt unless the format asks for defaults.
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || sessionDto.createdAt != 0) {
                output.encodeLongElement(serialDescriptor, 2, sessionDto.createdAt);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 3) || sessionDto.updatedAt != 0) {
                output.encodeLongElement(serialDescriptor, 3, sessionDto.updatedAt);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 4) || sessionDto.messageCount != 0) {
                output.encodeIntElement(serialDescriptor, 4, sessionDto.messageCount);
            }
            // pinned is written only when true (or when defaults are requested); a false value is
            // omitted and decodes back to false.
            if (output.shouldEncodeElementDefault(serialDescriptor, 5) || sessionDto.pinned) {
                output.encodeBooleanElement(serialDescriptor, 5, sessionDto.pinned);
            }
            output.endStructure(serialDescriptor);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    // Used by the serializer; each bit of seenFields marks a field that was present in the input, "id" is required.
    public SessionDto(int seenFields, String id, String title, long createdAt, long updatedAt, int messageCount, boolean pinned) {
        // Only bit 1 decides whether construction goes ahead; with seenFields 1 the id is kept and
        // title becomes "", both times 0, messageCount 0 and pinned false.
        if (1 == (seenFields & 1)) {
            this.id = id;
            if ((seenFields & 2) == 0) {
                this.title = "";
            } else {
                this.title = title;
            }
            if ((seenFields & 4) == 0) {
                this.createdAt = 0;
            } else {
                this.createdAt = createdAt;
            }
            if ((seenFields & 8) == 0) {
                this.updatedAt = 0;
            } else {
                this.updatedAt = updatedAt;
            }
            if ((seenFields & 16) == 0) {
                this.messageCount = 0;
            } else {
                this.messageCount = messageCount;
            }
            if ((seenFields & 32) == 0) {
                this.pinned = false;
            } else {
                this.pinned = pinned;
            }
            return;
        }
        // Reached when id was absent, for example seenFields 62; the mask, the required mask 1 and
        // the descriptor go to the missing-field helper, and the throw after it ends the path so
        // no final field needs assigning on it.
        PluginExceptionsKt.throwMissingFieldException(seenFields, 1, $serializer.INSTANCE.getDescriptor());
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionDto)) {
            return false;
        }
        SessionDto sessionDto = (SessionDto) obj;
        return Intrinsics.areEqual(this.id, sessionDto.id) && Intrinsics.areEqual(this.title, sessionDto.title) && this.createdAt == sessionDto.createdAt && this.updatedAt == sessionDto.updatedAt && this.messageCount == sessionDto.messageCount && this.pinned == sessionDto.pinned;
    }

    @Override
    public final int hashCode() {
        // Starts from id's hash times 31 and folds in title, then createdAt and updatedAt through
        // ChatUtils.hashCombineLong, then messageCount, each with multiplier 31; it finally adds
        // pinned's Boolean hash, covering the fields equals compares.
        int titleHash = RememberHelper.hashCombineString(this.title, this.id.hashCode() * 31, 31);
        return Boolean.hashCode(this.pinned) + RememberHelper.hashCombineInt(this.messageCount, ChatUtils.hashCombineLong(this.updatedAt, ChatUtils.hashCombineLong(this.createdAt, titleHash, 31), 31), 31);
    }

    @Override
    public final String toString() {
        String id = this.id;
        String title = this.title;
        long createdAt = this.createdAt;
        long updatedAt = this.updatedAt;
        int messageCount = this.messageCount;
        boolean pinned = this.pinned;
        return "SessionDto(id=" + id + ", title=" + title + ", createdAt=" + createdAt + ", updatedAt=" + updatedAt + ", messageCount=" + messageCount + ", pinned=" + pinned + ")";
    }

    /**
     * Companion holder; serializer() returns the shared $serializer.INSTANCE.
     */
    public static final class Companion {
        public final KSerializer<SessionDto> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
