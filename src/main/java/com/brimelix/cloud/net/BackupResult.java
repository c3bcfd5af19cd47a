/*
 * Holds a record of five string fields and pairs it with a kotlinx.serialization serializer. The
 * Companion hands out the single $serializer, whose static block builds a descriptor of five
 * optional elements; that element order fixes the indices used everywhere else. deserialize reads
 * the elements in any order and records each one in a bitmask, which the constructor uses to set
 * every unseen field to "". serialize writes only non-empty fields unless the encoder asks for
 * defaults, and equals, hashCode and toString all cover the same five fields.
 */
package com.brimelix.cloud.net;

import app.chat.p_2;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.UnknownFieldException;

import k5.o0_2;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import app.filehistory.j1_2;

/**
 * 备份结果。
 */
public final class BackupResult {

    /**
     * Callers reach the serializer through this static Companion, and serializer() returns the
     * same INSTANCE on every call.
     */
    public static final Companion Companion = new Companion();

    /**
     * All five fields are strings and default to "" when absent. ok is a string here, not a
     * boolean.
     */
    public final String ok;


    public final String dir;


    public final String name;


    public final String sizeBytes;


    public final String counts;


    public static final class Companion {


        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }


    public static final class $serializer implements GeneratedSerializer {


        public static final int $stable = 0;


        /**
         * Static initializers run in textual order, so INSTANCE already exists when the static
         * block below passes it to the descriptor.
         */
        public static final $serializer INSTANCE = new $serializer();


        /**
         * Assigned once, at the end of the static block, and then only read through getDescriptor.
         */
        private static final PluginGeneratedSerialDescriptor descriptor;


        /**
         * Fields arrive in whatever order the decoder yields them. Each one read sets its bit in
         * seen: ok 1, dir 2, name 4, sizeBytes 8, counts 16.
         */
        @Override
        public BackupResult deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            // The structure opened here is closed by endStructure after the loop, and every field
            // is read in between.
            kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(descriptor);
            composite.decodeSequentially();
            // seen starts at 0, so the bit of any field that never appears stays clear.
            int seen = 0;
            boolean reading = true;
            // These locals stay null for missing fields; the constructor then ignores them because
            // the matching bit is clear.
            String ok = null;
            String dir = null;
            String name = null;
            String sizeBytes = null;
            String counts = null;
            int index;
            // Each pass reads one element. If the same field appears twice, the later value wins
            // and its bit simply stays set.
            while (reading) {
                index = composite.decodeElementIndex(descriptor);
                // -1 表示没有更多字段
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    if (index != 4) {
                                        // An index outside 0..4 throws instead of being skipped.
                                        throw new UnknownFieldException(index);
                                    }
                                    // Reading counts sets bit 16, so seen reaches 31 once all five
                                    // fields have been read.
                                    counts = composite.decodeStringElement(descriptor, 4);
                                    seen = seen | 16;
                                } else {
                                    sizeBytes = composite.decodeStringElement(descriptor, 3);
                                    seen = seen | 8;
                                }
                            } else {
                                name = composite.decodeStringElement(descriptor, 2);
                                seen = seen | 4;
                            }
                        } else {
                            dir = composite.decodeStringElement(descriptor, 1);
                            seen = seen | 2;
                        }
                    } else {
                        ok = composite.decodeStringElement(descriptor, 0);
                        seen = seen | 1;
                    }
                } else {
                    reading = false;
                }
            }
            // The structure is closed before the object is built, so a decoding failure surfaces
            // before a BackupResult exists.
            composite.endStructure(descriptor);
            // With only ok and dir in the input, seen is 3, and the constructor sets name,
            // sizeBytes and counts to "".
            BackupResult backupResult = new BackupResult(seen, ok, dir, name, sizeBytes, counts);
            return backupResult;
        }


        /**
         * A field equal to "" is left out unless force is set. Decoding turns a missing field back
         * into "", so encoding and then decoding gives an equal object.
         */
        public void serialize(Encoder encoder, BackupResult value) {
            SerialDescriptor descriptor = getDescriptor();
            // The output structure is opened here and closed at the end, so all five elements go
            // between those two calls.
            kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(descriptor);
            // 只写出非默认值，除非编码器要求写出默认值
            boolean force = output.shouldEncodeElementDefault(descriptor, 0);
            String ok = value.ok;
            // c1 is Intrinsics.areEqual, so an ok of "" is skipped unless forced, and any other
            // value is written.
            if (force || !f4.b_2.c1(ok, "")) {
                ((CompositeEncoder) output).encodeStringElement(descriptor, 0, ok);
            }
            boolean force1 = output.shouldEncodeElementDefault(descriptor, 1);
            String dir = value.dir;
            if (force1 || !f4.b_2.c1(dir, "")) {
                ((CompositeEncoder) output).encodeStringElement(descriptor, 1, dir);
            }
            boolean force2 = output.shouldEncodeElementDefault(descriptor, 2);
            String name = value.name;
            if (force2 || !f4.b_2.c1(name, "")) {
                ((CompositeEncoder) output).encodeStringElement(descriptor, 2, name);
            }
            boolean force3 = output.shouldEncodeElementDefault(descriptor, 3);
            String sizeBytes = value.sizeBytes;
            if (force3 || !f4.b_2.c1(sizeBytes, "")) {
                ((CompositeEncoder) output).encodeStringElement(descriptor, 3, sizeBytes);
            }
            boolean force4 = output.shouldEncodeElementDefault(descriptor, 4);
            String counts = value.counts;
            if (force4 || !f4.b_2.c1(counts, "")) {
                ((CompositeEncoder) output).encodeStringElement(descriptor, 4, counts);
            }
            // Closes the structure opened above, after all five elements have been considered.
            output.endStructure(descriptor);
        }

        /**
         * The untyped overload casts and delegates, so passing an object that is not a
         * BackupResult throws ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (BackupResult) o);
        }


        /**
         * The constructor is private, so INSTANCE is the only serializer there is.
         */
        private $serializer() {
        }


        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }


        @Override
        public KSerializer[] typeParametersSerializers() {
            return o0_2.b;
        }


        @Override
        public KSerializer[] childSerializers() {
            // One StringSerializer is reused in all five slots.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Five string serializers, one per element index 0..4 in the descriptor.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }


        static {
            // The order of these calls fixes the element indices that deserialize, serialize and
            // the seen bits depend on. Reordering them changes which field each index reads and
            // writes.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.brimelix.cloud.net.ApiClient.BackupResult", INSTANCE, 5);
            // true marks the element optional, so input without ok still decodes and takes the
            // default.
            serialDescriptor.addElement("ok", true);
            serialDescriptor.addElement("dir", true);
            serialDescriptor.addElement("name", true);
            serialDescriptor.addElement("sizeBytes", true);
            serialDescriptor.addElement("counts", true);
            // The descriptor is stored only after all five elements are added.
            descriptor = serialDescriptor;
        }

    }

    /** seen 的各位标记反序列化时出现过的字段，缺失的字段取默认值。 */
    public BackupResult(int seen, String ok, String dir, String name, String sizeBytes, String counts) {

        // For example, seen = 5 (bits 1 and 4) keeps ok and name, and sets dir, sizeBytes and
        // counts to "".
        if ((seen & 1) == 0) {
            // "" is the same value serialize compares against, so a field dropped on encoding
            // comes back as "".
            this.ok = "";
        } else {
            this.ok = ok;
        }

        // The bits are tested one at a time; seen = 31 keeps all five arguments and seen = 0 sets
        // every field to "".
        if ((seen & 2) == 0) {
            this.dir = "";
        } else {
            this.dir = dir;
        }

        if ((seen & 4) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }

        if ((seen & 8) == 0) {
            this.sizeBytes = "";
        } else {
            this.sizeBytes = sizeBytes;
        }

        if ((seen & 16) == 0) {
            this.counts = "";
        } else {
            this.counts = counts;
        }
    }

    @Override
    public final String toString() {
        // Lists the fields in descriptor order; counts and the closing parenthesis are passed to
        // p_2.l together with the builder.
        return p_2.l(new StringBuilder("BackupResult(ok=").append(ok).append(", dir=").append(dir).append(", name=")
                .append(name).append(", sizeBytes=").append(sizeBytes).append(", counts="), counts, ")");
    }

    @Override
    public final int hashCode() {
        // Hashes the same five fields that equals compares, so equal objects hash equal.
        int result = ok.hashCode() * 31;
        // Each step folds the next string field into result with multiplier 31 through j1_2.b, in
        // the same order that equals uses.
        result = j1_2.b(dir, result, 31);
        result = j1_2.b(name, result, 31);
        result = j1_2.b(sizeBytes, result, 31);
        // counts' own hash is added last, without a further multiply.
        return counts.hashCode() + result;
    }

    @Override
    public final boolean equals(Object other) {
        // If other is the same instance, the result is true before any field is compared.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so a null other returns false here.
        if (!(other instanceof BackupResult)) {
            return false;
        }
        BackupResult result = (BackupResult) other;
        // Fields are compared in order with Intrinsics.areEqual, which treats two nulls as equal,
        // and the check stops at the first difference.
        return f4.b_2.c1(this.ok, result.ok) && f4.b_2.c1(this.dir, result.dir) && f4.b_2.c1(this.name, result.name)
                && f4.b_2.c1(this.sizeBytes, result.sizeBytes) && f4.b_2.c1(this.counts, result.counts);
    }
}
