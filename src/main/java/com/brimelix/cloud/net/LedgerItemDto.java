/*
 * Holds one ledger entry — a kind, an amount in fen, input and output token counts, a note and a
 * time — and converts it to and from kotlinx.serialization formats. $serializer.deserialize reads
 * elements in any order, sets a mask bit for each one seen and passes the mask to the constructor.
 * The constructor gives each unseen field a default of empty string or zero. serialize writes only
 * the fields that differ from those defaults, unless the encoder asks for defaults. Getters cover
 * every field except note, and equals and hashCode use all six.
 */
package com.brimelix.cloud.net;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * 一条账本流水项。
 */
public final class LedgerItemDto {

    public final String kind;
    /**
     * Serialized under the name "fen". As an int, it defaults to 0 and is compared against 0 when
     * encoding.
     */
    public final int amountFen;
    public final int tokensIn;
    public final int tokensOut;
    public final String note;
    /**
     * Serialized under the name "at". It defaults to 0 when the element is absent.
     */
    public final long createdAt;

    public static final Companion Companion = new Companion();

    public final long getCreatedAt() {
        return this.createdAt;
    }

    public final int getAmountFen() {
        return this.amountFen;
    }

    public final String getKind() {
        return this.kind;
    }

    public final int getTokensIn() {
        return this.tokensIn;
    }

    public final int getTokensOut() {
        return this.tokensOut;
    }

    // count 为位掩码：某位为 0 表示对应字段未出现在输入中，取默认值。
    public LedgerItemDto(int count, String kind, int amountFen, int tokensIn, int tokensOut, String note, long createdAt) {
        // Bits follow descriptor order: kind 1, fen 2, tokensIn 4, tokensOut 8, note 16, at 32.
        // Example: a record with only fen and at gives count 34, so kind and note become empty and
        // both token counts become 0.
        if ((count & 1) == 0) {
            this.kind = "";
        } else {
            this.kind = kind;
        }
        if ((count & 2) == 0) {
            this.amountFen = 0;
        } else {
            this.amountFen = amountFen;
        }
        if ((count & 4) == 0) {
            this.tokensIn = 0;
        } else {
            this.tokensIn = tokensIn;
        }
        if ((count & 8) == 0) {
            this.tokensOut = 0;
        } else {
            this.tokensOut = tokensOut;
        }
        if ((count & 16) == 0) {
            this.note = "";
        } else {
            this.note = note;
        }
        if ((count & 32) == 0) {
            this.createdAt = 0L;
        } else {
            this.createdAt = createdAt;
        }
    }

    @Override
    public final String toString() {
        // The labels "fen" and "at" match the serial names rather than the field names.
        return "LedgerItemDto(kind=" + this.kind + ", fen=" + this.amountFen + ", tokensIn=" + this.tokensIn + ", tokensOut=" + this.tokensOut + ", note=" + this.note + ", at=" + this.createdAt + ")";
    }

    @Override
    public final int hashCode() {
        // kind is hashed with a direct hashCode call, which needs it non-null. A decoded entry has
        // at least the empty default. The remaining fields go through the helpers with multiplier
        // 31, and createdAt is added last.
        int result = this.kind.hashCode() * 31;
        int amountHash = RememberHelper.accumulateIntHash(this.amountFen, result, 31);
        int tokensInHash = RememberHelper.accumulateIntHash(this.tokensIn, amountHash, 31);
        int tokensOutHash = RememberHelper.accumulateIntHash(this.tokensOut, tokensInHash, 31);
        int noteHash = RememberHelper.accumulateStringHash(this.note, tokensOutHash, 31);
        return Long.hashCode(this.createdAt) + noteHash;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LedgerItemDto)) {
            return false;
        }
        LedgerItemDto dto = (LedgerItemDto) obj;
        // Strings compare through Intrinsics.areEqual, which treats two nulls as equal. The
        // numbers compare by value.
        if (!Intrinsics.areEqual(this.kind, dto.kind) || this.amountFen != dto.amountFen || this.tokensIn != dto.tokensIn || this.tokensOut != dto.tokensOut || !Intrinsics.areEqual(this.note, dto.note) || this.createdAt != dto.createdAt) {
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
            // Six elements, all optional, in the order that the mask bits, childSerializers and
            // the deserialize cases follow.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.brimelix.cloud.net.LedgerItemDto", serializer, 6);
            generated.addElement("kind", true);
            generated.addElement("fen", true);
            generated.addElement("tokensIn", true);
            generated.addElement("tokensOut", true);
            generated.addElement("note", true);
            generated.addElement("at", true);
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Element order is string, three ints, string, long. The order must match the encode
            // and decode calls below.
            return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public final void serialize(Encoder encoder, LedgerItemDto ledgerItemDto) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(ledgerItemDto, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // beginStructure must return a CompositeEncoder. Any other CompositeEncoder makes this
            // cast throw ClassCastException.
            CompositeEncoder composeHelper = (CompositeEncoder) output;
            // 字段等于默认值时，仅在编码器要求写出默认值时才写出
            if (composeHelper.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(ledgerItemDto.kind, "")) {
                // Example: with an encoder that omits defaults, kind "" is not written. Decoding
                // leaves bit 1 clear, and the constructor restores "".
                composeHelper.encodeStringElement(serialDescriptor, 0, ledgerItemDto.kind);
            }
            if (composeHelper.shouldEncodeElementDefault(serialDescriptor, 1) || ledgerItemDto.amountFen != 0) {
                // A zero amount is left out the same way and comes back as 0.
                composeHelper.encodeIntElement(serialDescriptor, 1, ledgerItemDto.amountFen);
            }
            if (composeHelper.shouldEncodeElementDefault(serialDescriptor, 2) || ledgerItemDto.tokensIn != 0) {
                composeHelper.encodeIntElement(serialDescriptor, 2, ledgerItemDto.tokensIn);
            }
            if (composeHelper.shouldEncodeElementDefault(serialDescriptor, 3) || ledgerItemDto.tokensOut != 0) {
                composeHelper.encodeIntElement(serialDescriptor, 3, ledgerItemDto.tokensOut);
            }
            if (composeHelper.shouldEncodeElementDefault(serialDescriptor, 4) || !Intrinsics.areEqual(ledgerItemDto.note, "")) {
                composeHelper.encodeStringElement(serialDescriptor, 4, ledgerItemDto.note);
            }
            if (composeHelper.shouldEncodeElementDefault(serialDescriptor, 5) || ledgerItemDto.createdAt != 0) {
                composeHelper.encodeLongElement(serialDescriptor, 5, ledgerItemDto.createdAt);
            }
            // Closes the structure after the sixth element.
            output.endStructure(serialDescriptor);
        }

        @Override
        public final LedgerItemDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            input.decodeSequentially();
            // Locals hold zero or null until their element is read. The mask decides whether the
            // constructor uses them or the defaults.
            String note = null;
            long createdAt = 0;
            boolean reading = true;
            int amountFen = 0;
            int tokensIn = 0;
            int tokensOut = 0;
            int mask = 0;
            String kind = null;
            while (reading) {
                // The loop repeats until decodeElementIndex returns -1. Elements may arrive in any
                // order, and a repeat overwrites the earlier value.
                int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        kind = input.decodeStringElement(serialDescriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        amountFen = input.decodeIntElement(serialDescriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        tokensIn = input.decodeIntElement(serialDescriptor, 2);
                        mask |= 4;
                        break;
                    case 3:
                        tokensOut = input.decodeIntElement(serialDescriptor, 3);
                        mask |= 8;
                        break;
                    case 4:
                        note = input.decodeStringElement(serialDescriptor, 4);
                        mask |= 16;
                        break;
                    case 5:
                        createdAt = input.decodeLongElement(serialDescriptor, 5);
                        mask |= 32;
                        break;
                    default:
                        // An index outside 0 to 5 is not part of this descriptor, so decoding
                        // fails.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            // Bits that are still clear make the constructor ignore the matching null or zero
            // locals.
            return new LedgerItemDto(mask, kind, amountFen, tokensIn, tokensOut, note, createdAt);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            // Untyped bridge. A value of another type fails the cast with ClassCastException.
            serialize(encoder, (LedgerItemDto) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the same shared instance as $serializer.INSTANCE.
            return $serializer.INSTANCE;
        }
    }
}
