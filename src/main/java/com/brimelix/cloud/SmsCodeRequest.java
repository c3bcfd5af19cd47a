/*
 * Request asking for an SMS code for a phone number in a given scene, with the
 * kotlinx.serialization serializer that maps it to a two-element structure. Decoding records which
 * elements arrived in a bit mask, and the mask-taking constructor requires phone and uses
 * "register" when scene is absent. Encoding always writes phone and leaves out scene when it
 * equals "register", unless the format asks for defaults. A second constructor builds the object
 * directly from given values with no defaulting.
 */
package com.brimelix.cloud;

import c5.PluginExceptionsKt;

import f4.Intrinsics;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import k5.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SmsCodeRequest {
    public static final Companion Companion = new Companion();

    /** Kotlin callers write SmsCodeRequest.serializer(), as on the companion of a Kotlin class. */
    public static KSerializer<SmsCodeRequest> serializer() {
        return $serializer.INSTANCE;
    }
    /**
     * Both fields are set once; hashCode calls hashCode on each, so it needs them to be non-null.
     */
    public final String phone;
    public final String scene;

    public static final class $serializer implements GeneratedSerializer<SmsCodeRequest> {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.brimelix.cloud.SmsCodeRequest", $serializer, 2);
            // phone is required (optional false) at index 0 and scene is optional at index 1.
            pluginGeneratedSerialDescriptor.addElement("phone", false);
            pluginGeneratedSerialDescriptor.addElement("scene", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public SmsCodeRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            input.decodeSequentially();
            boolean reading = true;
            // Bit 1 marks phone as read and bit 2 marks scene; only bit 1 is required by the
            // constructor.
            int seenFields = 0;
            String phone = null;
            String scene = null;
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                // -1 ends the element loop.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    phone = input.decodeStringElement(serialDescriptor, 0);
                    seenFields |= 1;
                } else if (index == 1) {
                    scene = input.decodeStringElement(serialDescriptor, 1);
                    seenFields |= 2;
                } else {
                    // An element index other than 0 or 1 makes decoding fail.
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            // A scene that never arrived is passed as null and becomes "register" in the
            // constructor.
            return new SmsCodeRequest(seenFields, phone, scene);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, SmsCodeRequest smsCodeRequest) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(smsCodeRequest, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = (CompositeEncoder) encoder.beginStructure(serialDescriptor);
            // phone is always written because it is required.
            output.encodeStringElement(serialDescriptor, 0, smsCodeRequest.phone);
            // scene is skipped when it is "register": for example, phone "x" with scene "register"
            // is written with phone only, and decoding that gives mask 1 and restores scene as
            // "register".
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(smsCodeRequest.scene, "register")) {
                output.encodeStringElement(serialDescriptor, 1, smsCodeRequest.scene);
            }
            output.endStructure(serialDescriptor);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    // Used by the serializer; each bit of seenFields marks a field that was present in the input, "phone" is required.
    public SmsCodeRequest(int seenFields, String phone, String scene) {
        // With seenFields 1 the scene defaults to "register"; with 3 both decoded values are kept.
        if (1 == (seenFields & 1)) {
            this.phone = phone;
            if ((seenFields & 2) == 0) {
                this.scene = "register";
            } else {
                this.scene = scene;
            }
            return;
        }
        // Reached when phone was missing, for example seenFields 2; the helper gets the mask, the
        // required mask 1 and the descriptor, and the throw ends the path.
        PluginExceptionsKt.throwMissingFieldException(seenFields, 1, $serializer.INSTANCE.getDescriptor());
        throw null;
    }
  
  /**
   * Direct constructor: it checks that phone is not null but stores scene exactly as passed, so
   * the "register" default applies only to decoded objects.
   */
  public SmsCodeRequest(String phone, String scene)
  {
    Intrinsics.checkNotNullParameter(phone, "phone");
    this.phone = phone;
    this.scene = scene;
  }
  
  @Override
  public final boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if (!(other instanceof SmsCodeRequest)) {
      return false;
    }
    other = (SmsCodeRequest)other;
    // Equal only when both phone and scene match.
    return (Intrinsics.areEqual(this.phone, ((SmsCodeRequest)other).phone)) && (Intrinsics.areEqual(this.scene, ((SmsCodeRequest)other).scene));
  }
  
  @Override
  public final int hashCode()
  {
    // Combines the two fields as scene hash plus phone hash times 31, matching the fields equals
    // compares.
    return this.scene.hashCode() + this.phone.hashCode() * 31;
  }
  
  @Override
  public final String toString()
  {
    String phone = this.phone;
    String scene = this.scene;
    // Builds the text in the form SmsCodeRequest(phone=…, scene=…) from both fields.
    StringBuilder builder = new StringBuilder("SmsCodeRequest(phone=");
    builder.append(phone);
    builder.append(", scene=");
    builder.append(scene);
    builder.append(")");
    return builder.toString();
  }

    /**
     * Companion holder; serializer() returns the same $serializer.INSTANCE as the static method.
     */
    public static final class Companion {
        public final KSerializer<SmsCodeRequest> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
