/*
 * Carries key metadata made of six fields: an ok flag, the key, its prefix, a token limit, tokens
 * used and a message. The nested $serializer maps these fields to descriptor elements 0 to 5.
 * deserialize gathers the values plus a bitmask of the fields it saw and hands both to the
 * constructor, which fills defaults for the rest. serialize skips fields that hold their default
 * unless the encoder asks for defaults. equals and hashCode both cover all six fields.
 */
package com.brimelix.cloud.net;

import app.chat.p_2;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.UnknownFieldException;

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

import app.filehistory.j1_2;

/**
 * 键元数据。
 */
public final class ApiKeyDto {

    /**
     * Kotlin-style access point; its serializer() returns the same single $serializer instance as
     * the static method.
     */
    public static final Companion Companion = new Companion();

    /** Kotlin callers write ApiKeyDto.serializer(), as on the companion of a Kotlin class. */
    public static KSerializer<ApiKeyDto> serializer() {
        return $serializer.INSTANCE;
    }

    public final boolean ok;


    public final String key;


    public final String prefix;


    /**
     * tokenLimit and tokenUsed both read as 0 when absent, so a reply without token fields shows
     * zero for both.
     */
    public final long tokenLimit;


    public final long tokenUsed;

    public final String message;


    public static final class Companion {

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }


    /**
     * Single shared instance. The element order set in the static block must match the indexes
     * used in deserialize, serialize and childSerializers, or values land in the wrong fields.
     */
    public static final class $serializer implements GeneratedSerializer {


        public static final int $stable = 0;


        public static final $serializer INSTANCE = new $serializer();


        /**
         * Built once in the static initializer. Every element is added as optional, so input
         * missing any of the six keys still decodes and the constructor supplies the default.
         */
        private static final PluginGeneratedSerialDescriptor descriptor;


        private $serializer() {
        }


        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public ApiKeyDto deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(descriptor);
            // The result is not used: fields are always read through the index loop below, so keys
            // may arrive in any order.
            composite.decodeSequentially();
            // Bit n marks element n as seen. For example, input holding only ok and tokenUsed
            // gives seen = 1 | 16 = 17.
            int seen = 0;
            boolean reading = true;
            boolean ok = false;
            String key = null;
            String prefix = null;
            String message = null;
            long tokenLimit = 0L;
            long tokenUsed = 0L;
            int index;
            // The loop runs until decodeElementIndex returns -1. If a key repeats, the later value
            // overwrites the earlier one and its bit is simply set again.
            while (reading) {
                index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    // -1 表示没有更多字段
                    case -1 -> reading = false;
                    case 0 -> {
                        ok = composite.decodeBooleanElement(descriptor, 0);
                        seen = seen | 1;
                    }
                    case 1 -> {
                        key = composite.decodeStringElement(descriptor, 1);
                        seen = seen | 2;
                    }
                    case 2 -> {
                        prefix = composite.decodeStringElement(descriptor, 2);
                        seen = seen | 4;
                    }
                    case 3 -> {
                        tokenLimit = composite.decodeLongElement(descriptor, 3);
                        seen = seen | 8;
                    }
                    case 4 -> {
                        tokenUsed = composite.decodeLongElement(descriptor, 4);
                        seen = seen | 16;
                    }
                    case 5 -> {
                        message = composite.decodeStringElement(descriptor, 5);
                        seen = seen | 32;
                    }
                    // Any index outside 0 to 5 stops decoding with an exception instead of being
                    // skipped.
                    default -> throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(descriptor);
            // seen goes to the constructor, which then picks stored or default values field by
            // field.
            ApiKeyDto dto = new ApiKeyDto(seen, ok, key, prefix, tokenLimit, tokenUsed, message);
            return dto;
        }


        public void serialize(Encoder encoder, ApiKeyDto value) {
            SerialDescriptor descriptor = getDescriptor();
            kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(descriptor);
            // 只写出非默认值，除非编码器要求写出默认值
            boolean force = output.shouldEncodeElementDefault(descriptor, 0);
            boolean ok = value.ok;
            // With force false, ok is written only when it is true. A tokenLimit of 500 is
            // written, while a tokenLimit of 0 is left out and reads back as 0 through the
            // constructor defaults.
            if (force || ok) {
                ((CompositeEncoder) output).encodeBooleanElement(descriptor, 0, ok);
            }
            boolean force1 = output.shouldEncodeElementDefault(descriptor, 1);
            String key = value.key;
            if (force1 || !f4.b_2.c1(key, "")) {
                ((CompositeEncoder) output).encodeStringElement(descriptor, 1, key);
            }
            boolean force2 = output.shouldEncodeElementDefault(descriptor, 2);
            String prefix = value.prefix;
            if (force2 || !f4.b_2.c1(prefix, "")) {
                ((CompositeEncoder) output).encodeStringElement(descriptor, 2, prefix);
            }
            boolean force3 = output.shouldEncodeElementDefault(descriptor, 3);
            long tokenLimit = value.tokenLimit;
            if (force3 || tokenLimit != 0L) {
                ((CompositeEncoder) output).encodeLongElement(descriptor, 3, tokenLimit);
            }
            boolean force4 = output.shouldEncodeElementDefault(descriptor, 4);
            long tokenUsed = value.tokenUsed;
            if (force4 || tokenUsed != 0L) {
                ((CompositeEncoder) output).encodeLongElement(descriptor, 4, tokenUsed);
            }
            boolean force5 = output.shouldEncodeElementDefault(descriptor, 5);
            String message = value.message;
            if (force5 || !f4.b_2.c1(message, "")) {
                ((CompositeEncoder) output).encodeStringElement(descriptor, 5, message);
            }
            output.endStructure(descriptor);
        }

        /**
         * Bridge for the untyped interface signature. It casts to ApiKeyDto, so an object of any
         * other type fails with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (ApiKeyDto) o);
        }


        @Override
        public KSerializer[] typeParametersSerializers() {
            return o0_2.b;
        }


        @Override
        public KSerializer[] childSerializers() {
            // The array order must follow element indexes: boolean at 0, strings at 1, 2 and 5,
            // longs at 3 and 4.
            KSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{booleanSerializer, stringSerializer, stringSerializer, LongSerializer.INSTANCE, LongSerializer.INSTANCE, stringSerializer};
        }


        static {
            // Six elements under the fully qualified class name; the count must equal the
            // addElement calls below.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.brimelix.cloud.net.ApiKeyDto", INSTANCE, 6);
            serialDescriptor.addElement("ok", true);
            serialDescriptor.addElement("key", true);
            serialDescriptor.addElement("prefix", true);
            serialDescriptor.addElement("tokenLimit", true);
            serialDescriptor.addElement("tokenUsed", true);
            serialDescriptor.addElement("message", true);
            descriptor = serialDescriptor;
        }

    }

    /** seen 的各位标记反序列化时出现过的字段，缺失的字段取默认值。 */
    public ApiKeyDto(int seen, boolean ok, String key, String prefix, long tokenLimit, long tokenUsed, String message) {

        // Continuing the example with seen = 17, ok and tokenUsed keep the decoded values, key,
        // prefix and message become "", and tokenLimit becomes 0.
        if ((seen & 1) == 0) {
            this.ok = false;
        } else {
            this.ok = ok;
        }

        if ((seen & 2) == 0) {
            this.key = "";
        } else {
            this.key = key;
        }

        if ((seen & 4) == 0) {
            this.prefix = "";
        } else {
            this.prefix = prefix;
        }

        if ((seen & 8) == 0) {
            this.tokenLimit = 0L;
        } else {
            this.tokenLimit = tokenLimit;
        }

        if ((seen & 16) == 0) {
            this.tokenUsed = 0L;
        } else {
            this.tokenUsed = tokenUsed;
        }

        if ((seen & 32) == 0) {
            this.message = "";
        } else {
            this.message = message;
        }
    }

    public final String getPrefix() {
        return prefix;
    }

    public final long getTokenLimit() {
        return tokenLimit;
    }

    public final long getTokenUsed() {
        return tokenUsed;
    }

    @Override
    public final String toString() {
        return p_2.l(new StringBuilder("ApiKeyDto(ok=").append(ok).append(", key=").append(key).append(", prefix=")
                .append(prefix).append(", tokenLimit=").append(tokenLimit).append(", tokenUsed=").append(tokenUsed).append(", message="), message,
                ")");
    }

    @Override
    public final int hashCode() {
        // Starts from ok's hash times 31, then passes the running value and 31 to helpers for key,
        // prefix, tokenLimit and tokenUsed in that order. message's hash is added last with no
        // further multiplier.
        int result = Boolean.hashCode(ok) * 31;
        result = j1_2.b(this.key, result, 31);
        result = j1_2.b(this.prefix, result, 31);
        result = p_2.c(tokenLimit, result, 31);
        result = p_2.c(tokenUsed, result, 31);
        return message.hashCode() + result;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity shortcut first, then a type check, then field-by-field comparison in
        // declaration order, returning false at the first difference.
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApiKeyDto)) {
            return false;
        }
        ApiKeyDto dto = (ApiKeyDto) other;
        if (this.ok != dto.ok) {
            return false;
        }
        if (!f4.b_2.c1(this.key, dto.key)) {
            return false;
        }
        if (!f4.b_2.c1(this.prefix, dto.prefix)) {
            return false;
        }
        if (this.tokenLimit != dto.tokenLimit) {
            return false;
        }
        if (this.tokenUsed != dto.tokenUsed) {
            return false;
        }
        return f4.b_2.c1(this.message, dto.message);
    }
}
