/*
 * Holds one feedback message, with its status and reply, in final fields and converts it to and
 * from kotlinx.serialization formats. Decoding runs through $serializer.deserialize, which sets
 * one bit in a mask for each element it reads and passes the mask with the values to the
 * constructor. The constructor then puts a default in each field whose bit is clear. Encoding
 * leaves out each field that holds its default unless the encoder asks for defaults, and the
 * constructor restores those defaults on the way back. equals, hashCode and toString cover all
 * nine fields.
 */
package com.brimelix.cloud.net;

import app.filehistory.RememberHelper;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * 一条反馈留言。
 */
public final class FeedbackItemDto {

    /**
     * Defaults to 0 when absent and is element 0 of the descriptor, tracked by mask bit 1.
     */
    public final long id;
    /**
     * The string fields default to empty when absent, except status, which defaults to "open". A
     * string element that is present decodes to a String, so a decoded item has no null string
     * fields.
     */
    public final String kind;
    public final String title;
    public final String detail;
    public final String contact;
    public final String images;
    public final String status;
    public final String reply;
    /**
     * Read and written under the serial name "at", not "createdAt". It defaults to 0 and uses mask
     * bit 256, the ninth and highest bit.
     */
    public final long createdAt;

    /**
     * Gives Kotlin-style access to the same shared serializer instance that the static
     * serializer() method returns.
     */
    public static final Companion Companion = new Companion();

    /** Kotlin callers write FeedbackItemDto.serializer(), as on the companion of a Kotlin class. */
    public static KSerializer<FeedbackItemDto> serializer() {
        return $serializer.INSTANCE;
    }

    // count 为位掩码：某位为 0 表示对应字段未出现在输入中，取默认值。
    public FeedbackItemDto(int count, long id, String kind, String title, String detail, String contact, String images, String status, String reply, long createdAt) {
        // Bit i of count stands for element i of the descriptor, so the bits 1, 2, 4 … 256 line up
        // with the case numbers in deserialize. Example: input holding only id and status gives
        // count 65 (1 | 64), so those two keep their values and the other seven fields get
        // defaults.
        if ((count & 1) == 0) {
            this.id = 0L;
        } else {
            this.id = id;
        }
        if ((count & 2) == 0) {
            this.kind = "";
        } else {
            this.kind = kind;
        }
        if ((count & 4) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((count & 8) == 0) {
            this.detail = "";
        } else {
            this.detail = detail;
        }
        if ((count & 16) == 0) {
            this.contact = "";
        } else {
            this.contact = contact;
        }
        if ((count & 32) == 0) {
            this.images = "";
        } else {
            this.images = images;
        }
        // status is the one string whose default is not empty. serialize compares against the same
        // "open", so the two literals must change together.
        if ((count & 64) == 0) {
            this.status = "open";
        } else {
            this.status = status;
        }
        if ((count & 128) == 0) {
            this.reply = "";
        } else {
            this.reply = reply;
        }
        if ((count & 256) == 0) {
            this.createdAt = 0L;
        } else {
            this.createdAt = createdAt;
        }
    }

    @Override
    public final String toString() {
        // createdAt is printed under the label "at", matching its serial name.
        return "FeedbackItemDto(id=" + this.id + ", kind=" + this.kind + ", title=" + this.title + ", detail=" + this.detail + ", contact=" + this.contact + ", images=" + this.images + ", status=" + this.status + ", reply=" + this.reply + ", at=" + this.createdAt + ")";
    }

    @Override
    public final int hashCode() {
        // Each step passes the next field, the running value and the multiplier 31 to the helper,
        // in declaration order. createdAt's hash is added last without a further multiply. The
        // fields used here are the same ones compared in equals.
        int result = Long.hashCode(this.id) * 31;
        int kindHash = RememberHelper.accumulateStringHash(this.kind, result, 31);
        int titleHash = RememberHelper.accumulateStringHash(this.title, kindHash, 31);
        int detailHash = RememberHelper.accumulateStringHash(this.detail, titleHash, 31);
        int contactHash = RememberHelper.accumulateStringHash(this.contact, detailHash, 31);
        int imagesHash = RememberHelper.accumulateStringHash(this.images, contactHash, 31);
        int statusHash = RememberHelper.accumulateStringHash(this.status, imagesHash, 31);
        int replyHash = RememberHelper.accumulateStringHash(this.reply, statusHash, 31);
        return Long.hashCode(this.createdAt) + replyHash;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeedbackItemDto)) {
            return false;
        }
        FeedbackItemDto dto = (FeedbackItemDto) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the string
        // checks do not fail on null fields. The two longs compare by value.
        if (this.id != dto.id || !Intrinsics.areEqual(this.kind, dto.kind) || !Intrinsics.areEqual(this.title, dto.title) || !Intrinsics.areEqual(this.detail, dto.detail) || !Intrinsics.areEqual(this.contact, dto.contact) || !Intrinsics.areEqual(this.images, dto.images) || !Intrinsics.areEqual(this.status, dto.status) || !Intrinsics.areEqual(this.reply, dto.reply) || this.createdAt != dto.createdAt) {
            return false;
        }
        return true;
    }

    /**
     * Serializer shared through INSTANCE. The static block creates it before the descriptor
     * because the descriptor is built with it as its owner.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        private static final PluginGeneratedSerialDescriptor descriptor;
        public static final $serializer INSTANCE;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The element count 9 has to match the addElement calls, the length of
            // childSerializers and the cases in deserialize.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.brimelix.cloud.net.FeedbackItemDto", serializer, 9);
            // The second argument marks the element optional, so a decoder accepts input without
            // it. All nine are optional here, which matches the default branches in the
            // constructor.
            generated.addElement("id", true);
            generated.addElement("kind", true);
            generated.addElement("title", true);
            generated.addElement("detail", true);
            generated.addElement("contact", true);
            generated.addElement("images", true);
            generated.addElement("status", true);
            generated.addElement("reply", true);
            generated.addElement("at", true);
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One serializer per element in descriptor order: longs for id and at, and strings for
            // the seven elements between them.
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{longSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, longSerializer};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so there are no serializers to supply for them.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public final void serialize(Encoder encoder, FeedbackItemDto feedbackItemDto) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(feedbackItemDto, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            // Elements are written by index against the same descriptor that deserialize reads
            // with.
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // beginStructure must return a CompositeEncoder here. Any other CompositeEncoder makes
            // this cast throw ClassCastException.
            CompositeEncoder composeHelper = (CompositeEncoder) output;
            // 字段等于默认值时，仅在编码器要求写出默认值时才写出
            if (composeHelper.shouldEncodeElementDefault(serialDescriptor, 0) || feedbackItemDto.id != 0) {
                // Example: with an encoder that omits defaults, id 0 is not written. Decoding then
                // sees no element 0, bit 1 stays clear, and the constructor sets 0 again, so the
                // value survives the round trip.
                composeHelper.encodeLongElement(serialDescriptor, 0, feedbackItemDto.id);
            }
            if (composeHelper.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(feedbackItemDto.kind, "")) {
                composeHelper.encodeStringElement(serialDescriptor, 1, feedbackItemDto.kind);
            }
            if (composeHelper.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(feedbackItemDto.title, "")) {
                composeHelper.encodeStringElement(serialDescriptor, 2, feedbackItemDto.title);
            }
            if (composeHelper.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(feedbackItemDto.detail, "")) {
                composeHelper.encodeStringElement(serialDescriptor, 3, feedbackItemDto.detail);
            }
            if (composeHelper.shouldEncodeElementDefault(serialDescriptor, 4) || !Intrinsics.areEqual(feedbackItemDto.contact, "")) {
                composeHelper.encodeStringElement(serialDescriptor, 4, feedbackItemDto.contact);
            }
            if (composeHelper.shouldEncodeElementDefault(serialDescriptor, 5) || !Intrinsics.areEqual(feedbackItemDto.images, "")) {
                composeHelper.encodeStringElement(serialDescriptor, 5, feedbackItemDto.images);
            }
            if (composeHelper.shouldEncodeElementDefault(serialDescriptor, 6) || !Intrinsics.areEqual(feedbackItemDto.status, "open")) {
                // Only a status other than "open" is written by default, because the constructor
                // restores "open" when element 6 is absent.
                composeHelper.encodeStringElement(serialDescriptor, 6, feedbackItemDto.status);
            }
            if (composeHelper.shouldEncodeElementDefault(serialDescriptor, 7) || !Intrinsics.areEqual(feedbackItemDto.reply, "")) {
                composeHelper.encodeStringElement(serialDescriptor, 7, feedbackItemDto.reply);
            }
            if (composeHelper.shouldEncodeElementDefault(serialDescriptor, 8) || feedbackItemDto.createdAt != 0) {
                composeHelper.encodeLongElement(serialDescriptor, 8, feedbackItemDto.createdAt);
            }
            // Closes the structure opened by beginStructure once every element has been
            // considered.
            output.endStructure(serialDescriptor);
        }

        @Override
        public final FeedbackItemDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            // Elements may arrive in any order. The loop below asks the decoder for each next
            // index rather than reading fixed positions.
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            input.decodeSequentially();
            // Locals start at zero or null. A null reaches a field only if its mask bit is set,
            // and a bit is set only after a decode has replaced the null.
            long createdAt = 0;
            boolean reading = true;
            String kind = null;
            int mask = 0;
            long id = 0;
            String title = null;
            String detail = null;
            String contact = null;
            String images = null;
            String status = null;
            String reply = null;
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    // -1 from decodeElementIndex means the structure has no more elements.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = input.decodeLongElement(serialDescriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        kind = input.decodeStringElement(serialDescriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        title = input.decodeStringElement(serialDescriptor, 2);
                        mask |= 4;
                        break;
                    case 3:
                        detail = input.decodeStringElement(serialDescriptor, 3);
                        mask |= 8;
                        break;
                    case 4:
                        contact = input.decodeStringElement(serialDescriptor, 4);
                        mask |= 16;
                        break;
                    case 5:
                        images = input.decodeStringElement(serialDescriptor, 5);
                        mask |= 32;
                        break;
                    case 6:
                        status = input.decodeStringElement(serialDescriptor, 6);
                        mask |= 64;
                        break;
                    case 7:
                        reply = input.decodeStringElement(serialDescriptor, 7);
                        mask |= 128;
                        break;
                    case 8:
                        createdAt = input.decodeLongElement(serialDescriptor, 8);
                        mask |= 256;
                        break;
                    // An index outside 0 to 8 is an element this descriptor does not define, and
                    // decoding stops with UnknownFieldException.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            // A repeated element overwrites its local and sets the same bit again, so the last
            // value read wins.
            return new FeedbackItemDto(mask, id, kind, title, detail, contact, images, status, reply, createdAt);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            // Bridge for callers that hold an untyped serializer. A value of another type fails
            // the cast with ClassCastException.
            serialize(encoder, (FeedbackItemDto) obj);
        }
    }

    public static final class Companion {
        /**
         * Returns the same instance as the static serializer() method.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
