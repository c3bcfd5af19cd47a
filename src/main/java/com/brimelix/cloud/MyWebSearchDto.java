package com.brimelix.cloud;

import f4.b_2;

import h4.h_2;

import h5.d_2;

import j5.a_2;

import k5.f_2;
import k5.o0_2;
import k5.w_2;
import k5.z0_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import app.filehistory.j1_2;

public final class MyWebSearchDto {

    public static final Companion Companion = new Companion();

    public final boolean enabled;
    public final boolean hasKey;
    public final boolean usable;
    public final String keyMasked;
    public final String endpoint;
    public final String note;

    // Each bit of seen marks a field that was read; fields whose bit is unset get their default.
    public MyWebSearchDto(int seen, boolean enabled, boolean hasKey, boolean usable, String keyMasked, String endpoint, String note) {
        this.enabled = (seen & 1) == 0 ? true : enabled;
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
        return this.note.hashCode() + j1_2.b(this.endpoint, j1_2.b(this.keyMasked, j1_2.c(this.usable, j1_2.c(this.hasKey, Boolean.hashCode(this.enabled) * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "MyWebSearchDto(enabled=" + this.enabled + ", hasKey=" + this.hasKey + ", usable=" + this.usable + ", keyMasked=" + this.keyMasked + ", endpoint=" + this.endpoint + ", note=" + this.note + ")";
    }

    public static final class $serializer implements w_2 {

        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 0;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.brimelix.cloud.MyWebSearchDto", INSTANCE, 6);
            pluginGeneratedSerialDescriptor.l("enabled", true);
            pluginGeneratedSerialDescriptor.l("hasKey", true);
            pluginGeneratedSerialDescriptor.l("usable", true);
            pluginGeneratedSerialDescriptor.l("keyMasked", true);
            pluginGeneratedSerialDescriptor.l("endpoint", true);
            pluginGeneratedSerialDescriptor.l("note", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            f_2 booleanSerializer = f_2.a;
            z0_2 stringSerializer = z0_2.a;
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
            a_2 composite = decoder.a(serialDescriptor);
            composite.w();
            boolean enabled = false;
            boolean hasKey = false;
            boolean usable = false;
            String keyMasked = null;
            String endpoint = null;
            String note = null;
            int seen = 0;
            boolean running = true;
            while (running) {
                int index = composite.v(serialDescriptor);
                switch (index) {
                    case -1:
                        running = false;
                        break;
                    case 0:
                        enabled = composite.f(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        hasKey = composite.f(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        usable = composite.f(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        keyMasked = composite.m(serialDescriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        endpoint = composite.m(serialDescriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        note = composite.m(serialDescriptor, 5);
                        seen |= 32;
                        break;
                    default:
                        throw new d_2(index);
                }
            }
            composite.b(serialDescriptor);
            return new MyWebSearchDto(seen, enabled, hasKey, usable, keyMasked, endpoint, note);
        }

        public final void serialize(Encoder encoder, MyWebSearchDto value) {
            b_2.t1(encoder, "encoder");
            b_2.t1(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            j5.b_2 composite = encoder.a(serialDescriptor);
            if ((composite.s(serialDescriptor)) || !value.enabled) {
                h_2 elementEncoder = (h_2) composite;
                elementEncoder.V0(serialDescriptor, 0, value.enabled);
            }
            if ((composite.s(serialDescriptor)) || value.hasKey) {
                h_2 elementEncoder = (h_2) composite;
                elementEncoder.V0(serialDescriptor, 1, value.hasKey);
            }
            if ((composite.s(serialDescriptor)) || value.usable) {
                h_2 elementEncoder = (h_2) composite;
                elementEncoder.V0(serialDescriptor, 2, value.usable);
            }
            if ((composite.s(serialDescriptor)) || !b_2.c1(value.keyMasked, "")) {
                h_2 elementEncoder = (h_2) composite;
                elementEncoder.b1(serialDescriptor, 3, value.keyMasked);
            }
            if ((composite.s(serialDescriptor)) || !b_2.c1(value.endpoint, "")) {
                h_2 elementEncoder = (h_2) composite;
                elementEncoder.b1(serialDescriptor, 4, value.endpoint);
            }
            if ((composite.s(serialDescriptor)) || !b_2.c1(value.note, "")) {
                h_2 elementEncoder = (h_2) composite;
                elementEncoder.b1(serialDescriptor, 5, value.note);
            }
            composite.b(serialDescriptor);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (MyWebSearchDto) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
