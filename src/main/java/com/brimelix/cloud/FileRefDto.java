/*
 * Carries a file reference made of a name, an int size and a url, and converts it to and from a
 * serial format with kotlinx.serialization. All three fields are optional. deserialize records
 * each element read as a bit in a mask, and the constructor replaces any field whose bit is clear
 * with an empty string or 0. serialize omits any field equal to that default unless the encoder
 * requests defaults, so writing a value and reading it back returns an equal object. The only way
 * to reach the shared serializer is the Companion.
 */
package com.brimelix.cloud;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class FileRefDto {
    public static final com.brimelix.cloud.FileRefDto.Companion Companion = new Companion();
    @org.jetbrains.annotations.NotNull
    public final java.lang.String name;
    /**
     * Defaults to 0 when absent, and a 0 is not written unless defaults are requested.
     */
    public final int size;
    @org.jetbrains.annotations.NotNull
    public final java.lang.String url;

    // Used by the serializer: each bit of seen marks a field present in the input.
    public FileRefDto(int seen, java.lang.String name, int size, java.lang.String url) {
        // Bit 0 is name, bit 1 size and bit 2 url, the same positions deserialize sets. seen = 5
        // keeps name and url and leaves size at 0.
        if ((seen & 1) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((seen & 2) == 0) {
            this.size = 0;
        } else {
            this.size = size;
        }
        if ((seen & 4) == 0) {
            this.url = "";
        } else {
            this.url = url;
        }
    }

    @java.lang.Override
    public final boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FileRefDto)) {
            return false;
        }
        FileRefDto dto = (FileRefDto) other;
        // Compares name, size and url by stored value only, so a field that was absent in the
        // input equals one explicitly set to its default.
        if (!Intrinsics.areEqual(name, dto.name)) {
            return false;
        }
        if (size != dto.size) {
            return false;
        }
        if (!Intrinsics.areEqual(url, dto.url)) {
            return false;
        }
        return true;
    }

    @java.lang.Override
    public final int hashCode() {
        // Computes (31 * name hash + size) * 31 + url hash, over the same fields as equals.
        int result = name.hashCode() * 31;
        result = (Integer.hashCode(size) + result) * 31;
        return url.hashCode() + result;
    }

    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public final java.lang.String toString() {
        // Lists the three fields in declaration order.
        return "FileRefDto(name=" + name + ", size=" + size + ", url=" + url + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // All three elements are marked optional, so an empty object is valid input.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.brimelix.cloud.FileRefDto",
                    INSTANCE, 3);
            generated.addElement("name", true);
            generated.addElement("size", true);
            generated.addElement("url", true);
            descriptor = generated;
        }

        @java.lang.Override
        public FileRefDto deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            composite.decodeSequentially();
            String name = null;
            boolean reading = true;
            int seen = 0;
            int size = 0;
            String url = null;
            while (reading) {
                // The nested index checks map -1 to the end of the loop, 0 to name, 1 to size and
                // 2 to url; any other index throws UnknownFieldException.
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                throw new UnknownFieldException(index);
                            }
                            url = composite.decodeStringElement(descriptor, 2);
                            seen |= 4;
                            continue;
                        }
                        size = composite.decodeIntElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    }
                    name = composite.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                reading = false;
            }
            // Closes the structure before the object is built from the collected values and mask.
            composite.endStructure(descriptor);
            return new FileRefDto(seen, name, size, url);
        }

        public void serialize(Encoder encoder, FileRefDto value) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            // Each field is written when the format forces defaults or when the value differs from
            // its default. Example: a FileRefDto with size 0 and a non-empty name and url writes
            // only name and url.
            boolean encodeName = composite.shouldEncodeElementDefault(descriptor, 0);
            String name = value.name;
            if (encodeName || !Intrinsics.areEqual(name, "")) {
                composite.encodeStringElement(descriptor, 0, name);
            }
            boolean encodeSize = composite.shouldEncodeElementDefault(descriptor, 1);
            int size = value.size;
            if (encodeSize || size != 0) {
                composite.encodeIntElement(descriptor, 1, size);
            }
            boolean encodeUrl = composite.shouldEncodeElementDefault(descriptor, 2);
            String url = value.url;
            if (encodeUrl || !Intrinsics.areEqual(url, "")) {
                composite.encodeStringElement(descriptor, 2, url);
            }
            composite.endStructure(descriptor);
        }

        @java.lang.Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point; a value of another type fails the cast.
            serialize(encoder, (FileRefDto) value);
        }

        private $serializer() {}

        @java.lang.Override
        public KSerializer[] childSerializers() {
            KSerializer[] serializers = new KSerializer[3];
            // The same StringSerializer instance serves elements 0 and 2; index 1 is the int size.
            StringSerializer string = (StringSerializer) (serializers[0] = StringSerializer.INSTANCE);
            serializers[1] = IntSerializer.INSTANCE;
            serializers[2] = string;
            return serializers;
        }

        @java.lang.Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @java.lang.Override
        public KSerializer[] typeParametersSerializers() {
            // No type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {

        @org.jetbrains.annotations.NotNull
        public final kotlinx.serialization.KSerializer serializer() {
            // Returns the shared serializer used for every FileRefDto.
            return $serializer.INSTANCE;
        }
    }
}
