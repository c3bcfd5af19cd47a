/*
 * Holds six values (keyMasked, hasOwnKey, baseUrl, model, freeDailyLimit, freeUsedToday) and
 * converts them to and from kotlinx.serialization formats through the nested $serializer. The
 * decode loop reads elements by index into locals and ORs one bit per element into a mask. The
 * constructor uses that mask to substitute "", false or 0 for anything absent. Encoding writes an
 * element only when the encoder asks for defaults or the value differs from that same default, so
 * an omitted element comes back as the value it had. Element positions 0 to 5 must agree across
 * the descriptor, the decode switch, the mask bits, childSerializers and the encode order.
 */
package com.brimelix.cloud;

import f4.b_2;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import k5.o0_2;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import app.filehistory.j1_2;

public final class MyApiDto {

    public static final Companion Companion = new Companion();

    /** Kotlin callers write MyApiDto.serializer(), as on the companion of a Kotlin class. */
    public static KSerializer<MyApiDto> serializer() {
        return $serializer.INSTANCE;
    }

    public final String keyMasked;
    public final boolean hasOwnKey;
    public final String baseUrl;
    public final String model;
    public final int freeDailyLimit;
    public final int freeUsedToday;

    // Each bit of seen marks a field that was read; fields whose bit is unset get their default.
    public MyApiDto(int seen, String keyMasked, boolean hasOwnKey, String baseUrl, String model, int freeDailyLimit, int freeUsedToday) {
        // Bits follow element order: 1 keyMasked, 2 hasOwnKey, 4 baseUrl, 8 model, 16
        // freeDailyLimit, 32 freeUsedToday. A mask of 63 means all six were read.
        this.keyMasked = (seen & 1) == 0 ? "" : keyMasked;
        this.hasOwnKey = (seen & 2) == 0 ? false : hasOwnKey;
        this.baseUrl = (seen & 4) == 0 ? "" : baseUrl;
        this.model = (seen & 8) == 0 ? "" : model;
        // For example, seen = 40 (8 + 32) keeps model and freeUsedToday from the arguments. It
        // sets keyMasked and baseUrl to "", hasOwnKey to false and freeDailyLimit to 0.
        this.freeDailyLimit = (seen & 16) == 0 ? 0 : freeDailyLimit;
        this.freeUsedToday = (seen & 32) == 0 ? 0 : freeUsedToday;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Checks stop at the first differing field. Primitives are compared with != and the
        // strings through b_2.c1.
        if (!(obj instanceof MyApiDto) || !b_2.c1(this.keyMasked, ((MyApiDto) obj).keyMasked) ||
                this.hasOwnKey != ((MyApiDto) obj).hasOwnKey ||
                !b_2.c1(this.baseUrl, ((MyApiDto) obj).baseUrl) ||
                !b_2.c1(this.model, ((MyApiDto) obj).model) ||
                this.freeDailyLimit != ((MyApiDto) obj).freeDailyLimit ||
                this.freeUsedToday != ((MyApiDto) obj).freeUsedToday) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from keyMasked's hash times 31 and threads the running value through j1_2 helpers
        // for hasOwnKey, baseUrl, model and freeDailyLimit, each given 31. The hash of
        // freeUsedToday is added last, so reordering fields changes the result.
        return Integer.hashCode(this.freeUsedToday) + j1_2.a(this.freeDailyLimit, j1_2.b(this.model, j1_2.b(this.baseUrl, j1_2.c(this.hasOwnKey, this.keyMasked.hashCode() * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "MyApiDto(keyMasked=" + this.keyMasked + ", hasOwnKey=" + this.hasOwnKey + ", baseUrl=" + this.baseUrl + ", model=" + this.model + ", freeDailyLimit=" + this.freeDailyLimit + ", freeUsedToday=" + this.freeUsedToday + ")";
    }

    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 0;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // Six optional elements; their order here fixes the indices 0 to 5 used by
            // deserialize, serialize and childSerializers.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.brimelix.cloud.MyApiDto", INSTANCE, 6);
            pluginGeneratedSerialDescriptor.addElement("keyMasked", true);
            pluginGeneratedSerialDescriptor.addElement("hasOwnKey", true);
            pluginGeneratedSerialDescriptor.addElement("baseUrl", true);
            pluginGeneratedSerialDescriptor.addElement("model", true);
            pluginGeneratedSerialDescriptor.addElement("freeDailyLimit", true);
            pluginGeneratedSerialDescriptor.addElement("freeUsedToday", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Positions must match the descriptor: string, boolean, string, string, int, int.
            return new KSerializer[]{stringSerializer, BooleanSerializer.INSTANCE, stringSerializer, stringSerializer, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return o0_2.b;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final MyApiDto deserialize(Decoder decoder) {
            b_2.t1(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            composite.decodeSequentially();
            // Locals start as null, false or 0. These placeholders reach a field only when the
            // matching seen bit is set; otherwise the constructor replaces them.
            String keyMasked = null;
            String baseUrl = null;
            String model = null;
            int seen = 0;
            int freeDailyLimit = 0;
            int freeUsedToday = 0;
            boolean hasOwnKey = false;
            boolean running = true;
            while (running) {
                // -1 ends the loop. A repeated index overwrites the earlier local and sets the
                // same bit again, so the last value read wins.
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        running = false;
                        break;
                    case 0:
                        keyMasked = composite.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        hasOwnKey = composite.decodeBooleanElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        baseUrl = composite.decodeStringElement(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        model = composite.decodeStringElement(serialDescriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        freeDailyLimit = composite.decodeIntElement(serialDescriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        freeUsedToday = composite.decodeIntElement(serialDescriptor, 5);
                        seen |= 32;
                        break;
                    default:
                        // Any index outside 0 to 5 aborts decoding, so the descriptor and this
                        // switch must change together.
                        throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(serialDescriptor);
            // For example, input holding only hasOwnKey true and freeUsedToday 3 gives seen = 34.
            // The object gets those two values, "" for the three strings and 0 for freeDailyLimit.
            return new MyApiDto(seen, keyMasked, hasOwnKey, baseUrl, model, freeDailyLimit, freeUsedToday);
        }

        public final void serialize(Encoder encoder, MyApiDto value) {
            b_2.t1(encoder, "encoder");
            b_2.t1(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            kotlinx.serialization.encoding.CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            // keyMasked is skipped only when b_2.c1(keyMasked, "") holds and defaults are not
            // requested. A skipped value is rebuilt as "" on decode.
            if ((composite.shouldEncodeElementDefault(serialDescriptor, 0)) || !b_2.c1(value.keyMasked, "")) {
                CompositeEncoder elementEncoder = (CompositeEncoder) composite;
                elementEncoder.encodeStringElement(serialDescriptor, 0, value.keyMasked);
            }
            // The default for this flag is false, so only true is written unless defaults are
            // requested.
            if ((composite.shouldEncodeElementDefault(serialDescriptor, 1)) || value.hasOwnKey) {
                CompositeEncoder elementEncoder = (CompositeEncoder) composite;
                elementEncoder.encodeBooleanElement(serialDescriptor, 1, value.hasOwnKey);
            }
            // baseUrl and model follow the same "" rule as keyMasked, each at its own index.
            if ((composite.shouldEncodeElementDefault(serialDescriptor, 2)) || !b_2.c1(value.baseUrl, "")) {
                CompositeEncoder elementEncoder = (CompositeEncoder) composite;
                elementEncoder.encodeStringElement(serialDescriptor, 2, value.baseUrl);
            }
            if ((composite.shouldEncodeElementDefault(serialDescriptor, 3)) || !b_2.c1(value.model, "")) {
                CompositeEncoder elementEncoder = (CompositeEncoder) composite;
                elementEncoder.encodeStringElement(serialDescriptor, 3, value.model);
            }
            // The two ints are omitted at 0, which is the value the constructor supplies when bits
            // 16 and 32 are missing.
            if ((composite.shouldEncodeElementDefault(serialDescriptor, 4)) || value.freeDailyLimit != 0) {
                CompositeEncoder elementEncoder = (CompositeEncoder) composite;
                elementEncoder.encodeIntElement(serialDescriptor, 4, value.freeDailyLimit);
            }
            if ((composite.shouldEncodeElementDefault(serialDescriptor, 5)) || value.freeUsedToday != 0) {
                CompositeEncoder elementEncoder = (CompositeEncoder) composite;
                elementEncoder.encodeIntElement(serialDescriptor, 5, value.freeUsedToday);
            }
            // All element writes must come before this call closes the structure.
            composite.endStructure(serialDescriptor);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface method: it casts to MyApiDto and delegates to the
            // typed overload.
            serialize(encoder, (MyApiDto) obj);
        }
    }

    /**
     * Returns the same singleton INSTANCE as the static serializer().
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
