package com.brimelix.cloud;

import f4.b_2;

import h4.h_2;

import h5.d_2;

import j5.a_2;

import k5.b0_2;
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

public final class MyApiDto {

    public static final Companion Companion = new Companion();

    public final String keyMasked;
    public final boolean hasOwnKey;
    public final String baseUrl;
    public final String model;
    public final int freeDailyLimit;
    public final int freeUsedToday;

    // Each bit of seen marks a field that was read; fields whose bit is unset get their default.
    public MyApiDto(int seen, String keyMasked, boolean hasOwnKey, String baseUrl, String model, int freeDailyLimit, int freeUsedToday) {
        this.keyMasked = (seen & 1) == 0 ? "" : keyMasked;
        this.hasOwnKey = (seen & 2) == 0 ? false : hasOwnKey;
        this.baseUrl = (seen & 4) == 0 ? "" : baseUrl;
        this.model = (seen & 8) == 0 ? "" : model;
        this.freeDailyLimit = (seen & 16) == 0 ? 0 : freeDailyLimit;
        this.freeUsedToday = (seen & 32) == 0 ? 0 : freeUsedToday;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MyApiDto) || !b_2.c1(this.keyMasked, ((MyApiDto) obj).keyMasked) ||
                this.hasOwnKey != ((MyApiDto) obj).hasOwnKey ||
                !b_2.c1(this.baseUrl, ((MyApiDto) obj).baseUrl) ||
                !b_2.c1(this.model, ((MyApiDto) obj).model) ||
                this.freeDailyLimit != ((MyApiDto) obj).freeDailyLimit ||
                this.freeUsedToday != ((MyApiDto) obj).freeUsedToday) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.freeUsedToday) + j1_2.a(this.freeDailyLimit, j1_2.b(this.model, j1_2.b(this.baseUrl, j1_2.c(this.hasOwnKey, this.keyMasked.hashCode() * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "MyApiDto(keyMasked=" + this.keyMasked + ", hasOwnKey=" + this.hasOwnKey + ", baseUrl=" + this.baseUrl + ", model=" + this.model + ", freeDailyLimit=" + this.freeDailyLimit + ", freeUsedToday=" + this.freeUsedToday + ")";
    }

    public static final class $serializer implements w_2 {

        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 0;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.brimelix.cloud.MyApiDto", INSTANCE, 6);
            pluginGeneratedSerialDescriptor.l("keyMasked", true);
            pluginGeneratedSerialDescriptor.l("hasOwnKey", true);
            pluginGeneratedSerialDescriptor.l("baseUrl", true);
            pluginGeneratedSerialDescriptor.l("model", true);
            pluginGeneratedSerialDescriptor.l("freeDailyLimit", true);
            pluginGeneratedSerialDescriptor.l("freeUsedToday", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            z0_2 stringSerializer = z0_2.a;
            return new KSerializer[]{stringSerializer, f_2.a, stringSerializer, stringSerializer, b0_2.a, b0_2.a};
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
        public final MyApiDto deserialize(Decoder decoder) {
            b_2.t1(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            a_2 composite = decoder.a(serialDescriptor);
            composite.w();
            String keyMasked = null;
            String baseUrl = null;
            String model = null;
            int seen = 0;
            int freeDailyLimit = 0;
            int freeUsedToday = 0;
            boolean hasOwnKey = false;
            boolean running = true;
            while (running) {
                int index = composite.v(serialDescriptor);
                switch (index) {
                    case -1:
                        running = false;
                        break;
                    case 0:
                        keyMasked = composite.m(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        hasOwnKey = composite.f(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        baseUrl = composite.m(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        model = composite.m(serialDescriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        freeDailyLimit = composite.p(serialDescriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        freeUsedToday = composite.p(serialDescriptor, 5);
                        seen |= 32;
                        break;
                    default:
                        throw new d_2(index);
                }
            }
            composite.b(serialDescriptor);
            return new MyApiDto(seen, keyMasked, hasOwnKey, baseUrl, model, freeDailyLimit, freeUsedToday);
        }

        public final void serialize(Encoder encoder, MyApiDto value) {
            b_2.t1(encoder, "encoder");
            b_2.t1(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            j5.b_2 composite = encoder.a(serialDescriptor);
            if ((composite.s(serialDescriptor)) || !b_2.c1(value.keyMasked, "")) {
                h_2 elementEncoder = (h_2) composite;
                elementEncoder.b1(serialDescriptor, 0, value.keyMasked);
            }
            if ((composite.s(serialDescriptor)) || value.hasOwnKey) {
                h_2 elementEncoder = (h_2) composite;
                elementEncoder.V0(serialDescriptor, 1, value.hasOwnKey);
            }
            if ((composite.s(serialDescriptor)) || !b_2.c1(value.baseUrl, "")) {
                h_2 elementEncoder = (h_2) composite;
                elementEncoder.b1(serialDescriptor, 2, value.baseUrl);
            }
            if ((composite.s(serialDescriptor)) || !b_2.c1(value.model, "")) {
                h_2 elementEncoder = (h_2) composite;
                elementEncoder.b1(serialDescriptor, 3, value.model);
            }
            if ((composite.s(serialDescriptor)) || value.freeDailyLimit != 0) {
                h_2 elementEncoder = (h_2) composite;
                elementEncoder.Y0(4, value.freeDailyLimit, serialDescriptor);
            }
            if ((composite.s(serialDescriptor)) || value.freeUsedToday != 0) {
                h_2 elementEncoder = (h_2) composite;
                elementEncoder.Y0(5, value.freeUsedToday, serialDescriptor);
            }
            composite.b(serialDescriptor);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (MyApiDto) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
