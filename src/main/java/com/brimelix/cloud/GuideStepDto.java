/*
 * Describes one guide step as seven strings (title, body, where, target, action, platforms,
 * cardPos) and carries its own kotlinx.serialization serializer. Decoding reads each element into
 * a local and sets one bit per element seen. It then passes the mask to the seven-field
 * constructor, which puts "both" into an absent platforms and "" into any other absent field.
 * Encoding mirrors this, skipping any field equal to its default unless the encoder asks for
 * defaults, so a round trip restores the same values. The serializer is reached through
 * Companion.serializer().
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

public final class GuideStepDto {
   public static final GuideStepDto.Companion Companion = new GuideStepDto.Companion();
   public final String title;
   public final String body;
   public final String where;
   public final String target;
   public final String action;
   /**
    * Defaults to "both" when absent from the input; it is the only field here whose default is not
    * the empty string.
    */
   public final String platforms;
   public final String cardPos;

   // Each bit of seen1 tells whether the matching field was present in the input.
   public GuideStepDto(int seen1, String title, String body, String where, String target, String action, String platforms, String cardPos) {
      super();
      // Bits run in element order: 1 title, 2 body, 4 where, 8 target, 16 action, 32 platforms, 64
      // cardPos. For example seen1 = 33 (32 + 1) keeps title and platforms and sets the other five
      // fields to "".
      if ((seen1 & 1) == 0) {
         this.title = "";
      } else {
         this.title = title;
      }

      if ((seen1 & 2) == 0) {
         this.body = "";
      } else {
         this.body = body;
      }

      if ((seen1 & 4) == 0) {
         this.where = "";
      } else {
         this.where = where;
      }

      if ((seen1 & 8) == 0) {
         this.target = "";
      } else {
         this.target = target;
      }

      if ((seen1 & 16) == 0) {
         this.action = "";
      } else {
         this.action = action;
      }

      if ((seen1 & 32) == 0) {
         this.platforms = "both";
      } else {
         this.platforms = platforms;
      }

      if ((seen1 & 64) == 0) {
         this.cardPos = "";
      } else {
         this.cardPos = cardPos;
      }

   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof GuideStepDto)) {
         return false;
      }
      GuideStepDto other = (GuideStepDto)o;
      if (!ComposeExtensions.areEqual(this.title, other.title)) {
         return false;
      }
      if (!ComposeExtensions.areEqual(this.body, other.body)) {
         return false;
      }
      if (!ComposeExtensions.areEqual(this.where, other.where)) {
         return false;
      }
      if (!ComposeExtensions.areEqual(this.target, other.target)) {
         return false;
      }
      if (!ComposeExtensions.areEqual(this.action, other.action)) {
         return false;
      }
      if (!ComposeExtensions.areEqual(this.platforms, other.platforms)) {
         return false;
      }
      if (!ComposeExtensions.areEqual(this.cardPos, other.cardPos)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // title.hashCode() * 31 starts the hash, and the next five fields each go through
      // RememberHelper.hashWithString with the running hash and 31. cardPos.hashCode() is added
      // last, so the hash covers the same seven fields that equals compares.
      int hash = this.title.hashCode() * 31;
      hash = RememberHelper.hashWithString(this.body, hash, 31);
      hash = RememberHelper.hashWithString(this.where, hash, 31);
      hash = RememberHelper.hashWithString(this.target, hash, 31);
      hash = RememberHelper.hashWithString(this.action, hash, 31);
      hash = RememberHelper.hashWithString(this.platforms, hash, 31);
      return this.cardPos.hashCode() + hash;
   }

   @Override
   public final String toString() {
      // The builder, the cardPos value and the closing ")" are handed to ChatUtils.appendAndBuild
      // to finish the text.
      return ChatUtils.appendAndBuild(new StringBuilder("GuideStepDto(title=").append(this.title).append(", body=").append(this.body)
            .append(", where=").append(this.where).append(", target=").append(this.target).append(", action=").append(this.action)
            .append(", platforms=").append(this.platforms).append(", cardPos="), this.cardPos, ")");
   }

   public static final class Companion {
      public final KSerializer<GuideStepDto> serializer() {
         return GuideStepDto.$serializer.INSTANCE;
      }
   }

   public static final class $serializer implements GeneratedSerializer<GuideStepDto> {
      public static final int $stable = 0;
      public static final GuideStepDto.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      static {
         // INSTANCE is assigned before the descriptor is created because the descriptor holds the
         // serializer. The element order here fixes indices 0 to 6 that deserialize and serialize
         // use, and every element is optional.
         GuideStepDto.$serializer serializer = new GuideStepDto.$serializer();
         INSTANCE = serializer;
         PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.brimelix.cloud.GuideStepDto", serializer, 7);
         generatedDescriptor.addElement("title", true);
         generatedDescriptor.addElement("body", true);
         generatedDescriptor.addElement("where", true);
         generatedDescriptor.addElement("target", true);
         generatedDescriptor.addElement("action", true);
         generatedDescriptor.addElement("platforms", true);
         generatedDescriptor.addElement("cardPos", true);
         descriptor = generatedDescriptor;
      }

      @Override
      public KSerializer<?>[] childSerializers() {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         // All seven elements share the one StringSerializer instance.
         return new KSerializer[]{(KSerializer)stringSerializer, (KSerializer)stringSerializer, (KSerializer)stringSerializer, (KSerializer)stringSerializer, (KSerializer)stringSerializer, (KSerializer)stringSerializer, (KSerializer)stringSerializer};
      }

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         // GuideStepDto has no type parameters, so the shared FileState.NO_SERIALIZERS array is
         // returned.
         return (KSerializer[])FileState.NO_SERIALIZERS;
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public GuideStepDto deserialize(Decoder decoder) {
         ComposeExtensions.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         // The result of decodeSequentially is not used; decoding always goes through the
         // decodeElementIndex loop, which accepts elements in any order and ends on -1.
         input.decodeSequentially();
         boolean reading = true;
         int seen = 0;
         String title = null;
         String body = null;
         String where = null;
         String target = null;
         String action = null;
         String platforms = null;
         String cardPos = null;

         while(reading) {
            int index = input.decodeElementIndex(descriptor);
            // Each case reads one string and sets the bit that the constructor tests for the same
            // field. If an element repeats, the later value replaces the earlier one and the bit
            // stays set.
            switch(index) {
            case -1:
               reading = false;
               break;
            case 0:
               title = input.decodeStringElement(descriptor, 0);
               seen |= 1;
               break;
            case 1:
               body = input.decodeStringElement(descriptor, 1);
               seen |= 2;
               break;
            case 2:
               where = input.decodeStringElement(descriptor, 2);
               seen |= 4;
               break;
            case 3:
               target = input.decodeStringElement(descriptor, 3);
               seen |= 8;
               break;
            case 4:
               action = input.decodeStringElement(descriptor, 4);
               seen |= 16;
               break;
            case 5:
               platforms = input.decodeStringElement(descriptor, 5);
               seen |= 32;
               break;
            case 6:
               cardPos = input.decodeStringElement(descriptor, 6);
               seen |= 64;
               break;
            // Any index other than -1..6 throws UnknownFieldException rather than being skipped.
            default:
               throw new UnknownFieldException(index);
            }
         }

         input.endStructure(descriptor);
         // Locals still null mark fields never seen; the constructor swaps them for defaults using
         // seen.
         return new GuideStepDto(seen, title, body, where, target, action, platforms, cardPos);
      }

      @Override
      public void serialize(Encoder encoder, GuideStepDto value) {
         ComposeExtensions.checkNotNullParameter(encoder, "encoder");
         ComposeExtensions.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         String field = value.title;
         // Each field is written only when the format asks for defaults or the value differs from
         // the default the constructor would restore, so an omitted field decodes to the same
         // value.
         if (output.shouldEncodeElementDefault(descriptor, 0) || !ComposeExtensions.areEqual(field, "")) {
            ((CompositeEncoder)output).encodeStringElement(descriptor, 0, field);
         }

         field = value.body;
         if (output.shouldEncodeElementDefault(descriptor, 1) || !ComposeExtensions.areEqual(field, "")) {
            ((CompositeEncoder)output).encodeStringElement(descriptor, 1, field);
         }

         field = value.where;
         if (output.shouldEncodeElementDefault(descriptor, 2) || !ComposeExtensions.areEqual(field, "")) {
            ((CompositeEncoder)output).encodeStringElement(descriptor, 2, field);
         }

         field = value.target;
         if (output.shouldEncodeElementDefault(descriptor, 3) || !ComposeExtensions.areEqual(field, "")) {
            ((CompositeEncoder)output).encodeStringElement(descriptor, 3, field);
         }

         field = value.action;
         if (output.shouldEncodeElementDefault(descriptor, 4) || !ComposeExtensions.areEqual(field, "")) {
            ((CompositeEncoder)output).encodeStringElement(descriptor, 4, field);
         }

         field = value.platforms;
         // platforms is compared with "both" instead of "", matching its constructor default. A
         // step whose platforms is "both" is left out of the output unless defaults are requested.
         if (output.shouldEncodeElementDefault(descriptor, 5) || !ComposeExtensions.areEqual(field, "both")) {
            ((CompositeEncoder)output).encodeStringElement(descriptor, 5, field);
         }

         field = value.cardPos;
         if (output.shouldEncodeElementDefault(descriptor, 6) || !ComposeExtensions.areEqual(field, "")) {
            ((CompositeEncoder)output).encodeStringElement(descriptor, 6, field);
         }

         output.endStructure(descriptor);
      }
   }
}
