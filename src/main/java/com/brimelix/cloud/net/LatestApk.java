/*
 * Holds a record of a version string, a long size, an md5 string and a url string, paired with a
 * kotlinx.serialization serializer. The Companion returns the single $serializer, whose static
 * block fixes the element order version, size, md5, url. deserialize reads the elements in any
 * order, sets one bit per field it sees and passes the mask to the constructor, which gives unseen
 * strings "" and an unseen size 0. serialize skips default-valued fields unless the encoder asks
 * for defaults, and equals, hashCode and toString cover all four fields.
 */
package com.brimelix.cloud.net;

import app.chat.p_2;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.LongSerializer;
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
 * 服务端最新版本元数据。
 */
public final class LatestApk {


    /**
     * The static Companion is the entry point; its serializer() always returns
     * $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion();


    /**
     * version, md5 and url default to "", and size defaults to 0.
     */
    public final String version;

    /**
     * size is the only non-string field. Its default is 0, so serialize compares it with != 0L
     * rather than areEqual.
     */
    public final long size;


    public final String md5;


    public final String url;


    public static final class Companion {


        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }


    public static final class $serializer implements GeneratedSerializer {


        public static final int $stable = 0;


        /**
         * Declared before the static block, so it is already set when the descriptor is built from
         * it.
         */
        public static final $serializer INSTANCE = new $serializer();

        private static final PluginGeneratedSerialDescriptor descriptor;


        /**
         * Bits in seen are version 1, size 2, md5 4, url 8. Element 1 is read as a long and the
         * others as strings.
         */
        @Override
        public LatestApk deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            // beginStructure here is paired with endStructure after the loop.
            kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(descriptor);
            composite.decodeSequentially();
            int seen = 0;
            boolean reading = true;
            String md5 = null;
            String url = null;
            // A long cannot be null, so size starts at 0L; if size never appears, bit 2 stays
            // clear and the constructor stores 0 anyway.
            long size = 0L;
            String version = null;
            int index;
            // Each pass reads one element; a repeated field overwrites its earlier value and
            // leaves its bit set.
            while (reading) {
                index = composite.decodeElementIndex(descriptor);
                // -1 表示没有更多字段
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    // An index outside 0..3 throws instead of being skipped.
                                    throw new UnknownFieldException(index);
                                }
                                url = composite.decodeStringElement(descriptor, 3);
                                seen = seen | 8;
                            } else {
                                md5 = composite.decodeStringElement(descriptor, 2);
                                seen = seen | 4;
                            }
                        } else {
                            // Uses decodeLongElement to match LongSerializer in slot 1 of
                            // childSerializers.
                            size = composite.decodeLongElement(descriptor, 1);
                            seen = seen | 2;
                        }
                    } else {
                        version = composite.decodeStringElement(descriptor, 0);
                        seen = seen | 1;
                    }
                } else {
                    reading = false;
                }
            }
            // Closes the structure before the object is built.
            composite.endStructure(descriptor);
            // For input holding only version and url, seen is 9, so size becomes 0 and md5 becomes
            // "".
            LatestApk apk = new LatestApk(seen, version, size, md5, url);
            return apk;
        }


        /**
         * size is written only when it is non-zero or force is set. A size of 0 decodes back to 0,
         * so the round trip gives an equal object.
         */
        public void serialize(Encoder encoder, LatestApk value) {
            SerialDescriptor descriptor = getDescriptor();
            // The structure opened here is closed by endStructure at the end, after all four
            // elements are considered.
            kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(descriptor);
            // 只写出非默认值，除非编码器要求写出默认值
            boolean force = output.shouldEncodeElementDefault(descriptor, 0);
            String version = value.version;
            // c1 is Intrinsics.areEqual; a version of "" is dropped unless forced.
            if (force || !f4.b_2.c1(version, "")) {
                ((CompositeEncoder) output).encodeStringElement(descriptor, 0, version);
            }
            // The long is tested by value, since it has no "" default to compare against.
            boolean force1 = output.shouldEncodeElementDefault(descriptor, 1);
            long size = value.size;
            if (force1 || size != 0L) {
                ((CompositeEncoder) output).encodeLongElement(descriptor, 1, size);
            }
            boolean force2 = output.shouldEncodeElementDefault(descriptor, 2);
            String md5 = value.md5;
            // md5 and url follow the same rule as version: "" is dropped unless forced.
            if (force2 || !f4.b_2.c1(md5, "")) {
                ((CompositeEncoder) output).encodeStringElement(descriptor, 2, md5);
            }
            boolean force3 = output.shouldEncodeElementDefault(descriptor, 3);
            String url = value.url;
            if (force3 || !f4.b_2.c1(url, "")) {
                ((CompositeEncoder) output).encodeStringElement(descriptor, 3, url);
            }
            output.endStructure(descriptor);
        }

        /**
         * The untyped overload casts and delegates; passing any other type throws
         * ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (LatestApk) o);
        }


        /**
         * The private constructor leaves INSTANCE as the only serializer.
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
            // One StringSerializer fills slots 0, 2 and 3.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Element 1 uses LongSerializer.INSTANCE for the long size. This order must match the descriptor.
            return new KSerializer[]{stringSerializer, LongSerializer.INSTANCE, stringSerializer, stringSerializer};
        }


        static {
            // The order of these calls fixes the indices 0..3 used by deserialize, serialize and
            // the seen bits.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.brimelix.cloud.net.ApiClient.LatestApk", INSTANCE, 4);
            serialDescriptor.addElement("version", true);
            // true marks size optional, so a payload without size still decodes, and size is set
            // to 0.
            serialDescriptor.addElement("size", true);
            serialDescriptor.addElement("md5", true);
            serialDescriptor.addElement("url", true);
            // Stored only after all four elements are added.
            descriptor = serialDescriptor;
        }

    }

    /** seen 的各位标记反序列化时出现过的字段，缺失的字段取默认值。 */
    public LatestApk(int seen, String version, long size, String md5, String url) {

        // Each bit is tested on its own; seen = 15 keeps all four arguments and seen = 0 gives "",
        // 0, "", "".
        if ((seen & 1) == 0) {
            this.version = "";
        } else {
            this.version = version;
        }

        // For example, seen = 10 (bits 2 and 8) keeps size and url, and sets version and md5 to
        // "".
        if ((seen & 2) == 0) {
            // 0L matches the value serialize leaves out, so a size dropped on encoding comes back
            // equal.
            this.size = 0L;
        } else {
            this.size = size;
        }

        if ((seen & 4) == 0) {
            this.md5 = "";
        } else {
            this.md5 = md5;
        }

        if ((seen & 8) == 0) {
            this.url = "";
        } else {
            this.url = url;
        }
    }

    @Override
    public final String toString() {
        // size is appended as a decimal number, and url with the closing parenthesis goes to p_2.l
        // along with the builder.
        return p_2.l(new StringBuilder("LatestApk(version=").append(version).append(", size=").append(size).append(", md5=")
                .append(md5).append(", url="), url, ")");
    }

    @Override
    public final int hashCode() {
        int result = version.hashCode() * 31;
        // Hashes the same four fields that equals compares.
        result = p_2.c(this.size, result, 31);
        result = j1_2.b(this.md5, result, 31);
        // url's hash is added last, without a further multiply.
        return url.hashCode() + result;
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance is equal without comparing any field.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so a null other returns false.
        if (!(other instanceof LatestApk)) {
            return false;
        }
        LatestApk apk = (LatestApk) other;
        // size is compared as a primitive with ==, and the strings are compared with the
        // null-tolerant areEqual; the check stops at the first mismatch.
        return f4.b_2.c1(this.version, apk.version) && this.size == apk.size && f4.b_2.c1(this.md5, apk.md5) && f4.b_2.c1(this.url, apk.url);
    }
}
