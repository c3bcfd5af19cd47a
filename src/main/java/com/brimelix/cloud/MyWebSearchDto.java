/*
 * Holds three flags (enabled, hasKey, usable) and three strings (keyMasked, endpoint, note) and
 * converts them to and from kotlinx.serialization formats through the nested $serializer. Decoding
 * fills locals by element index and records each element read as a bit. The constructor then puts
 * defaults in place of missing elements. Unlike the other two flags, enabled defaults to true, so
 * both the constructor and the encoder treat true as the value to leave out. Encoding writes an
 * element only when the encoder asks for defaults or the value differs from its default, keeping
 * what is written in step with what decoding restores.
 */
package com.brimelix.cloud;

import f4.b_2;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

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

public final class MyWebSearchDto {

    public static final Companion Companion = new Companion();

    /** Kotlin callers write MyWebSearchDto.serializer(), as on the companion of a Kotlin class. */
    public static KSerializer<MyWebSearchDto> serializer() {
        return $serializer.INSTANCE;
    }

    public final boolean enabled;
    public final boolean hasKey;
    public final boolean usable;
    public final String keyMasked;
    public final String endpoint;
    public final String note;

    // Each bit of seen marks a field that was read; fields whose bit is unset get their default.
    public MyWebSearchDto(int seen, boolean enabled, boolean hasKey, boolean usable, String keyMasked, String endpoint, String note) {
        // A missing enabled becomes true, not false. The decode local starts at false, so without
        // this bit check input lacking enabled would yield false.
        this.enabled = (seen & 1) == 0 ? true : enabled;
        // Bits 2 and 4 cover hasKey and usable, which default to false. Bits 8, 16 and 32 cover
        // the three strings, which default to "".
        this.hasKey = (seen & 2) == 0 ? false : hasKey;
        this.usable = (seen & 4) == 0 ? false : usable;
        this.keyMasked = (seen & 8) == 0 ? "" : keyMasked;
        this.endpoint = (seen & 16) == 0 ? "" : endpoint;
        this.note = (seen & 32) == 0 ? "" : note;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Checks stop at the first differing field. Booleans are compared with != and strings
        // through b_2.c1.
        if (!(obj instanceof MyWebSearchDto) || this.enabled != ((MyWebSearchDto) obj).enabled ||
                this.hasKey != ((MyWebSearchDto) obj).hasKey ||
                this.usable != ((MyWebSearchDto) obj).usable ||
                !b_2.c1(this.keyMasked, ((MyWebSearchDto) obj).keyMasked) ||
                !b_2.c1(this.endpoint, ((MyWebSearchDto) obj).endpoint) ||
                !b_2.c1(this.note, ((MyWebSearchDto) obj).note)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Begins with enabled's hash times 31 and passes the running value through j1_2 helpers
        // for hasKey, usable, keyMasked and endpoint, each with 31. The hash of note is added
        // last, so field order affects the result.
        return this.note.hashCode() + j1_2.b(this.endpoint, j1_2.b(this.keyMasked, j1_2.c(this.usable, j1_2.c(this.hasKey, Boolean.hashCode(this.enabled) * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "MyWebSearchDto(enabled=" + this.enabled + ", hasKey=" + this.hasKey + ", usable=" + this.usable + ", keyMasked=" + this.keyMasked + ", endpoint=" + this.endpoint + ", note=" + this.note + ")";
    }

    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 0;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // Six optional elements in declaration order. The indices 0 to 5 given here are the
            // ones deserialize switches on and serialize writes.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.brimelix.cloud.MyWebSearchDto", INSTANCE, 6);
            pluginGeneratedSerialDescriptor.addElement("enabled", true);
            pluginGeneratedSerialDescriptor.addElement("hasKey", true);
            pluginGeneratedSerialDescriptor.addElement("usable", true);
            pluginGeneratedSerialDescriptor.addElement("keyMasked", true);
            pluginGeneratedSerialDescriptor.addElement("endpoint", true);
            pluginGeneratedSerialDescriptor.addElement("note", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Order must match the descriptor: three booleans, then three strings.
            return new KSerializer[]{booleanSerializer, booleanSerializer, booleanSerializer, stringSerializer, stringSerializer, stringSerializer};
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
        public final MyWebSearchDto deserialize(Decoder decoder) {
            b_2.t1(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            composite.decodeSequentially();
            // enabled starts false here but is used only when bit 1 gets set; otherwise the
            // constructor replaces it with true.
            boolean enabled = false;
            boolean hasKey = false;
            boolean usable = false;
            String keyMasked = null;
            String endpoint = null;
            String note = null;
            int seen = 0;
            boolean running = true;
            while (running) {
                // The decoder returns -1 once the structure has no more elements. A repeated
                // element overwrites the earlier local, so the last value read wins.
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        running = false;
                        break;
                    case 0:
                        enabled = composite.decodeBooleanElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        hasKey = composite.decodeBooleanElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        usable = composite.decodeBooleanElement(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        keyMasked = composite.decodeStringElement(serialDescriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        endpoint = composite.decodeStringElement(serialDescriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        note = composite.decodeStringElement(serialDescriptor, 5);
                        seen |= 32;
                        break;
                    default:
                        // An index beyond the six declared elements aborts decoding with
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(serialDescriptor);
            // For example, input with only usable true and note "x" gives seen = 36 (4 + 32). The
            // object has enabled true, hasKey false, usable true, keyMasked "", endpoint "" and
            // note "x".
            return new MyWebSearchDto(seen, enabled, hasKey, usable, keyMasked, endpoint, note);
        }

        public final void serialize(Encoder encoder, MyWebSearchDto value) {
            b_2.t1(encoder, "encoder");
            b_2.t1(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            kotlinx.serialization.encoding.CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            // The test is inverted here: enabled is written when it is false, because false is the
            // non-default. A true value is omitted unless defaults are requested, and decoding
            // brings it back as true.
            if ((composite.shouldEncodeElementDefault(serialDescriptor, 0)) || !value.enabled) {
                CompositeEncoder elementEncoder = (CompositeEncoder) composite;
                elementEncoder.encodeBooleanElement(serialDescriptor, 0, value.enabled);
            }
            // hasKey and usable default to false, so each is written only when true or when
            // defaults are requested.
            if ((composite.shouldEncodeElementDefault(serialDescriptor, 1)) || value.hasKey) {
                CompositeEncoder elementEncoder = (CompositeEncoder) composite;
                elementEncoder.encodeBooleanElement(serialDescriptor, 1, value.hasKey);
            }
            if ((composite.shouldEncodeElementDefault(serialDescriptor, 2)) || value.usable) {
                CompositeEncoder elementEncoder = (CompositeEncoder) composite;
                elementEncoder.encodeBooleanElement(serialDescriptor, 2, value.usable);
            }
            // Each string is skipped only when b_2.c1(value, "") holds and defaults are not
            // requested, matching the "" the constructor substitutes.
            if ((composite.shouldEncodeElementDefault(serialDescriptor, 3)) || !b_2.c1(value.keyMasked, "")) {
                CompositeEncoder elementEncoder = (CompositeEncoder) composite;
                elementEncoder.encodeStringElement(serialDescriptor, 3, value.keyMasked);
            }
            if ((composite.shouldEncodeElementDefault(serialDescriptor, 4)) || !b_2.c1(value.endpoint, "")) {
                CompositeEncoder elementEncoder = (CompositeEncoder) composite;
                elementEncoder.encodeStringElement(serialDescriptor, 4, value.endpoint);
            }
            if ((composite.shouldEncodeElementDefault(serialDescriptor, 5)) || !b_2.c1(value.note, "")) {
                CompositeEncoder elementEncoder = (CompositeEncoder) composite;
                elementEncoder.encodeStringElement(serialDescriptor, 5, value.note);
            }
            // All six conditional writes must come before this call closes the structure.
            composite.endStructure(serialDescriptor);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface method: it casts to MyWebSearchDto and delegates to
            // the typed overload.
            serialize(encoder, (MyWebSearchDto) obj);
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
