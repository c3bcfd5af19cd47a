/*
 * Holds a wallet snapshot with its getters and a kotlinx.serialization serializer: three int
 * totals, two double prices and a ledger list of LedgerItemDto. Each of the six elements is
 * optional. deserialize ORs one mask bit into the mask for each element it reads, and the mask
 * constructor fills 0, 0.0 or DefaultActions.EMPTY for the rest. serialize writes an element only
 * when it differs from that default or when the encoder asks for defaults. The ledger's list
 * serializer lives in $childSerializers slot 5 and is shared by deserialize, serialize and
 * childSerializers.
 */
package com.brimelix.cloud.net;

import app.filehistory.RememberHelper;

import checks.ComposeExtensions;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import collection.DefaultActions;

import kotlinx.serialization.UnknownFieldException;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.encoding.AbstractEncoder;

import kotlinx.serialization.internal.DoubleSerializer;
import serial.FileState;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class WalletDto {
    /**
     * Only slot 5 is set; the five numbers are read and written through the int and double element
     * calls, so their slots stay null.
     */
    public static final KSerializer[] $childSerializers;
    public static final Companion Companion = new Companion();

    /** Kotlin callers write WalletDto.serializer(), as on the companion of a Kotlin class. */
    public static KSerializer<WalletDto> serializer() {
        // Returns the same singleton as Companion.serializer().
        return $serializer.INSTANCE;
    }
    public final int balanceFen;
    public final double inputPricePerM;
    public final List ledger;
    public final double outputPricePerM;
    public final int totalInFen;
    public final int totalSpentFen;

    /**
     * Bits map in element order: 1 balanceFen, 2 totalInFen, 4 totalSpentFen, 8 inputPricePerM, 16
     * outputPricePerM, 32 ledger. Example: mask 33 (32|1) keeps balanceFen and ledger and sets the
     * other four to 0 or 0.0 whatever is passed.
     */
    public WalletDto(int mask, int balanceFen, int totalInFen, int totalSpentFen, double inputPricePerM, double outputPricePerM, List ledger) {
        if ((mask & 1) == 0) {
            this.balanceFen = 0;
        } else {
            this.balanceFen = balanceFen;
        }
        if ((mask & 2) == 0) {
            this.totalInFen = 0;
        } else {
            this.totalInFen = totalInFen;
        }
        if ((mask & 4) == 0) {
            this.totalSpentFen = 0;
        } else {
            this.totalSpentFen = totalSpentFen;
        }
        if ((mask & 8) == 0) {
            this.inputPricePerM = 0.0d;
        } else {
            this.inputPricePerM = inputPricePerM;
        }
        if ((mask & 16) == 0) {
            this.outputPricePerM = 0.0d;
        } else {
            this.outputPricePerM = outputPricePerM;
        }
        if ((mask & 32) == 0) {
            this.ledger = DefaultActions.EMPTY;
        } else {
            this.ledger = ledger;
        }
    }

    /**
     * The getters return the fields as stored; getLedger hands back the same List instance the
     * object holds.
     */
    public final int getBalanceFen() {
        return this.balanceFen;
    }

    public final double getInputPricePerM() {
        return this.inputPricePerM;
    }

    public final List getLedger() {
        return this.ledger;
    }

    public final double getOutputPricePerM() {
        return this.outputPricePerM;
    }

    public final int getTotalInFen() {
        return this.totalInFen;
    }

    public final int getTotalSpentFen() {
        return this.totalSpentFen;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WalletDto)) {
            return false;
        }
        WalletDto walletDto = (WalletDto) obj;
        if (this.balanceFen != walletDto.balanceFen) {
            return false;
        }
        if (this.totalInFen != walletDto.totalInFen) {
            return false;
        }
        if (this.totalSpentFen != walletDto.totalSpentFen) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // the Double.hashCode values used in hashCode.
        if (Double.compare(this.inputPricePerM, walletDto.inputPricePerM) != 0) {
            return false;
        }
        if (Double.compare(this.outputPricePerM, walletDto.outputPricePerM) != 0) {
            return false;
        }
        return ComposeExtensions.areEqual(this.ledger, walletDto.ledger);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in element order, balanceFen, totalInFen and totalSpentFen first, then
        // both prices and finally the ledger, scaling by 31 at each step.
        int hash = RememberHelper.combineIntHash(this.totalInFen, Integer.hashCode(this.balanceFen) * 31, 31);
        hash = RememberHelper.combineIntHash(this.totalSpentFen, hash, 31);
        return this.ledger.hashCode() + ((Double.hashCode(this.outputPricePerM) + ((Double.hashCode(this.inputPricePerM) + hash) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "WalletDto(balanceFen=" + this.balanceFen + ", totalInFen=" + this.totalInFen + ", totalSpentFen=" + this.totalSpentFen + ", inputPricePerM=" + this.inputPricePerM + ", outputPricePerM=" + this.outputPricePerM + ", ledger=" + this.ledger + ')';
    }

    static {
        // Wraps LedgerItemDto.$serializer.INSTANCE in an ArrayListSerializer, built once when the
        // class loads.
        $childSerializers = new KSerializer[]{null, null, null, null, null, new ArrayListSerializer(LedgerItemDto.$serializer.INSTANCE)};
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Six elements whose order fixes indexes 0 to 5 and the matching mask bits; each is
            // optional, so any of them may be missing from the input.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.brimelix.cloud.net.WalletDto", INSTANCE, 6);
            generatedDescriptor.addElement("balanceFen", true);
            generatedDescriptor.addElement("totalInFen", true);
            generatedDescriptor.addElement("totalSpentFen", true);
            generatedDescriptor.addElement("inputPricePerM", true);
            generatedDescriptor.addElement("outputPricePerM", true);
            generatedDescriptor.addElement("ledger", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public WalletDto deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder structDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer[] kSerializers = WalletDto.$childSerializers;
            // Its result is unused; reading always goes through the index loop below.
            structDecoder.decodeSequentially();
            List ledger = null;
            int mask = 0;
            // The locals start at the same zeros as the constructor defaults, although the mask
            // alone decides which values are kept.
            int balanceFen = 0;
            int totalInFen = 0;
            int totalSpentFen = 0;
            double inputPricePerM = 0.0d;
            double outputPricePerM = 0.0d;
            boolean reading = true;
            while (reading) {
                // -1 ends the object; an index above 5 throws UnknownFieldException.
                int index = structDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        balanceFen = structDecoder.decodeIntElement(serialDescriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        totalInFen = structDecoder.decodeIntElement(serialDescriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        totalSpentFen = structDecoder.decodeIntElement(serialDescriptor, 2);
                        mask |= 4;
                        break;
                    case 3:
                        inputPricePerM = structDecoder.decodeDoubleElement(serialDescriptor, 3);
                        mask |= 8;
                        break;
                    case 4:
                        outputPricePerM = structDecoder.decodeDoubleElement(serialDescriptor, 4);
                        mask |= 16;
                        break;
                    case 5:
                        // The ledger goes through the list serializer from $childSerializers, with
                        // the value read so far passed in as the previous one.
                        ledger = (List) structDecoder.decodeSerializableElement(serialDescriptor, 5, kSerializers[5], ledger);
                        mask |= 32;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            structDecoder.endStructure(serialDescriptor);
            return new WalletDto(mask, balanceFen, totalInFen, totalSpentFen, inputPricePerM, outputPricePerM, ledger);
        }

        public void serialize(Encoder encoder, WalletDto walletDto) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder structEncoder = encoder.beginStructure(serialDescriptor);
            // Ints are written when non-zero or when the encoder asks for defaults; a zero balance
            // is left out and comes back as 0 through its unset bit.
            if (structEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || walletDto.balanceFen != 0) {
                structEncoder.encodeIntElement(serialDescriptor, 0, walletDto.balanceFen);
            }
            if (structEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || walletDto.totalInFen != 0) {
                structEncoder.encodeIntElement(serialDescriptor, 1, walletDto.totalInFen);
            }
            if (structEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || walletDto.totalSpentFen != 0) {
                structEncoder.encodeIntElement(serialDescriptor, 2, walletDto.totalSpentFen);
            }
            // Because the comparison uses Double.compare, -0.0 counts as different from 0.0 and is
            // written, while 0.0 is left out; a NaN price is also written.
            if (structEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || Double.compare(walletDto.inputPricePerM, 0.0d) != 0) {
                // The double is written tied to element index 3.
                structEncoder.encodeDoubleElement(serialDescriptor, 3, walletDto.inputPricePerM);
            }
            if (structEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || Double.compare(walletDto.outputPricePerM, 0.0d) != 0) {
                structEncoder.encodeDoubleElement(serialDescriptor, 4, walletDto.outputPricePerM);
            }
            // The ledger is left out when areEqual finds it equal to DefaultActions.EMPTY.
            if (structEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || !ComposeExtensions.areEqual(walletDto.ledger, DefaultActions.EMPTY)) {
                structEncoder.encodeSerializableElement(serialDescriptor, 5, WalletDto.$childSerializers[5], walletDto.ledger);
            }
            structEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Untyped bridge; an argument that is not a WalletDto fails the cast.
            serialize(encoder, (WalletDto) obj);
        }

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] kSerializers = WalletDto.$childSerializers;
            // Built fresh on each call in element order: int at slots 0 to 2, double at 3 and 4,
            // and the shared ledger serializer at 5.
            KSerializer[] serializers = new KSerializer[6];
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            serializers[0] = intSerializer;
            serializers[1] = intSerializer;
            serializers[2] = intSerializer;
            serializers[4] = serializers[3] = DoubleSerializer.INSTANCE;
            serializers[5] = kSerializers[5];
            return serializers;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // WalletDto has no type parameters, so the shared empty serializer array is returned.
            return FileState.EMPTY_SERIALIZERS;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
