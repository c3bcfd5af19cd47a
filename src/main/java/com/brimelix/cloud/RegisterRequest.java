/*
 * Models a sign-up request with seven fields and converts it through kotlinx.serialization via the
 * nested $serializer. The four-string constructor passes its arguments to
 * ComposeExtensions.checkParameter and fixes deviceId to "", platform to "android" and agree to
 * true. Decoding gathers fields into local variables and a seven-bit seen mask. The mask-taking
 * constructor then demands phone, password and smsCode and puts defaults in place of the other
 * four. Encoding always writes the three required strings and writes the rest only when they
 * differ from their defaults or the format asks for defaults.
 */
package com.brimelix.cloud;

import serialchecks.MissingFieldErrors;

import checks.ComposeExtensions;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import app.filehistory.RememberHelper;

import kotlinx.serialization.internal.BooleanSerializer;
import serializers.FileState;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class RegisterRequest {
    public static final Companion Companion = new Companion();

    /** Kotlin callers write RegisterRequest.serializer(), as on the companion of a Kotlin class. */
    public static KSerializer<RegisterRequest> serializer() {
        return $serializer.INSTANCE;
    }

    public final String phone;
    public final String password;
    public final String smsCode;
    public final String displayName;
    public final String deviceId;
    public final String platform;
    /**
     * The default differs by path: the four-string constructor sets true, while a decode whose
     * input omits agree yields false.
     */
    public final boolean agree;

    public RegisterRequest(String phone, String password, String smsCode, String displayName) {
        ComposeExtensions.checkParameter(phone, "phone");
        ComposeExtensions.checkParameter(password, "password");
        ComposeExtensions.checkParameter(smsCode, "smsCode");
        ComposeExtensions.checkParameter(displayName, "displayName");
        this.phone = phone;
        this.password = password;
        this.smsCode = smsCode;
        this.displayName = displayName;
        // deviceId, platform and agree get fixed values here; only the mask-taking constructor
        // lets decoded input set them.
        this.deviceId = "";
        this.platform = "android";
        this.agree = true;
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            $serializer $serializer;
            $serializer = new $serializer();
            INSTANCE = $serializer;
            PluginGeneratedSerialDescriptor plugingeneratedserialdescriptor;
            // Seven elements, matching the indexes 0 to 6 used in deserialize, serialize and
            // childSerializers.
            plugingeneratedserialdescriptor = new PluginGeneratedSerialDescriptor("com.brimelix.cloud.RegisterRequest", $serializer, 7);
            // The first three elements are marked non-optional, which the constructor enforces
            // with its seen & 7 check. The last four are optional and fall back to defaults.
            plugingeneratedserialdescriptor.addElement("phone", false);
            plugingeneratedserialdescriptor.addElement("password", false);
            plugingeneratedserialdescriptor.addElement("smsCode", false);
            plugingeneratedserialdescriptor.addElement("displayName", true);
            plugingeneratedserialdescriptor.addElement("deviceId", true);
            plugingeneratedserialdescriptor.addElement("platform", true);
            plugingeneratedserialdescriptor.addElement("agree", true);
            descriptor = plugingeneratedserialdescriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            // The order must follow the element indexes: six StringSerializer slots for indexes 0
            // to 5, then BooleanSerializer for agree at index 6.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, booleanSerializer};
        }

        @Override
        public RegisterRequest deserialize(Decoder decoder) {
            ComposeExtensions.checkParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder reader = decoder.beginStructure(descriptor2);
            reader.decodeSequentially();
            boolean reading = true;
            // Bit values per element: phone 1, password 2, smsCode 4, displayName 8, deviceId 16,
            // platform 32, agree 64.
            int seen = 0;
            // Locals start as false and null; those values reach the object only when the matching
            // bit is set.
            boolean agree = false;
            String phone = null;
            String password = null;
            String smsCode = null;
            String displayName = null;
            String deviceId = null;
            String platform = null;
            while (reading) {
                // An index of -1 ends the loop, and any index above 6 raises
                // UnknownFieldException.
                int index = reader.decodeElementIndex(descriptor2);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        phone = reader.decodeStringElement(descriptor2, 0);
                        seen |= 1;
                        break;
                    case 1:
                        password = reader.decodeStringElement(descriptor2, 1);
                        seen |= 2;
                        break;
                    case 2:
                        smsCode = reader.decodeStringElement(descriptor2, 2);
                        seen |= 4;
                        break;
                    case 3:
                        displayName = reader.decodeStringElement(descriptor2, 3);
                        seen |= 8;
                        break;
                    case 4:
                        deviceId = reader.decodeStringElement(descriptor2, 4);
                        seen |= 16;
                        break;
                    case 5:
                        platform = reader.decodeStringElement(descriptor2, 5);
                        seen |= 32;
                        break;
                    case 6:
                        agree = reader.decodeBooleanElement(descriptor2, 6);
                        seen |= 64;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            reader.endStructure(descriptor2);
            return new RegisterRequest(seen, phone, password, smsCode, displayName, deviceId, platform, agree);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, RegisterRequest value) {
            ComposeExtensions.checkParameter(encoder, "encoder");
            ComposeExtensions.checkParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder writer = encoder.beginStructure(descriptor2);
            // helper is the same object as writer. Every element write goes through helper, and
            // endStructure goes through writer.
            CompositeEncoder helper = (CompositeEncoder) writer;
            // The three required elements are written unconditionally, before any default checks.
            helper.encodeStringElement(descriptor2, 0, value.phone);
            helper.encodeStringElement(descriptor2, 1, value.password);
            helper.encodeStringElement(descriptor2, 2, value.smsCode);
            // Optional strings are skipped when they equal the default that decoding would
            // restore, unless shouldEncodeElementDefault says the format wants defaults. For
            // example, platform "android" is omitted and comes back as "android".
            if (helper.shouldEncodeElementDefault(descriptor2, 3) || !ComposeExtensions.areEqual(value.displayName, "")) {
                helper.encodeStringElement(descriptor2, 3, value.displayName);
            }
            if (helper.shouldEncodeElementDefault(descriptor2, 4) || !ComposeExtensions.areEqual(value.deviceId, "")) {
                helper.encodeStringElement(descriptor2, 4, value.deviceId);
            }
            if (helper.shouldEncodeElementDefault(descriptor2, 5) || !ComposeExtensions.areEqual(value.platform, "android")) {
                helper.encodeStringElement(descriptor2, 5, value.platform);
            }
            // agree is written only when it is true or when defaults are requested; an omitted
            // false decodes back to false.
            if (helper.shouldEncodeElementDefault(descriptor2, 6) || value.agree) {
                helper.encodeBooleanElement(descriptor2, 6, value.agree);
            }
            writer.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (RegisterRequest) o);
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return FileState.EMPTY_SERIALIZERS;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Constructor used by deserialize; seen tells which of the arguments were actually decoded.
     */
    public RegisterRequest(int seen, String phone, String password, String smsCode, String displayName, String deviceId, String platform, boolean agree) {
        // For example, input with phone and password but no smsCode gives seen = 3, and 3 & 7 = 3,
        // which is not 7, so throwMissing runs. The throw null raises NullPointerException if that
        // call returns.
        if ((seen & 7) != 7) {
            MissingFieldErrors.throwMissing(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.phone = phone;
        this.password = password;
        this.smsCode = smsCode;
        // Each unset optional bit discards the argument and stores the default, so the null locals
        // from deserialize never reach these fields.
        if ((seen & 8) == 0) {
            this.displayName = "";
        } else {
            this.displayName = displayName;
        }
        if ((seen & 16) == 0) {
            this.deviceId = "";
        } else {
            this.deviceId = deviceId;
        }
        if ((seen & 32) == 0) {
            this.platform = "android";
        } else {
            this.platform = platform;
        }
        if ((seen & 64) == 0) {
            this.agree = false;
        } else {
            this.agree = agree;
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof RegisterRequest)) {
            return false;
        } else {
            final RegisterRequest thatObj = (RegisterRequest) object;
            if (!ComposeExtensions.areEqual(this.phone, thatObj.phone)) {
                return false;
            } else if (!ComposeExtensions.areEqual(this.password, thatObj.password)) {
                return false;
            } else if (!ComposeExtensions.areEqual(this.smsCode, thatObj.smsCode)) {
                return false;
            } else if (!ComposeExtensions.areEqual(this.displayName, thatObj.displayName)) {
                return false;
            } else if (!ComposeExtensions.areEqual(this.deviceId, thatObj.deviceId)) {
                return false;
            } else if (!ComposeExtensions.areEqual(this.platform, thatObj.platform)) {
                return false;
            } else {
                return this.agree == thatObj.agree;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order equals compares them: it starts from phone's hash
        // times 31, chains each string through RememberHelper.hashCombineString, and ends by
        // adding agree's Boolean.hashCode.
        int hash = this.phone.hashCode() * 31;
        int hash1 = RememberHelper.hashCombineString(this.password, hash, 31);
        int hash2 = RememberHelper.hashCombineString(this.smsCode, hash1, 31);
        int hash3 = RememberHelper.hashCombineString(this.displayName, hash2, 31);
        int hash4 = RememberHelper.hashCombineString(this.deviceId, hash3, 31);
        int hash5 = RememberHelper.hashCombineString(this.platform, hash4, 31);
        return Boolean.hashCode(this.agree) + hash5;
    }

    @Override
    public final String toString() {
        return "RegisterRequest(phone=" + this.phone + ", password=" + this.password + ", smsCode=" + this.smsCode + ", displayName=" + this.displayName + ", deviceId=" + this.deviceId + ", platform=" + this.platform + ", agree=" + this.agree + ")";
    }
}
