/*
 * Records a file: an id, a name, a MIME type, a size, a uri, a persisted flag, first- and last-use
 * times and a use count. It has value equality, an image check and kotlinx.serialization support.
 * The plain constructor runs b_2.t1 on name and mime only; the mask constructor, used by
 * deserialize, fills every field whose bit is clear with an empty string, zero or false.
 * copyWithMetadata builds a new entry that keeps the identity fields of an existing one. The
 * $serializer singleton maps nine optional elements to indices 0 to 8 in declaration order and
 * decodes them through a switch.
 */
package com.brimelix.cloud.attach;

import f4.b_2;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.UnknownFieldException;

import java.util.Locale;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.LongSerializer;
import k5.o0_2;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import app.regex.m_2;

public final class LocalFileEntry {
    public static final Companion Companion = new Companion();

    /**
     * The plain constructor does not pass id to b_2.t1, as it does name and mime. hashCode calls
     * id.hashCode() directly, and does the same for name, mime and uri.
     */
    public final String id;

    public final String name;

    /**
     * Tested by isImageFile before the name's extension is checked; it defaults to an empty string
     * when the input lacks it.
     */
    public final String mime;
    /**
     * A long with a default of 0. It is written only when non-zero, unless the encoder asks for
     * defaults.
     */
    public final long size;

    public final String uri;
    /**
     * Defaults to false and is written only when true, unless the encoder asks for defaults.
     */
    public final boolean persisted;
    /**
     * Kept unchanged by copyWithMetadata, unlike lastUsedAt, which the caller supplies.
     */
    public final long firstUsedAt;
    public final long lastUsedAt;
    /**
     * An int with a default of 0; copyWithMetadata takes the new value from its caller and never
     * derives it.
     */
    public final int useCount;

    /**
     * Only name and mime go through b_2.t1. The other arguments, including the id and uri strings,
     * are stored as given.
     */
    public LocalFileEntry(String id, String name, String mime, long size, String uri, boolean persisted, long firstUsedAt, long lastUsedAt, int useCount) {
        super();
        b_2.t1(name, "name");
        b_2.t1(mime, "mime");
        this.id = id;
        this.name = name;
        this.mime = mime;
        this.size = size;
        this.uri = uri;
        this.persisted = persisted;
        this.firstUsedAt = firstUsedAt;
        this.lastUsedAt = lastUsedAt;
        this.useCount = useCount;
    }

    /**
     * The only accessor; the other fields are read directly as public finals.
     */
    public final String getName() {
        return this.name;
    }

    // Fields whose bit is not set in seen1 take their default values.
    public LocalFileEntry(int seen1, String id, String name, String mime, long size, String uri, boolean persisted, long firstUsedAt, long lastUsedAt, int useCount) {
        super();
        // Bit 1 << i matches descriptor index i: 1 id, 2 name, 4 mime, 8 size, 16 uri, 32
        // persisted, 64 firstUsedAt, 128 lastUsedAt, 256 useCount. For example, mask 0x103 (259)
        // keeps id, name and useCount and defaults the other six.
        if ((seen1 & 1) == 0) {
            this.id = "";
        } else {
            this.id = id;
        }

        if ((seen1 & 2) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }

        if ((seen1 & 4) == 0) {
            this.mime = "";
        } else {
            this.mime = mime;
        }

        if ((seen1 & 8) == 0) {
            this.size = 0;
        } else {
            this.size = size;
        }

        if ((seen1 & 16) == 0) {
            this.uri = "";
        } else {
            this.uri = uri;
        }

        if ((seen1 & 32) == 0) {
            this.persisted = false;
        } else {
            this.persisted = persisted;
        }

        if ((seen1 & 64) == 0) {
            this.firstUsedAt = 0;
        } else {
            this.firstUsedAt = firstUsedAt;
        }

        if ((seen1 & 128) == 0) {
            this.lastUsedAt = 0;
        } else {
            this.lastUsedAt = lastUsedAt;
        }

        if ((seen1 & 256) == 0) {
            this.useCount = 0;
        } else {
            this.useCount = useCount;
        }
    }

    /**
     * id, name, size and firstUsedAt come from entry, and the other five fields come from the
     * arguments. The result goes through the plain constructor, so name and mime pass through
     * b_2.t1 again.
     */
    public static LocalFileEntry copyWithMetadata(LocalFileEntry entry, String mime, String uri, boolean persisted, long lastUsedAt, int useCount) {
        return new LocalFileEntry(entry.id, entry.name, mime, entry.size, uri, persisted, entry.firstUsedAt, lastUsedAt, useCount);
    }

    // Falls back to the file extension when the MIME type is not an image type.
    public final boolean isImageFile() {
        // The MIME check through m_2.P3 runs first. Only when it fails is the value m_2.T3 derives
        // from name lowercased with Locale.ROOT, which makes the result independent of the device
        // locale, and matched against the six listed extensions. The list is rebuilt on every
        // call.
        if (!m_2.P3(this.mime, "image/", false) && !b_2.b3(new String[]{"jpg", "jpeg", "png", "webp", "gif", "heic"}).contains(m_2.T3(this.name, '.', "").toLowerCase(Locale.ROOT))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "LocalFileEntry(id=" + this.id + ", name=" + this.name + ", mime=" + this.mime + ", size=" + this.size + ", uri=" + this.uri + ", persisted=" + this.persisted + ", firstUsedAt=" + this.firstUsedAt + ", lastUsedAt=" + this.lastUsedAt + ", useCount=" + this.useCount + ')';
    }

    @Override
    public int hashCode() {
        // Folds all nine fields in declaration order with the 31 multiplier, the same fields that
        // equals checks.
        int result = this.id.hashCode();
        result = result * 31 + this.name.hashCode();
        result = result * 31 + this.mime.hashCode();
        result = result * 31 + Long.hashCode(this.size);
        result = result * 31 + this.uri.hashCode();
        result = result * 31 + Boolean.hashCode(this.persisted);
        result = result * 31 + Long.hashCode(this.firstUsedAt);
        result = result * 31 + Long.hashCode(this.lastUsedAt);
        result = result * 31 + Integer.hashCode(this.useCount);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        // Checks run in declaration order and stop at the first mismatch; the strings are checked
        // through b_2.c1.
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocalFileEntry)) {
            return false;
        }
        LocalFileEntry o = (LocalFileEntry) other;
        if (!b_2.c1(this.id, o.id)) {
            return false;
        }
        if (!b_2.c1(this.name, o.name)) {
            return false;
        }
        if (!b_2.c1(this.mime, o.mime)) {
            return false;
        }
        if (this.size != o.size) {
            return false;
        }
        if (!b_2.c1(this.uri, o.uri)) {
            return false;
        }
        if (this.persisted != o.persisted) {
            return false;
        }
        if (this.firstUsedAt != o.firstUsedAt) {
            return false;
        }
        if (this.lastUsedAt != o.lastUsedAt) {
            return false;
        }
        return this.useCount == o.useCount;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();

        @Override
        public KSerializer[] childSerializers() {
            // The serializer instances are shared across positions. The order must match indices 0
            // to 8: three strings, a long, a string, a boolean, two longs and an int.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, longSerializer, stringSerializer, BooleanSerializer.INSTANCE, longSerializer, longSerializer, IntSerializer.INSTANCE};
        }

        public static final int $stable = 0;

        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // All nine elements are marked optional, so input that lacks any of them still decodes
            // and the mask constructor defaults them.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.brimelix.cloud.attach.LocalFileEntry",
                    INSTANCE, 9);
            serialDescriptor.addElement("id", true);
            serialDescriptor.addElement("name", true);
            serialDescriptor.addElement("mime", true);
            serialDescriptor.addElement("size", true);
            serialDescriptor.addElement("uri", true);
            serialDescriptor.addElement("persisted", true);
            serialDescriptor.addElement("firstUsedAt", true);
            serialDescriptor.addElement("lastUsedAt", true);
            serialDescriptor.addElement("useCount", true);
            descriptor = serialDescriptor;
        }

        @Override
        public LocalFileEntry deserialize(Decoder decoder) {
            b_2.t1(decoder, "decoder");
            SerialDescriptor descriptor1 = getDescriptor();
            kotlinx.serialization.encoding.CompositeDecoder decoder1 = decoder.beginStructure(descriptor1);
            decoder1.decodeSequentially();
            boolean persisted = false;
            String id = null;
            String name = null;
            String mime = null;
            String uri = null;
            long size = 0;
            long firstUsedAt = 0;
            long lastUsedAt = 0;
            // Gains bit 1 << index for each element read and then goes to the mask constructor as
            // seen1.
            int bitMask = 0;
            int useCount = 0;
            boolean decoded = true;
            while (decoded) {
                // Indices may come in any order. -1 (DECODE_DONE) stops the loop, and any index
                // above 8 throws UnknownFieldException.
                int i = decoder1.decodeElementIndex(descriptor1);
                switch (i) {
                    case -1:
                        decoded = false;
                        break;
                    case 0:
                        id = decoder1.decodeStringElement(descriptor1, 0);
                        bitMask |= 0x01;
                        break;
                    case 1:
                        name = decoder1.decodeStringElement(descriptor1, 1);
                        bitMask |= 0x02;
                        break;
                    case 2:
                        mime = decoder1.decodeStringElement(descriptor1, 2);
                        bitMask |= 0x04;
                        break;
                    case 3:
                        size = decoder1.decodeLongElement(descriptor1, 3);
                        bitMask |= 0x08;
                        break;
                    case 4:
                        uri = decoder1.decodeStringElement(descriptor1, 4);
                        bitMask |= 0x10;
                        break;
                    case 5:
                        persisted = decoder1.decodeBooleanElement(descriptor1, 5);
                        bitMask |= 0x20;
                        break;
                    case 6:
                        firstUsedAt = decoder1.decodeLongElement(descriptor1, 6);
                        bitMask |= 0x40;
                        break;
                    case 7:
                        lastUsedAt = decoder1.decodeLongElement(descriptor1, 7);
                        bitMask |= 0x80;
                        break;
                    case 8:
                        useCount = decoder1.decodeIntElement(descriptor1, 8);
                        bitMask |= 0x100;
                        break;
                    default:
                        throw new UnknownFieldException(i);
                }
            }
            // Closes the structure opened by beginStructure before the entry is built.
            decoder1.endStructure(descriptor1);
            // Passing the mask, not just the locals, is what turns the null strings and zeros of
            // missing elements into the constructor's defaults.
            return new LocalFileEntry(bitMask, id, name, mime, size, uri, persisted, firstUsedAt, lastUsedAt, useCount);
        }

        public void serialize(Encoder encoder, LocalFileEntry value) {
            b_2.t1(encoder, "encoder");
            b_2.t1(value, "value");
            SerialDescriptor descriptor1 = getDescriptor();
            kotlinx.serialization.encoding.CompositeEncoder encoder1 = encoder.beginStructure(descriptor1);
            // Each element is written when the encoder asks for defaults or the value is not at
            // its default. For the numbers and the flag, size=0, persisted=true, firstUsedAt=0,
            // lastUsedAt=5, useCount=0 writes only persisted and lastUsedAt. The strings are
            // skipped when b_2.c1 against an empty string returns true.
            if (encoder1.shouldEncodeElementDefault(descriptor1, 0) || !b_2.c1(value.id, "")) {
                ((CompositeEncoder) encoder1).encodeStringElement(descriptor1, 0, value.id);
            }

            if (encoder1.shouldEncodeElementDefault(descriptor1, 1) || !b_2.c1(value.name, "")) {
                ((CompositeEncoder) encoder1).encodeStringElement(descriptor1, 1, value.name);
            }

            if (encoder1.shouldEncodeElementDefault(descriptor1, 2) || !b_2.c1(value.mime, "")) {
                ((CompositeEncoder) encoder1).encodeStringElement(descriptor1, 2, value.mime);
            }

            if (encoder1.shouldEncodeElementDefault(descriptor1, 3) || value.size != 0) {
                ((CompositeEncoder) encoder1).encodeLongElement(descriptor1, 3, value.size);
            }

            if (encoder1.shouldEncodeElementDefault(descriptor1, 4) || !b_2.c1(value.uri, "")) {
                ((CompositeEncoder) encoder1).encodeStringElement(descriptor1, 4, value.uri);
            }

            if (encoder1.shouldEncodeElementDefault(descriptor1, 5) || value.persisted) {
                ((CompositeEncoder) encoder1).encodeBooleanElement(descriptor1, 5, value.persisted);
            }

            if (encoder1.shouldEncodeElementDefault(descriptor1, 6) || value.firstUsedAt != 0) {
                ((CompositeEncoder) encoder1).encodeLongElement(descriptor1, 6, value.firstUsedAt);
            }

            if (encoder1.shouldEncodeElementDefault(descriptor1, 7) || value.lastUsedAt != 0) {
                ((CompositeEncoder) encoder1).encodeLongElement(descriptor1, 7, value.lastUsedAt);
            }

            if (encoder1.shouldEncodeElementDefault(descriptor1, 8) || value.useCount != 0) {
                ((CompositeEncoder) encoder1).encodeIntElement(descriptor1, 8, value.useCount);
            }

            // Matches the beginStructure above, so the encoder can finish the object.
            encoder1.endStructure(descriptor1);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value of another type throws
            // ClassCastException.
            serialize(encoder, (LocalFileEntry) value);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return o0_2.b;
        }

        private $serializer() {
        }

    }

}
