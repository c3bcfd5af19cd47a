/*
 * Carries one record of fourteen fields as an immutable value type with kotlinx.serialization
 * support: arcId at index 0 and createdAt at index 10 are longs, and the other twelve are strings.
 * $serializer.deserialize reads elements in whatever order the decoder yields them and sets bit
 * 1<<index in a mask for each. It passes the mask and the collected values to the fifteen-argument
 * constructor, which substitutes 0 or "" for every element whose bit is clear. serialize writes
 * the fields in descriptor order and drops any that equal those defaults unless the encoder
 * requests defaults. The static serializer() and Companion.serializer() both return the same
 * singleton.
 */
package com.brimelix.cloud;

import app.chat.ChatUtils;

import f4.b_2;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.LongSerializer;
import k5.o0_2;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import app.filehistory.RememberHelper;

public final class ArcDetailDto {
    /**
     * Companion instance for callers that reach the serializer through it rather than through the
     * static method.
     */
    public static final Companion Companion = new Companion();

    /** Kotlin callers write ArcDetailDto.serializer(), as on the companion of a Kotlin class. */
    public static KSerializer<ArcDetailDto> serializer() {
        return $serializer.INSTANCE;
    }

    /**
     * Element 0. It becomes 0 when absent on input and is omitted on output when 0, unless
     * defaults are forced.
     */
    public final long arcId;

    public final String sessionId;

    public final String userRequest;

    public final String assistantResponse;

    public final String lifeState;

    public final String surfaceTheme;

    public final String deepIntent;

    public final String valueDomains;

    public final String topicDomain;

    public final String sourceType;
    /**
     * Element 10, the only field besides arcId that is not a string. The value 0 both marks it
     * absent on decode and causes it to be skipped on encode.
     */
    public final long createdAt;

    public final String sessionTitle;

    public final String requestMsgId;

    public final String responseMsgId;

    /**
     * Compares all fourteen fields in declaration order and stops at the first difference. arcId
     * and createdAt use primitive comparison; every string goes through b_2.c1.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArcDetailDto)) {
            return false;
        }
        ArcDetailDto arcDetailDto = (ArcDetailDto) other;
        if (this.arcId != arcDetailDto.arcId) {
            return false;
        }
        if (!b_2.c1(this.sessionId, arcDetailDto.sessionId)) {
            return false;
        }
        if (!b_2.c1(this.userRequest, arcDetailDto.userRequest)) {
            return false;
        }
        if (!b_2.c1(this.assistantResponse, arcDetailDto.assistantResponse)) {
            return false;
        }
        if (!b_2.c1(this.lifeState, arcDetailDto.lifeState)) {
            return false;
        }
        if (!b_2.c1(this.surfaceTheme, arcDetailDto.surfaceTheme)) {
            return false;
        }
        if (!b_2.c1(this.deepIntent, arcDetailDto.deepIntent)) {
            return false;
        }
        if (!b_2.c1(this.valueDomains, arcDetailDto.valueDomains)) {
            return false;
        }
        if (!b_2.c1(this.topicDomain, arcDetailDto.topicDomain)) {
            return false;
        }
        if (!b_2.c1(this.sourceType, arcDetailDto.sourceType)) {
            return false;
        }
        if (this.createdAt != arcDetailDto.createdAt) {
            return false;
        }
        if (!b_2.c1(this.sessionTitle, arcDetailDto.sessionTitle)) {
            return false;
        }
        if (!b_2.c1(this.requestMsgId, arcDetailDto.requestMsgId)) {
            return false;
        }
        if (!b_2.c1(this.responseMsgId, arcDetailDto.responseMsgId)) {
            return false;
        }
        return true;
    }

    /**
     * Starts from Long.hashCode(arcId) * 31 and wraps each later field around the running value in
     * declaration order, so arcId is innermost and responseMsgId's hash is added outermost.
     * createdAt goes through ChatUtils.hashCombineLong and the strings through
     * RememberHelper.hashCombineString. Every field that equals compares feeds in, so a field
     * added to one method belongs in the other too.
     */
    @Override
    public final int hashCode() {
        return this.responseMsgId.hashCode() + RememberHelper.hashCombineString(this.requestMsgId, RememberHelper.hashCombineString(this.sessionTitle, ChatUtils.hashCombineLong(this.createdAt, RememberHelper.hashCombineString(this.sourceType, RememberHelper.hashCombineString(this.topicDomain, RememberHelper.hashCombineString(this.valueDomains, RememberHelper.hashCombineString(this.deepIntent, RememberHelper.hashCombineString(this.surfaceTheme, RememberHelper.hashCombineString(this.lifeState, RememberHelper.hashCombineString(this.assistantResponse, RememberHelper.hashCombineString(this.userRequest, RememberHelper.hashCombineString(this.sessionId, Long.hashCode(this.arcId) * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    /**
     * Appends each name and value in declaration order. The last value and the closing parenthesis
     * go through ChatUtils.appendTwoStrings, and its return value is the method's result.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ArcDetailDto(arcId=");
        sb.append(this.arcId);
        sb.append(", sessionId=");
        sb.append(this.sessionId);
        sb.append(", userRequest=");
        sb.append(this.userRequest);
        sb.append(", assistantResponse=");
        sb.append(this.assistantResponse);
        sb.append(", lifeState=");
        sb.append(this.lifeState);
        sb.append(", surfaceTheme=");
        sb.append(this.surfaceTheme);
        sb.append(", deepIntent=");
        sb.append(this.deepIntent);
        sb.append(", valueDomains=");
        sb.append(this.valueDomains);
        sb.append(", topicDomain=");
        sb.append(this.topicDomain);
        sb.append(", sourceType=");
        sb.append(this.sourceType);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", sessionTitle=");
        sb.append(this.sessionTitle);
        sb.append(", requestMsgId=");
        sb.append(this.requestMsgId);
        sb.append(", responseMsgId=");
        return ChatUtils.appendTwoStrings(sb, this.responseMsgId, ")");
    }

    /**
     * Single shared instance built in the static block and returned by both serializer() methods.
     */
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;
        public static final int $stable = 0;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The count 14 must equal the number of addElement calls. The order of these calls
            // fixes indices 0 to 13, which deserialize, serialize and the constructor's bit tests
            // use as literals, so reordering or inserting an element means changing all of them
            // together. The true argument makes each element optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.brimelix.cloud.ArcDetailDto", serializer, 14);
            pluginGeneratedSerialDescriptor.addElement("arcId", true);
            pluginGeneratedSerialDescriptor.addElement("sessionId", true);
            pluginGeneratedSerialDescriptor.addElement("userRequest", true);
            pluginGeneratedSerialDescriptor.addElement("assistantResponse", true);
            pluginGeneratedSerialDescriptor.addElement("lifeState", true);
            pluginGeneratedSerialDescriptor.addElement("surfaceTheme", true);
            pluginGeneratedSerialDescriptor.addElement("deepIntent", true);
            pluginGeneratedSerialDescriptor.addElement("valueDomains", true);
            pluginGeneratedSerialDescriptor.addElement("topicDomain", true);
            pluginGeneratedSerialDescriptor.addElement("sourceType", true);
            pluginGeneratedSerialDescriptor.addElement("createdAt", true);
            pluginGeneratedSerialDescriptor.addElement("sessionTitle", true);
            pluginGeneratedSerialDescriptor.addElement("requestMsgId", true);
            pluginGeneratedSerialDescriptor.addElement("responseMsgId", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        /**
         * Lists the element serializers in descriptor order. The long serializer sits at positions
         * 0 and 10, matching the decodeLongElement and encodeLongElement calls for arcId and
         * createdAt.
         */
        @Override
        public KSerializer[] childSerializers() {
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{longSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, longSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        /**
         * Each case sets bit 1<<index: index 10 (createdAt) sets 1024 and index 13 sets 8192. For
         * example, input holding only arcId 7 and sessionTitle "t" gives seen = 1|2048 = 2049. The
         * constructor keeps 7 and "t", sets createdAt to 0 and sets every other string to "".
         * Index -1 ends the loop, an index outside 0 to 13 throws UnknownFieldException, and a
         * repeated element overwrites the earlier value.
         */
        @Override
        public ArcDetailDto deserialize(Decoder decoder) {
            b_2.t1(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            composite.decodeSequentially();
            // Placeholders only. The constructor reads a local only when its bit is set, so these
            // zeros and nulls never reach the fields for absent elements.
            long createdAt = 0;
            long arcId = 0;
            String sessionId = null;
            String userRequest = null;
            String assistantResponse = null;
            String lifeState = null;
            String surfaceTheme = null;
            String deepIntent = null;
            String valueDomains = null;
            String topicDomain = null;
            String sourceType = null;
            String sessionTitle = null;
            String requestMsgId = null;
            String responseMsgId = null;
            // Uses the low 14 bits; when all elements are present it equals 16383.
            int seen = 0;
            boolean reading = true;
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        arcId = composite.decodeLongElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        sessionId = composite.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        userRequest = composite.decodeStringElement(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        assistantResponse = composite.decodeStringElement(serialDescriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        lifeState = composite.decodeStringElement(serialDescriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        surfaceTheme = composite.decodeStringElement(serialDescriptor, 5);
                        seen |= 32;
                        break;
                    case 6:
                        deepIntent = composite.decodeStringElement(serialDescriptor, 6);
                        seen |= 64;
                        break;
                    case 7:
                        valueDomains = composite.decodeStringElement(serialDescriptor, 7);
                        seen |= 128;
                        break;
                    case 8:
                        topicDomain = composite.decodeStringElement(serialDescriptor, 8);
                        seen |= 256;
                        break;
                    case 9:
                        sourceType = composite.decodeStringElement(serialDescriptor, 9);
                        seen |= 512;
                        break;
                    case 10:
                        createdAt = composite.decodeLongElement(serialDescriptor, 10);
                        seen |= 1024;
                        break;
                    case 11:
                        sessionTitle = composite.decodeStringElement(serialDescriptor, 11);
                        seen |= 2048;
                        break;
                    case 12:
                        requestMsgId = composite.decodeStringElement(serialDescriptor, 12);
                        seen |= 4096;
                        break;
                    case 13:
                        responseMsgId = composite.decodeStringElement(serialDescriptor, 13);
                        seen |= 8192;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // Runs only after the loop sees -1; an exception inside the loop leaves the structure
            // unclosed.
            composite.endStructure(serialDescriptor);
            return new ArcDetailDto(seen, arcId, sessionId, userRequest, assistantResponse, lifeState, surfaceTheme, deepIntent, valueDomains, topicDomain, sourceType, createdAt, sessionTitle, requestMsgId, responseMsgId);
        }

        /**
         * Considers elements 0 to 13 in index order. The two longs are skipped when 0 and the
         * strings when they match "", unless the encoder forces defaults. For example, a value
         * with arcId 0, createdAt 5 and every string "" writes only createdAt when defaults are
         * not forced.
         */
        public void serialize(Encoder encoder, ArcDetailDto value) {
            b_2.t1(encoder, "encoder");
            b_2.t1(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            kotlinx.serialization.encoding.CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            // A field holding its default is written only when the format asks for defaults.
            boolean forceArcId = composite.shouldEncodeElementDefault(serialDescriptor, 0);
            long arcId = value.arcId;
            // A zero arcId is left out, and the clear bit on decode brings back 0L, so the field
            // survives a round trip.
            if (forceArcId || arcId != 0) {
                ((CompositeEncoder) composite).encodeLongElement(serialDescriptor, 0, arcId);
            }
            boolean forceSessionId = composite.shouldEncodeElementDefault(serialDescriptor, 1);
            String sessionId = value.sessionId;
            if (forceSessionId || !b_2.c1(sessionId, "")) {
                ((CompositeEncoder) composite).encodeStringElement(serialDescriptor, 1, sessionId);
            }
            boolean forceUserRequest = composite.shouldEncodeElementDefault(serialDescriptor, 2);
            String userRequest = value.userRequest;
            if (forceUserRequest || !b_2.c1(userRequest, "")) {
                ((CompositeEncoder) composite).encodeStringElement(serialDescriptor, 2, userRequest);
            }
            boolean forceAssistantResponse = composite.shouldEncodeElementDefault(serialDescriptor, 3);
            String assistantResponse = value.assistantResponse;
            if (forceAssistantResponse || !b_2.c1(assistantResponse, "")) {
                ((CompositeEncoder) composite).encodeStringElement(serialDescriptor, 3, assistantResponse);
            }
            boolean forceLifeState = composite.shouldEncodeElementDefault(serialDescriptor, 4);
            String lifeState = value.lifeState;
            if (forceLifeState || !b_2.c1(lifeState, "")) {
                ((CompositeEncoder) composite).encodeStringElement(serialDescriptor, 4, lifeState);
            }
            boolean forceSurfaceTheme = composite.shouldEncodeElementDefault(serialDescriptor, 5);
            String surfaceTheme = value.surfaceTheme;
            if (forceSurfaceTheme || !b_2.c1(surfaceTheme, "")) {
                ((CompositeEncoder) composite).encodeStringElement(serialDescriptor, 5, surfaceTheme);
            }
            boolean forceDeepIntent = composite.shouldEncodeElementDefault(serialDescriptor, 6);
            String deepIntent = value.deepIntent;
            if (forceDeepIntent || !b_2.c1(deepIntent, "")) {
                ((CompositeEncoder) composite).encodeStringElement(serialDescriptor, 6, deepIntent);
            }
            boolean forceValueDomains = composite.shouldEncodeElementDefault(serialDescriptor, 7);
            String valueDomains = value.valueDomains;
            if (forceValueDomains || !b_2.c1(valueDomains, "")) {
                ((CompositeEncoder) composite).encodeStringElement(serialDescriptor, 7, valueDomains);
            }
            boolean forceTopicDomain = composite.shouldEncodeElementDefault(serialDescriptor, 8);
            String topicDomain = value.topicDomain;
            if (forceTopicDomain || !b_2.c1(topicDomain, "")) {
                ((CompositeEncoder) composite).encodeStringElement(serialDescriptor, 8, topicDomain);
            }
            boolean forceSourceType = composite.shouldEncodeElementDefault(serialDescriptor, 9);
            String sourceType = value.sourceType;
            if (forceSourceType || !b_2.c1(sourceType, "")) {
                ((CompositeEncoder) composite).encodeStringElement(serialDescriptor, 9, sourceType);
            }
            boolean forceCreatedAt = composite.shouldEncodeElementDefault(serialDescriptor, 10);
            long createdAt = value.createdAt;
            // Same rule as arcId, applied at index 10 with the constructor's 1024 bit restoring
            // 0L.
            if (forceCreatedAt || createdAt != 0) {
                ((CompositeEncoder) composite).encodeLongElement(serialDescriptor, 10, createdAt);
            }
            boolean forceSessionTitle = composite.shouldEncodeElementDefault(serialDescriptor, 11);
            String sessionTitle = value.sessionTitle;
            if (forceSessionTitle || !b_2.c1(sessionTitle, "")) {
                ((CompositeEncoder) composite).encodeStringElement(serialDescriptor, 11, sessionTitle);
            }
            boolean forceRequestMsgId = composite.shouldEncodeElementDefault(serialDescriptor, 12);
            String requestMsgId = value.requestMsgId;
            if (forceRequestMsgId || !b_2.c1(requestMsgId, "")) {
                ((CompositeEncoder) composite).encodeStringElement(serialDescriptor, 12, requestMsgId);
            }
            boolean forceResponseMsgId = composite.shouldEncodeElementDefault(serialDescriptor, 13);
            String responseMsgId = value.responseMsgId;
            if (forceResponseMsgId || !b_2.c1(responseMsgId, "")) {
                ((CompositeEncoder) composite).encodeStringElement(serialDescriptor, 13, responseMsgId);
            }
            composite.endStructure(serialDescriptor);
        }

        /**
         * Untyped entry point of the interface: casts and delegates, so an argument of another
         * type fails with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ArcDetailDto) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return o0_2.b;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    /**
     * Holds no state; serializer() returns the same singleton as the static serializer() on
     * ArcDetailDto.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Bit n of seen1 is set when field n was present; absent fields take their defaults.
    public ArcDetailDto(int seen1, long arcId, String sessionId, String userRequest, String assistantResponse, String lifeState, String surfaceTheme, String deepIntent, String valueDomains, String topicDomain, String sourceType, long createdAt, String sessionTitle, String requestMsgId, String responseMsgId) {
        // Each test checks one power of two, from 1 for arcId up to 8192 for responseMsgId. A
        // clear bit sets the longs to 0L and every string to "", whatever was passed in that
        // argument.
        if ((seen1 & 1) == 0) {
            this.arcId = 0L;
        } else {
            this.arcId = arcId;
        }
        if ((seen1 & 2) == 0) {
            this.sessionId = "";
        } else {
            this.sessionId = sessionId;
        }
        if ((seen1 & 4) == 0) {
            this.userRequest = "";
        } else {
            this.userRequest = userRequest;
        }
        if ((seen1 & 8) == 0) {
            this.assistantResponse = "";
        } else {
            this.assistantResponse = assistantResponse;
        }
        if ((seen1 & 16) == 0) {
            this.lifeState = "";
        } else {
            this.lifeState = lifeState;
        }
        if ((seen1 & 32) == 0) {
            this.surfaceTheme = "";
        } else {
            this.surfaceTheme = surfaceTheme;
        }
        if ((seen1 & 64) == 0) {
            this.deepIntent = "";
        } else {
            this.deepIntent = deepIntent;
        }
        if ((seen1 & 128) == 0) {
            this.valueDomains = "";
        } else {
            this.valueDomains = valueDomains;
        }
        if ((seen1 & 256) == 0) {
            this.topicDomain = "";
        } else {
            this.topicDomain = topicDomain;
        }
        if ((seen1 & 512) == 0) {
            this.sourceType = "";
        } else {
            this.sourceType = sourceType;
        }
        // Bit 1024 is 1<<10, the index of createdAt, the second long element.
        if ((seen1 & 1024) == 0) {
            this.createdAt = 0L;
        } else {
            this.createdAt = createdAt;
        }
        if ((seen1 & 2048) == 0) {
            this.sessionTitle = "";
        } else {
            this.sessionTitle = sessionTitle;
        }
        if ((seen1 & 4096) == 0) {
            this.requestMsgId = "";
        } else {
            this.requestMsgId = requestMsgId;
        }
        // The highest bit, 8192 = 1<<13. A fifteenth field would need bit 16384 and a descriptor
        // count of 15.
        if ((seen1 & 8192) == 0) {
            this.responseMsgId = "";
        } else {
            this.responseMsgId = responseMsgId;
        }
    }
}
