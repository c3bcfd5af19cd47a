/*
 * Holds an order result: a success flag, a trade number, a set of payment parameters kept as
 * opaque strings, and a message. It defines a kotlinx.serialization serializer over ten indexed
 * elements. Decoding accepts elements in any order and sets one bit per field, from 0x01 for ok up
 * to 0x200 for message. The seen0 constructor puts a default into every field whose bit is clear:
 * false for ok, a fixed literal for pkg and "" for the rest. Encoding omits each field equal to
 * that same default unless the encoder asks for defaults, so the two sides stay in step.
 */
package com.brimelix.cloud.net;

import f4.Intrinsics;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import k5.o0_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import app.filehistory.RememberHelper;

/**
 * Order DTO carrying the payment fields (prepay id, app id, partner id,
 * nonce, timestamp, package and sign) as opaque strings.
 */
public final class OrderDto {

    /**
     * Defaults to false when absent. The encoder writes it only when it is true, or when defaults
     * are requested.
     */
    public final boolean ok;

    public final String outTradeNo;

    public final String prepayId;

    public final String appId;

    public final String partnerId;

    public final String nonceStr;

    public final String timeStamp;

    /**
     * The only string field whose default is a non-empty literal rather than "".
     */
    public final String pkg;

    public final String sign;

    /**
     * Becomes "" when absent, like most of the string fields.
     */
    public final String message;

    public static final OrderDto.Companion Companion = new OrderDto.Companion();

    /** Kotlin callers write OrderDto.serializer(), as on the companion of a Kotlin class. */
    public static KSerializer<OrderDto> serializer() {
        return $serializer.INSTANCE;
    }

    public static final class $serializer implements GeneratedSerializer {

        public static final int $stable = 0;

        /**
         * Singleton set before the static block, which needs it to build the descriptor.
         */
        public static final OrderDto.$serializer INSTANCE = new OrderDto.$serializer();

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
            KSerializer str = StringSerializer.INSTANCE;
            // Ten entries in element order: index 0 is the boolean ok, and indices 1 to 9 are the
            // nine string fields, which share one StringSerializer reference.
            return new KSerializer[]{
                    BooleanSerializer.INSTANCE,
                    str, str, str, str, str, str, str, str, str
            };
        }

        @Override
        public OrderDto deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            input.decodeSequentially();
            boolean reading = true;
            // The locals stay false or null unless their element is read. The constructor ignores
            // each one whose bit is clear.
            boolean ok = false;
            String outTradeNo = null, prepayId = null, appId = null, partnerId = null,
                    nonceStr = null, timeStamp = null, pkg = null, sign = null, message = null;
            int bit_mask = 0;
            // Index i from 0 to 9 sets bit 1<<i. For example, input holding only outTradeNo (index
            // 1) and sign (index 8) yields bit_mask 0x102, and the constructor defaults the other
            // eight fields.
            while (reading) {
                int index = input.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1: {
                        reading = false; continue;
                    }
                    case 0: {
                        ok = input.decodeBooleanElement(serialDesc, 0);
                        bit_mask |= 0x01; continue;
                    }
                    case 1: {
                        outTradeNo = input.decodeStringElement(serialDesc, 1);
                        bit_mask |= 0x02; continue;
                    }
                    case 2: {
                        prepayId = input.decodeStringElement(serialDesc, 2);
                        bit_mask |= 0x04; continue;
                    }
                    case 3: {
                        appId = input.decodeStringElement(serialDesc, 3);
                        bit_mask |= 0x08; continue;
                    }
                    case 4: {
                        partnerId = input.decodeStringElement(serialDesc, 4);
                        bit_mask |= 0x10; continue;
                    }
                    case 5: {
                        nonceStr = input.decodeStringElement(serialDesc, 5);
                        bit_mask |= 0x20; continue;
                    }
                    case 6: {
                        timeStamp = input.decodeStringElement(serialDesc, 6);
                        bit_mask |= 0x40; continue;
                    }
                    case 7: {
                        pkg = input.decodeStringElement(serialDesc, 7);
                        bit_mask |= 0x80; continue;
                    }
                    case 8: {
                        sign = input.decodeStringElement(serialDesc, 8);
                        bit_mask |= 0x100; continue;
                    }
                    case 9: {
                        message = input.decodeStringElement(serialDesc, 9);
                        bit_mask |= 0x200; continue;
                    }
                    default: {
                        // Any index outside -1 to 9 aborts decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(serialDesc);
            // After the mask, the arguments follow element order 0 to 9, matching the
            // constructor's parameter order.
            return new OrderDto(bit_mask, ok, outTradeNo, prepayId, appId, partnerId,
                    nonceStr, timeStamp, pkg, sign, message);
        }

        public void serialize(Encoder encoder, OrderDto value) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            CompositeEncoder composeDelegating = (CompositeEncoder)output;
            // ok is written only when it is true or output.shouldEncodeElementDefault(serialDesc, 0) is true, matching its
            // default of false.
            if(output.shouldEncodeElementDefault(serialDesc, 0) || value.ok) composeDelegating.encodeBooleanElement(serialDesc, 0, value.ok);
            // Each string line below follows one rule: the string is written when it differs from
            // its default, or when the encoder requests defaults.
            if(output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(value.outTradeNo, "")) composeDelegating.encodeStringElement(serialDesc, 1, value.outTradeNo);
            if(output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(value.prepayId, "")) composeDelegating.encodeStringElement(serialDesc, 2, value.prepayId);
            if(output.shouldEncodeElementDefault(serialDesc, 3) || !Intrinsics.areEqual(value.appId, "")) composeDelegating.encodeStringElement(serialDesc, 3, value.appId);
            if(output.shouldEncodeElementDefault(serialDesc, 4) || !Intrinsics.areEqual(value.partnerId, "")) composeDelegating.encodeStringElement(serialDesc, 4, value.partnerId);
            if(output.shouldEncodeElementDefault(serialDesc, 5) || !Intrinsics.areEqual(value.nonceStr, "")) composeDelegating.encodeStringElement(serialDesc, 5, value.nonceStr);
            if(output.shouldEncodeElementDefault(serialDesc, 6) || !Intrinsics.areEqual(value.timeStamp, "")) composeDelegating.encodeStringElement(serialDesc, 6, value.timeStamp);
            // pkg is compared with its own non-empty default literal rather than "", mirroring the
            // bit 0x80 branch of the seen0 constructor. An empty pkg is therefore written out and
            // reads back as empty, while a pkg equal to the literal is omitted and restored by the
            // constructor.
            if(output.shouldEncodeElementDefault(serialDesc, 7) || !Intrinsics.areEqual(value.pkg, "Sign=WXPay")) composeDelegating.encodeStringElement(serialDesc, 7, value.pkg);
            if(output.shouldEncodeElementDefault(serialDesc, 8) || !Intrinsics.areEqual(value.sign, "")) composeDelegating.encodeStringElement(serialDesc, 8, value.sign);
            if(output.shouldEncodeElementDefault(serialDesc, 9) || !Intrinsics.areEqual(value.message, "")) composeDelegating.encodeStringElement(serialDesc, 9, value.message);
            output.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (OrderDto) value);
        }

        static {
            // Ten optional elements, named as on the wire, in index order. Adding a field means
            // keeping the same index across the descriptor, childSerializers, the deserialize
            // switch, serialize and the seen0 constructor.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.brimelix.cloud.net.OrderDto",
                    INSTANCE,
                    10);
            pluginDescriptor.addElement("ok", true);
            pluginDescriptor.addElement("outTradeNo", true);
            pluginDescriptor.addElement("prepayId", true);
            pluginDescriptor.addElement("appId", true);
            pluginDescriptor.addElement("partnerId", true);
            pluginDescriptor.addElement("nonceStr", true);
            pluginDescriptor.addElement("timeStamp", true);
            pluginDescriptor.addElement("pkg", true);
            pluginDescriptor.addElement("sign", true);
            pluginDescriptor.addElement("message", true);
            descriptor = pluginDescriptor;
        }
    }

    @Override
    public final boolean equals(Object object0) {
        if(this == object0) {
            return true;
        }
        if(!(object0 instanceof OrderDto)) {
            return false;
        }
        // Compares ok first, then each string in declaration order with Intrinsics.areEqual. The
        // first mismatch returns false.
        if(this.ok != ((OrderDto)object0).ok) {
            return false;
        }
        if(!Intrinsics.areEqual(this.outTradeNo, ((OrderDto)object0).outTradeNo)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.prepayId, ((OrderDto)object0).prepayId)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.appId, ((OrderDto)object0).appId)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.partnerId, ((OrderDto)object0).partnerId)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.nonceStr, ((OrderDto)object0).nonceStr)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.timeStamp, ((OrderDto)object0).timeStamp)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.pkg, ((OrderDto)object0).pkg)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.sign, ((OrderDto)object0).sign)) {
            return false;
        }
        return Intrinsics.areEqual(this.message, ((OrderDto)object0).message);
    }

    @Override
    public final int hashCode() {
        // Starts from Boolean.hashCode(ok) times 31, which is 38161 when ok is true. It feeds that
        // seed through RememberHelper.hashCombineString with each string from outTradeNo to sign,
        // using factor 31, and adds message's hash last.
        return this.message.hashCode() + RememberHelper.hashCombineString(
                this.sign, RememberHelper.hashCombineString(this.pkg,
                        RememberHelper.hashCombineString(this.timeStamp,
                                RememberHelper.hashCombineString(this.nonceStr,
                                        RememberHelper.hashCombineString(this.partnerId,
                                                RememberHelper.hashCombineString(this.appId,
                                                        RememberHelper.hashCombineString(this.prepayId,
                                                                RememberHelper.hashCombineString(this.outTradeNo,
                                                                        Boolean.hashCode(this.ok) * 0x1F, 0x1F), 0x1F), 0x1F), 0x1F), 0x1F), 0x1F), 0x1F), 0x1F);
    }

    @Override
    public final String toString() {
        return "OrderDto(ok=" + this.ok + ", outTradeNo=" + this.outTradeNo + ", prepayId=" + this.prepayId + ", appId=" + this.appId + ", partnerId=" + this.partnerId + ", nonceStr=" + this.nonceStr + ", timeStamp=" + this.timeStamp + ", pkg=" + this.pkg + ", sign=" + this.sign + ", message=" + this.message + ")";
    }


    // Used by the deserializer: bits of seen0 mark the fields that were present, the rest get defaults.
    public OrderDto(int seen0, boolean ok, String outTradeNo, String prepayId, String appId, String partnerId, String nonceStr, String timeStamp, String pkg, String sign, String message) {
        // A clear bit 0x01 gives false, the same value the encoder skips.
        if((seen0 & 1) == 0) {
            this.ok = false;
        }
        else {
            this.ok = ok;
        }
        // Each following string branch sets "" when its bit is clear, with bits 2, 4, 8, 16, 32,
        // 64, 256 and 512 matching deserialize.
        if((seen0 & 2) == 0) {
            this.outTradeNo = "";
        }
        else {
            this.outTradeNo = outTradeNo;
        }
        if((seen0 & 4) == 0) {
            this.prepayId = "";
        }
        else {
            this.prepayId = prepayId;
        }
        if((seen0 & 8) == 0) {
            this.appId = "";
        }
        else {
            this.appId = appId;
        }
        if((seen0 & 16) == 0) {
            this.partnerId = "";
        }
        else {
            this.partnerId = partnerId;
        }
        if((seen0 & 32) == 0) {
            this.nonceStr = "";
        }
        else {
            this.nonceStr = nonceStr;
        }
        if((seen0 & 64) == 0) {
            this.timeStamp = "";
        }
        else {
            this.timeStamp = timeStamp;
        }
        // A clear bit 0x80 restores the fixed literal that the encoder omits. An explicitly empty
        // pkg keeps its bit set and stays empty.
        if((seen0 & 128) == 0) {
            this.pkg = "Sign=WXPay";
        }
        else {
            this.pkg = pkg;
        }
        if((seen0 & 256) == 0) {
            this.sign = "";
        }
        else {
            this.sign = sign;
        }
        // Bit 0x200 is the highest one used, matching index 9.
        if((seen0 & 512) == 0) {
            this.message = "";
        }
        else {
            this.message = message;
        }
    }

    public static final class Companion {

        public final KSerializer<OrderDto> serializer() {
            return OrderDto.$serializer.INSTANCE;
        }
    }

}
