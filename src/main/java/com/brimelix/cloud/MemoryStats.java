/*
 * Holds ten int counters and moves them through kotlinx.serialization, where every counter is
 * optional and defaults to 0. Element index i, case i in deserialize and bit 1 << i of the
 * seen-mask all refer to the same field, in declaration order from sessions (0) to importArcs (9).
 * serialize writes a counter only when it is non-zero or the encoder asks for defaults.
 * deserialize ORs in a bit for each counter it reads, and the mask constructor keeps the values
 * read and sets the rest to 0. That constructor is the only one, so building an instance directly
 * with every value kept needs mask 1023, all ten bits set.
 */
package com.brimelix.cloud;

import intrinsics.ComposeExtensions;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import serializers.EmptyTypeSerializers;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import app.filehistory.RememberHelper;

public final class MemoryStats {
    public static final Companion Companion = new Companion();
    /**
     * Each counter is a plain int with no range check; a negative value counts as non-zero and is
     * encoded like any other.
     */
    public final int sessions;
    public final int messages;
    public final int arcs;
    public final int arcVectors;
    public final int messageVectors;
    public final int dimensions;
    public final int months;
    public final int weeks;
    public final int chatArcs;
    public final int importArcs;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MemoryStats)) {
            return false;
        }
        MemoryStats memoryStats = (MemoryStats) other;
        if (this.sessions != memoryStats.sessions) return false;
        if (this.messages != memoryStats.messages) return false;
        if (this.arcs != memoryStats.arcs) return false;
        if (this.arcVectors != memoryStats.arcVectors) return false;
        if (this.messageVectors != memoryStats.messageVectors) return false;
        if (this.dimensions != memoryStats.dimensions) return false;
        if (this.months != memoryStats.months) return false;
        if (this.weeks != memoryStats.weeks) return false;
        if (this.chatArcs != memoryStats.chatArcs) return false;
        // Each of the ten ints is compared with plain ==, the same fields that feed hashCode, so
        // equal objects hash alike.
        return this.importArcs == memoryStats.importArcs;
    }

    @Override
    public final int hashCode() {
        // The hash is built from sessions outward. It is seeded with Integer.hashCode(sessions) *
        // 31, each later counter is passed to RememberHelper.combine with 31, and importArcs is
        // added last. A new counter must join both this chain and equals.
        return this.importArcs + RememberHelper.combine(chatArcs, RememberHelper.combine(weeks, RememberHelper.combine(months, RememberHelper.combine(dimensions, RememberHelper.combine(messageVectors, RememberHelper.combine(arcVectors, RememberHelper.combine(arcs, RememberHelper.combine(messages, Integer.hashCode(sessions) * 31, 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "MemoryStats(sessions=" + this.sessions + ", messages=" + this.messages + ", arcs=" + this.arcs + ", arcVectors=" + this.arcVectors + ", messageVectors=" + this.messageVectors + ", dimensions=" + this.dimensions + ", months=" + this.months + ", weeks=" + this.weeks + ", chatArcs=" + this.chatArcs + ", importArcs=" + this.importArcs + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            $serializer $serializerArchived = new $serializer();
            // The descriptor constructor below receives this same instance as its generated
            // serializer.
            INSTANCE = $serializerArchived;
            // 10 is the element count; it must match the number of addElement calls below and the
            // length of childSerializers.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.brimelix.cloud.MemoryStats", $serializerArchived, 10);
            // true marks each counter as optional, so a missing key is not an error. The order of
            // these calls fixes the indices 0 to 9 that deserialize, serialize and the mask bits
            // rely on.
            pluginGeneratedSerialDescriptor.addElement("sessions", true);
            pluginGeneratedSerialDescriptor.addElement("messages", true);
            pluginGeneratedSerialDescriptor.addElement("arcs", true);
            pluginGeneratedSerialDescriptor.addElement("arcVectors", true);
            pluginGeneratedSerialDescriptor.addElement("messageVectors", true);
            pluginGeneratedSerialDescriptor.addElement("dimensions", true);
            pluginGeneratedSerialDescriptor.addElement("months", true);
            pluginGeneratedSerialDescriptor.addElement("weeks", true);
            pluginGeneratedSerialDescriptor.addElement("chatArcs", true);
            pluginGeneratedSerialDescriptor.addElement("importArcs", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return EmptyTypeSerializers.EMPTY;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            IntSerializer intSerializerArchived = IntSerializer.INSTANCE;
            // There is one IntSerializer per element, in index order, and the same singleton
            // serves all ten.
            return new KSerializer[]{intSerializerArchived, intSerializerArchived, intSerializerArchived, intSerializerArchived, intSerializerArchived, intSerializerArchived, intSerializerArchived, intSerializerArchived, intSerializerArchived, intSerializerArchived};
        }

        @Override
        public MemoryStats deserialize(Decoder decoder) {
            ComposeExtensions.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            // beginStructure here and endStructure after the loop bracket every element read, and
            // both use this serializer's own descriptor.
            CompositeDecoder input = decoder.beginStructure(descriptor2);
            input.decodeSequentially();
            // Counters start at 0, so one left unread already holds its default, and the mask
            // constructor zeroes fields whose bits are clear in any case.
            int sessions = 0;
            int messages = 0;
            int arcs = 0;
            int arcVectors = 0;
            int messageVectors = 0;
            int dimensions = 0;
            int months = 0;
            int weeks = 0;
            int chatArcs = 0;
            int importArcs = 0;

            boolean reading = true;
            // Bit i is set once counter i is read; a counter read twice keeps the later value and
            // its bit stays set.
            int flags = 0;
            while (reading) {
                // Only 0 to 9, or -1 (CompositeDecoder.DECODE_DONE), are expected here; any other
                // value reaches the default branch and throws UnknownFieldException.
                int index = input.decodeElementIndex(descriptor2);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        sessions = input.decodeIntElement(descriptor2, 0);
                        flags |= 1;
                        break;
                    case 1:
                        messages = input.decodeIntElement(descriptor2, 1);
                        flags |= 2;
                        break;
                    case 2:
                        arcs = input.decodeIntElement(descriptor2, 2);
                        flags |= 4;
                        break;
                    case 3:
                        arcVectors = input.decodeIntElement(descriptor2, 3);
                        flags |= 8;
                        break;
                    case 4:
                        messageVectors = input.decodeIntElement(descriptor2, 4);
                        flags |= 16;
                        break;
                    case 5:
                        dimensions = input.decodeIntElement(descriptor2, 5);
                        flags |= 32;
                        break;
                    case 6:
                        months = input.decodeIntElement(descriptor2, 6);
                        flags |= 64;
                        break;
                    case 7:
                        weeks = input.decodeIntElement(descriptor2, 7);
                        flags |= 128;
                        break;
                    case 8:
                        chatArcs = input.decodeIntElement(descriptor2, 8);
                        flags |= 256;
                        break;
                    case 9:
                        importArcs = input.decodeIntElement(descriptor2, 9);
                        flags |= 512;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor2);
            // Worked case: an input holding arcs 5 and weeks 2 ends with flags 4 | 128 = 132, so
            // the constructor keeps those two values and sets the other eight counters to 0.
            return new MemoryStats(flags, sessions, messages, arcs, arcVectors, messageVectors, dimensions, months, weeks, chatArcs, importArcs);
        }

        public void serialize(Encoder encoder, MemoryStats value) {
            ComposeExtensions.checkNotNullParameter(encoder, "encoder");
            ComposeExtensions.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            // A zero counter is skipped unless output.shouldEncodeElementDefault(descriptor2, 0) returns true. Decoding
            // restores the skipped field as 0, so a round trip gives an equal object.
            if (output.shouldEncodeElementDefault(descriptor2, 0) || value.sessions != 0) {
                ((CompositeEncoder) output).encodeIntElement(descriptor2, 0, value.sessions);
            }
            // The same rule applies to each later counter, and the index passed to
            // shouldEncodeElementDefault and to encodeIntElement must both equal that field's
            // descriptor index.
            if (output.shouldEncodeElementDefault(descriptor2, 1) || value.messages != 0) {
                ((CompositeEncoder) output).encodeIntElement(descriptor2, 1, value.messages);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 2) || value.arcs != 0) {
                ((CompositeEncoder) output).encodeIntElement(descriptor2, 2, value.arcs);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 3) || value.arcVectors != 0) {
                ((CompositeEncoder) output).encodeIntElement(descriptor2, 3, value.arcVectors);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 4) || value.messageVectors != 0) {
                ((CompositeEncoder) output).encodeIntElement(descriptor2, 4, value.messageVectors);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 5) || value.dimensions != 0) {
                ((CompositeEncoder) output).encodeIntElement(descriptor2, 5, value.dimensions);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 6) || value.months != 0) {
                ((CompositeEncoder) output).encodeIntElement(descriptor2, 6, value.months);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 7) || value.weeks != 0) {
                ((CompositeEncoder) output).encodeIntElement(descriptor2, 7, value.weeks);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 8) || value.chatArcs != 0) {
                ((CompositeEncoder) output).encodeIntElement(descriptor2, 8, value.chatArcs);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 9) || value.importArcs != 0) {
                ((CompositeEncoder) output).encodeIntElement(descriptor2, 9, value.importArcs);
            }
            // Closes the structure opened by beginStructure; every path through the checks above
            // reaches this call.
            output.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Typed overload behind the untyped interface method; a value of another type fails
            // the cast.
            serialize(encoder, (MemoryStats) value);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        /**
         * Returns the $serializer singleton, reached by Kotlin-style callers through the static
         * Companion field.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Each parameter i is kept only when bit 1 << i is set; otherwise the field becomes 0 whatever
     * was passed. For example, flags 2 with sessions 4 and messages 9 yields sessions 0 and
     * messages 9.
     */
    public MemoryStats(int flags, int sessions, int messages, int arcs, int arcVectors, int messageVectors, int dimensions, int months, int weeks, int chatArcs, int importArcs) {
        if ((flags & 1) == 0) {
            this.sessions = 0;
        } else {
            this.sessions = sessions;
        }
        if ((flags & 2) == 0) {
            this.messages = 0;
        } else {
            this.messages = messages;
        }
        if ((flags & 4) == 0) {
            this.arcs = 0;
        } else {
            this.arcs = arcs;
        }
        if ((flags & 8) == 0) {
            this.arcVectors = 0;
        } else {
            this.arcVectors = arcVectors;
        }
        if ((flags & 16) == 0) {
            this.messageVectors = 0;
        } else {
            this.messageVectors = messageVectors;
        }
        if ((flags & 32) == 0) {
            this.dimensions = 0;
        } else {
            this.dimensions = dimensions;
        }
        if ((flags & 64) == 0) {
            this.months = 0;
        } else {
            this.months = months;
        }
        if ((flags & 128) == 0) {
            this.weeks = 0;
        } else {
            this.weeks = weeks;
        }
        if ((flags & 256) == 0) {
            this.chatArcs = 0;
        } else {
            this.chatArcs = chatArcs;
        }
        // Bit 512 is 1 << 9, the last element index; any bit at 1024 or above is not read by any
        // field.
        if ((flags & 512) == 0) {
            this.importArcs = 0;
        } else {
            this.importArcs = importArcs;
        }
    }
}
