/*
 * Holds a login payload of phone, password, deviceId and platform, with a kotlinx.serialization
 * serializer in which phone and password are required and the other two optional. The
 * three-argument constructor, for direct use, always sets platform to "android". Decoding instead
 * reads elements into locals, records a bit per element and calls the mask constructor. That
 * constructor throws through FieldChecks.throwMissingFields when either required bit is missing,
 * and otherwise fills absent optional fields with "" or "android". Encoding always writes phone
 * and password and skips optional fields at those defaults unless the encoder asks for defaults.
 */
package com.brimelix.cloud;

import app.chat.ChatUtils;

import app.filehistory.RememberHelper;

import checks.ComposeExtensions;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.GeneratedSerializer;
import serializers.FileState;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import validation.FieldChecks;

public final class LoginRequest {
   public static final LoginRequest.Companion Companion = new LoginRequest.Companion();

   /** Kotlin callers write LoginRequest.serializer(), as on the companion of a Kotlin class. */
   public static KSerializer<LoginRequest> serializer() {
      return $serializer.INSTANCE;
   }
   public final String phone;
   public final String password;
   public final String deviceId;
   public final String platform;

   /**
    * Rejects a null phone or password through ComposeExtensions.checkNotNullParameter. deviceId is
    * stored as passed, and platform is fixed to "android", the same default the mask constructor
    * and the encoder use.
    */
   public LoginRequest(String phone, String password, String deviceId) {
      super();
      ComposeExtensions.checkNotNullParameter(phone, "phone");
      ComposeExtensions.checkNotNullParameter(password, "password");
      this.phone = phone;
      this.password = password;
      this.deviceId = deviceId;
      this.platform = "android";
   }

   // Each bit of seen1 tells whether the matching field was present in the input; phone and password are required.
   public LoginRequest(int seen1, String phone, String password, String deviceId, String platform) {
      super();
      // The mask 3 covers bits 1 (phone) and 2 (password). For example seen1 = 5 (phone and
      // deviceId only) gives 5 & 3 = 1, which is not 3, so construction fails before any field is
      // set.
      if (3 != (seen1 & 3)) {
         // Always throws.
         FieldChecks.throwMissingFields(seen1, 3, LoginRequest.$serializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.phone = phone;
         this.password = password;
         // Bit 4 is deviceId and bit 8 is platform; seen1 = 3 yields deviceId = "" and platform =
         // "android".
         if ((seen1 & 4) == 0) {
            this.deviceId = "";
         } else {
            this.deviceId = deviceId;
         }

         if ((seen1 & 8) == 0) {
            this.platform = "android";
         } else {
            this.platform = platform;
         }

      }
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof LoginRequest)) {
         return false;
      }
      LoginRequest other = (LoginRequest)o;
      // All four fields, password included, take part in equality.
      if (!ComposeExtensions.areEqual(this.phone, other.phone)) {
         return false;
      }
      if (!ComposeExtensions.areEqual(this.password, other.password)) {
         return false;
      }
      if (!ComposeExtensions.areEqual(this.deviceId, other.deviceId)) {
         return false;
      }
      if (!ComposeExtensions.areEqual(this.platform, other.platform)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // phone.hashCode() * 31 starts the hash, and password and deviceId pass through
      // RememberHelper.hashWithString with 31. platform.hashCode() is added last.
      int hash = this.phone.hashCode() * 31;
      hash = RememberHelper.hashWithString(this.password, hash, 31);
      hash = RememberHelper.hashWithString(this.deviceId, hash, 31);
      return this.platform.hashCode() + hash;
   }

   @Override
   public final String toString() {
      // The builder, the platform value and ")" go to ChatUtils.appendAndBuild to form the text.
      return ChatUtils.appendAndBuild(new StringBuilder("LoginRequest(phone=").append(this.phone).append(", password=").append(this.password)
            .append(", deviceId=").append(this.deviceId).append(", platform="), this.platform, ")");
   }

   public static final class Companion {
      public final KSerializer<LoginRequest> serializer() {
         return LoginRequest.$serializer.INSTANCE;
      }
   }

   public static final class $serializer implements GeneratedSerializer<LoginRequest> {
      public static final int $stable = 0;
      public static final LoginRequest.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      static {
         // INSTANCE is set before the descriptor because the descriptor takes the serializer, and
         // the mask constructor reads this descriptor when it reports missing fields. The false
         // flags make phone and password required; the true flags make deviceId and platform
         // optional.
         LoginRequest.$serializer serializer = new LoginRequest.$serializer();
         INSTANCE = serializer;
         PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.brimelix.cloud.LoginRequest", serializer, 4);
         generatedDescriptor.addElement("phone", false);
         generatedDescriptor.addElement("password", false);
         generatedDescriptor.addElement("deviceId", true);
         generatedDescriptor.addElement("platform", true);
         descriptor = generatedDescriptor;
      }

      @Override
      public KSerializer<?>[] childSerializers() {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         return new KSerializer[]{(KSerializer)stringSerializer, (KSerializer)stringSerializer, (KSerializer)stringSerializer, (KSerializer)stringSerializer};
      }

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         return (KSerializer[])FileState.NO_SERIALIZERS;
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public LoginRequest deserialize(Decoder decoder) {
         ComposeExtensions.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         // The result of decodeSequentially is not used; elements are always read through the
         // index loop.
         input.decodeSequentially();
         boolean reading = true;
         int seen = 0;
         String phone = null;
         String password = null;
         String deviceId = null;
         String platform = null;

         while(reading) {
            int index = input.decodeElementIndex(descriptor);
            switch(index) {
            case -1:
               reading = false;
               break;
            case 0:
               // Each case records its bit. The mask constructor checks bits 1 and 2 only after
               // the loop, so a missing phone or password is detected once endStructure has run.
               phone = input.decodeStringElement(descriptor, 0);
               seen |= 1;
               break;
            case 1:
               password = input.decodeStringElement(descriptor, 1);
               seen |= 2;
               break;
            case 2:
               deviceId = input.decodeStringElement(descriptor, 2);
               seen |= 4;
               break;
            case 3:
               platform = input.decodeStringElement(descriptor, 3);
               seen |= 8;
               break;
            // Any index outside -1..3 throws UnknownFieldException.
            default:
               throw new UnknownFieldException(index);
            }
         }

         input.endStructure(descriptor);
         // Locals still null correspond to clear bits, so the constructor either throws for them
         // or replaces them with defaults.
         return new LoginRequest(seen, phone, password, deviceId, platform);
      }

      @Override
      public void serialize(Encoder encoder, LoginRequest value) {
         ComposeExtensions.checkNotNullParameter(encoder, "encoder");
         ComposeExtensions.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder structureEncoder = encoder.beginStructure(descriptor);
         CompositeEncoder output = (CompositeEncoder)structureEncoder;
         // phone and password are written unconditionally because they are required and have no
         // default to compare with.
         output.encodeStringElement(descriptor, 0, value.phone);
         output.encodeStringElement(descriptor, 1, value.password);
         String field = value.deviceId;
         // deviceId is skipped when it is "" and platform when it is "android", unless the format
         // asks for defaults. Decoding restores both values, so new LoginRequest(p, pw, "")
         // round-trips to an equal object.
         if (output.shouldEncodeElementDefault(descriptor, 2) || !ComposeExtensions.areEqual(field, "")) {
            output.encodeStringElement(descriptor, 2, field);
         }

         field = value.platform;
         if (output.shouldEncodeElementDefault(descriptor, 3) || !ComposeExtensions.areEqual(field, "android")) {
            output.encodeStringElement(descriptor, 3, field);
         }

         // structureEncoder and output name the same object, so ending through either closes the
         // structure begun above.
         structureEncoder.endStructure(descriptor);
      }
   }
}
