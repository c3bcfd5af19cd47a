/*
 * Carries a file name and a list of sheet specs for a request to build an xlsx file, along with a
 * kotlinx.serialization serializer that reads and writes it as a two-element structure. Decoding
 * walks the element indices and records in a bit mask which elements appeared. It hands that mask
 * to the seen0 constructor, which fills a missing field with its default: "" for the name or
 * EmptyList.INSTANCE for the list. Encoding skips a field equal to that default unless the encoder
 * asks for defaults, so both directions agree on what an absent field means.
 */
package com.brimelix.cloud.net;

import e4.EmptyList;

import f4.Intrinsics;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import java.util.List;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import k5.o0_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class MakeXlsxRequest {

    /**
     * Becomes "" when the element is absent from decoded input.
     */
    public final String fileName;

    /**
     * Raw list whose elements are written and read through sheetsSerializers[1], so they are
     * expected to be SheetSpec values.
     */
    public final List sheets;

    public static final MakeXlsxRequest.Companion Companion = new MakeXlsxRequest.Companion();

    /** Kotlin callers write MakeXlsxRequest.serializer(), as on the companion of a Kotlin class. */
    public static KSerializer<MakeXlsxRequest> serializer() {
        return $serializer.INSTANCE;
    }

    /**
     * Serializer table indexed by element position. Slot 0 is null because fileName goes through
     * StringSerializer directly. Slot 1 wraps SheetSpec.$serializer in an ArrayListSerializer.
     * childSerializers, deserialize and serialize all read slot 1, so a change to the list element
     * type must be made here.
     */
    public static final KSerializer[] sheetsSerializers = new KSerializer[]{
            null,
            new ArrayListSerializer(SheetSpec.$serializer.INSTANCE)
    };

    /**
     * Stores both values exactly as given, with no default substitution. hashCode dereferences
     * both fields, so a null argument later makes it throw NullPointerException.
     */
    public MakeXlsxRequest(
            String fileName,
            List sheets) {
        super();
        this.fileName = fileName;
        this.sheets = sheets;
    }

    public static final class $serializer implements GeneratedSerializer {

        public static final int $stable = 0;

        /**
         * Declared before the static block, so it is already set when that block passes INSTANCE
         * to the descriptor. Java runs static initializers in textual order.
         */
        public static final MakeXlsxRequest.$serializer INSTANCE = new MakeXlsxRequest.$serializer();

        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
            super();
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return o0_2.b;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The order must match the descriptor's indices: 0 for fileName, 1 for sheets.
            return new KSerializer[]{
                    StringSerializer.INSTANCE,
                    MakeXlsxRequest.sheetsSerializers[1]
            };
        }

        @Override
        public MakeXlsxRequest deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            input.decodeSequentially();
            boolean reading = true;
            String fileName = null;
            List sheets = null;
            int bit_mask = 0;
            // Runs until decodeElementIndex returns -1. Each known index decodes one field and
            // sets its bit: 0x01 for fileName, 0x02 for sheets. For example, input with only
            // sheets leaves bit_mask at 0x02, so the constructor sets fileName to "".
            while (reading) {
                int index = input.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1: {
                        reading = false;
                        continue;
                    }
                    case 0: {
                        fileName = input.decodeStringElement(serialDesc, 0);
                        bit_mask |= 0x01;
                        continue;
                    }
                    case 1: {
                        sheets = (List) input.decodeSerializableElement(
                                serialDesc,
                                1,
                                MakeXlsxRequest.sheetsSerializers[1],
                                sheets);
                        bit_mask |= 0x02;
                        continue;
                    }
                    default: {
                        // Any index other than -1, 0 or 1 stops decoding with
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            // Closes the structure opened by beginStructure before the result is built.
            input.endStructure(serialDesc);
            return new MakeXlsxRequest(bit_mask, fileName, sheets);
        }

        public void serialize(Encoder encoder, MakeXlsxRequest value) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // fileName is left out when it is "" and defaults are not requested. The reader then
            // sees bit 0x01 clear and restores "".
            if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(value.fileName, "")) {
                ((CompositeEncoder) output).encodeStringElement(serialDesc, 0, value.fileName);
            }
            // The list is left out when it equals EmptyList.INSTANCE and output.shouldEncodeElementDefault(serialDesc, 1) is
            // false; a reader then gets the same default back from the seen0 constructor.
            if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(value.sheets, EmptyList.INSTANCE)) {
                ((CompositeEncoder) output).encodeSerializableElement(serialDesc, 1, MakeXlsxRequest.sheetsSerializers[1], value.sheets);
            }
            output.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge for GeneratedSerializer. A value that is not a MakeXlsxRequest fails
            // the cast with ClassCastException.
            serialize(encoder, (MakeXlsxRequest) value);
        }

        static {
            // Registers the wire names in index order. The true flag marks each element optional,
            // which is why absent fields are defaulted instead of rejected.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.brimelix.cloud.net.MakeXlsxRequest",
                    INSTANCE,
                    2);
            pluginDescriptor.addElement("fileName", true);
            pluginDescriptor.addElement("sheets", true);
            descriptor = pluginDescriptor;
        }
    }

    @Override
    public final boolean equals(Object object0) {
        if(this == object0) {
            return true;
        }
        if(!(object0 instanceof MakeXlsxRequest)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.fileName, ((MakeXlsxRequest)object0).fileName)) {
            return false;
        }
        return Intrinsics.areEqual(this.sheets, ((MakeXlsxRequest)object0).sheets);
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the fileName hash plus the sheets hash. For example, fileName "a"
        // (hash 97) contributes 3007.
        return this.sheets.hashCode() + this.fileName.hashCode() * 0x1F;
    }

    @Override
    public final String toString() {
        return "MakeXlsxRequest(fileName=" + this.fileName + ", sheets=" + this.sheets + ")";
    }


    // Used by the deserializer: bits of seen0 mark the fields that were present, the rest get defaults.
    public MakeXlsxRequest(int seen0, String fileName, List sheets) {
        // A clear bit 0x01 means fileName was absent, and the fileName argument is ignored.
        if((seen0 & 1) == 0) {
            this.fileName = "";
        }
        else {
            this.fileName = fileName;
        }
        if((seen0 & 2) == 0) {
            this.sheets = EmptyList.INSTANCE;
        }
        else {
            this.sheets = sheets;
        }
    }

    public static final class Companion {

        public final KSerializer<MakeXlsxRequest> serializer() {
            return MakeXlsxRequest.$serializer.INSTANCE;
        }
    }

}
