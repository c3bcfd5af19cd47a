/*
 * Describes one sheet, made of a name, a title, a header row of strings and data rows as lists of
 * strings, together with its kotlinx.serialization serializer. Every field is optional on the
 * wire. deserialize records which elements it read in a bit mask, and the mask constructor puts
 * "Sheet1", "" or DefaultActions.EMPTY into each field whose bit is unset. serialize skips any
 * field still equal to that default unless the encoder asks for defaults. $childSerializers holds
 * the two list serializers that deserialize, serialize and childSerializers share.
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

import kotlinx.serialization.encoding.CompositeEncoder;

import serial.FileState;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class SheetSpec {
    /**
     * Indexed by element number: slots 0 and 1 stay null because name and title go through the
     * string element calls directly; slot 2 handles headers as a list of strings and slot 3
     * handles rows as a list of lists of strings.
     */
    public static final KSerializer[] $childSerializers;
    public static final Companion Companion = new Companion();
    public final String name;
    public final List headers;
    public final List rows;
    public final String title;

    /**
     * Used by deserialize: bit 1 marks name present, bit 2 title, bit 4 headers and bit 8 rows,
     * and each missing bit puts in the default. Example: mask 5 (1|4) keeps the passed name and
     * headers and sets title to "" and rows to DefaultActions.EMPTY.
     */
    public SheetSpec(int mask, String name, String title, List headers, List rows) {
        if ((mask & 1) == 0) {
            this.name = "Sheet1";
        } else {
            this.name = name;
        }
        if ((mask & 2) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((mask & 4) == 0) {
            this.headers = DefaultActions.EMPTY;
        } else {
            this.headers = headers;
        }
        if ((mask & 8) == 0) {
            this.rows = DefaultActions.EMPTY;
        } else {
            this.rows = rows;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SheetSpec)) {
            return false;
        }
        SheetSpec sheetSpec = (SheetSpec) obj;
        if (!ComposeExtensions.areEqual(this.name, sheetSpec.name)) {
            return false;
        }
        if (!ComposeExtensions.areEqual(this.title, sheetSpec.title)) {
            return false;
        }
        if (!ComposeExtensions.areEqual(this.headers, sheetSpec.headers)) {
            return false;
        }
        return ComposeExtensions.areEqual(this.rows, sheetSpec.rows);
    }

    @Override
    public final int hashCode() {
        // Combines name, title, headers and rows, in that order, with multiplier 31; these are the
        // same four fields that equals compares.
        return this.rows.hashCode() + ((this.headers.hashCode() + RememberHelper.combineStringHash(this.title, this.name.hashCode() * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        return "SheetSpec(name=" + this.name + ", title=" + this.title + ", headers=" + this.headers + ", rows=" + this.rows + ')';
    }

    static {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        $childSerializers = new KSerializer[]{null, null, new ArrayListSerializer(stringSerializer), new ArrayListSerializer(new ArrayListSerializer(stringSerializer))};
    }

    /**
     * Builds a sheet with the default name "Sheet1" and an empty title; headers and rows are
     * required to be non-null.
     */
    public SheetSpec(List headers, List rows) {
        ComposeExtensions.checkNotNullParameter(headers, "headers");
        ComposeExtensions.checkNotNullParameter(rows, "rows");
        this.name = "Sheet1";
        this.title = "";
        this.headers = headers;
        this.rows = rows;
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The order of the addElement calls fixes element indexes 0 to 3, which are used by
            // deserialize, serialize, the mask bits and childSerializers; the true flag marks each
            // element optional, so the input may omit any of them.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.brimelix.cloud.net.SheetSpec", INSTANCE, 4);
            generatedDescriptor.addElement("name", true);
            generatedDescriptor.addElement("title", true);
            generatedDescriptor.addElement("headers", true);
            generatedDescriptor.addElement("rows", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public SheetSpec deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder structDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer[] kSerializers = SheetSpec.$childSerializers;
            // Its return value is not used; elements are always read through the index loop below,
            // which accepts keys in any order.
            structDecoder.decodeSequentially();
            int mask = 0;
            String name = null;
            String title = null;
            List headers = null;
            List rows = null;
            boolean reading = true;
            while (reading) {
                // decodeElementIndex returns -1 once the object ends; any index outside 0..3 ends
                // in UnknownFieldException.
                int index = structDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        name = structDecoder.decodeStringElement(serialDescriptor, 0);
                        // Each case ORs in its own bit, so after the loop the mask lists exactly
                        // which keys appeared; a key seen twice only sets the same bit again.
                        mask |= 1;
                        break;
                    case 1:
                        title = structDecoder.decodeStringElement(serialDescriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        headers = (List) structDecoder.decodeSerializableElement(serialDescriptor, 2, kSerializers[2], headers);
                        mask |= 4;
                        break;
                    case 3:
                        rows = (List) structDecoder.decodeSerializableElement(serialDescriptor, 3, kSerializers[3], rows);
                        mask |= 8;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            structDecoder.endStructure(serialDescriptor);
            return new SheetSpec(mask, name, title, headers, rows);
        }

        public void serialize(Encoder encoder, SheetSpec sheetSpec) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder structEncoder = encoder.beginStructure(serialDescriptor);
            KSerializer[] kSerializers = SheetSpec.$childSerializers;
            // A field is written when the encoder asks for defaults or when the value differs from
            // its default. With defaults off, a name of "Sheet1" is left out, and decoding
            // restores it from the unset mask bit.
            if (structEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !ComposeExtensions.areEqual(sheetSpec.name, "Sheet1")) {
                ((CompositeEncoder) structEncoder).encodeStringElement(serialDescriptor, 0, sheetSpec.name);
            }
            if (structEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !ComposeExtensions.areEqual(sheetSpec.title, "")) {
                ((CompositeEncoder) structEncoder).encodeStringElement(serialDescriptor, 1, sheetSpec.title);
            }
            // The two lists follow the same rule, compared against DefaultActions.EMPTY with
            // areEqual.
            if (structEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || !ComposeExtensions.areEqual(sheetSpec.headers, DefaultActions.EMPTY)) {
                ((CompositeEncoder) structEncoder).encodeSerializableElement(serialDescriptor, 2, kSerializers[2], sheetSpec.headers);
            }
            if (structEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || !ComposeExtensions.areEqual(sheetSpec.rows, DefaultActions.EMPTY)) {
                ((CompositeEncoder) structEncoder).encodeSerializableElement(serialDescriptor, 3, kSerializers[3], sheetSpec.rows);
            }
            structEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped KSerializer interface; an argument that is not a SheetSpec
            // fails the cast.
            serialize(encoder, (SheetSpec) obj);
        }

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] kSerializers = SheetSpec.$childSerializers;
            KSerializer[] serializers = new KSerializer[4];
            // Strings come first for name and title, then the two shared list serializers; the
            // order must match the descriptor's elements.
            serializers[1] = serializers[0] = StringSerializer.INSTANCE;
            serializers[2] = kSerializers[2];
            serializers[3] = kSerializers[3];
            return serializers;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return FileState.EMPTY_SERIALIZERS;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
