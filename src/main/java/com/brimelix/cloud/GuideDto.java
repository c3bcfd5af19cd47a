/*
 * Holds a guide as a builtFor string plus a list of GuideChapterDto, and pairs it with a
 * kotlinx.serialization serializer that treats both as optional elements. The nested $serializer
 * singleton owns the descriptor and does the decoding: it reads each element into a local, records
 * the ones that arrived in a bit mask, then hands the mask and values to the mask constructor.
 * That constructor fills an absent field with "" or DefaultActions.EMPTY_LIST. Encoding runs the
 * other way and leaves out a field equal to that default unless the encoder asks for defaults.
 */
package com.brimelix.cloud;

import checks.ComposeExtensions;

import collections.DefaultActions;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.UnknownFieldException;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.GeneratedSerializer;
import serializers.FileState;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class GuideDto {
   /**
    * Static Companion instance; its serializer() returns the same $serializer.INSTANCE as the
    * static serializer() above, so both entry points give one shared serializer.
    */
   public static final GuideDto.Companion Companion = new GuideDto.Companion();

   /** Kotlin callers write GuideDto.serializer(), as on the companion of a Kotlin class. */
   public static KSerializer<GuideDto> serializer() {
      return $serializer.INSTANCE;
   }
   /**
    * Per-element serializers shared by deserialize, serialize and childSerializers. Slot 0 is null
    * because builtFor goes through the string element calls, and slot 1 wraps the chapter
    * serializer in a list serializer.
    */
   public static final KSerializer<Object>[] $childSerializers = new KSerializer[]{null, new ArrayListSerializer((KSerializer)GuideChapterDto.$serializer.INSTANCE)};
   public final String builtFor;
   public final List<GuideChapterDto> chapters;

   // Each bit of seen1 tells whether the matching field was present in the input.
   public GuideDto(int seen1, String builtFor, List chapters) {
      super();
      // Bit 1 is builtFor and bit 2 is chapters; for example seen1 = 2 (only chapters in the
      // input) gives builtFor = "" and keeps the decoded list.
      if ((seen1 & 1) == 0) {
         this.builtFor = "";
      } else {
         this.builtFor = builtFor;
      }

      if ((seen1 & 2) == 0) {
         this.chapters = DefaultActions.EMPTY_LIST;
      } else {
         this.chapters = chapters;
      }

   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof GuideDto)) {
         return false;
      }
      GuideDto other = (GuideDto)o;
      if (!ComposeExtensions.areEqual(this.builtFor, other.builtFor)) {
         return false;
      }
      if (!ComposeExtensions.areEqual(this.chapters, other.chapters)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Computes builtFor.hashCode() * 31 + chapters.hashCode() over the same two fields equals
      // compares, which requires both fields to be non-null.
      int hash = this.builtFor.hashCode() * 31;
      return this.chapters.hashCode() + hash;
   }

   @Override
   public final String toString() {
      return "GuideDto(builtFor=" + this.builtFor + ", chapters=" + this.chapters + ")";
   }

   public static final class Companion {
      public final KSerializer<GuideDto> serializer() {
         return GuideDto.$serializer.INSTANCE;
      }
   }

   public static final class $serializer implements GeneratedSerializer<GuideDto> {
      public static final int $stable = 0;
      public static final GuideDto.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      static {
         // INSTANCE is set before the descriptor is built because the descriptor takes the
         // serializer itself. Both elements are marked optional (true), which matches the defaults
         // in the mask constructor.
         GuideDto.$serializer serializer = new GuideDto.$serializer();
         INSTANCE = serializer;
         PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.brimelix.cloud.GuideDto", serializer, 2);
         generatedDescriptor.addElement("builtFor", true);
         generatedDescriptor.addElement("chapters", true);
         descriptor = generatedDescriptor;
      }

      @Override
      public KSerializer<?>[] childSerializers() {
         // Slot 0 is filled with StringSerializer here because the shared array leaves it null.
         return new KSerializer[]{(KSerializer)StringSerializer.INSTANCE, GuideDto.$childSerializers[1]};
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
      public GuideDto deserialize(Decoder decoder) {
         ComposeExtensions.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         KSerializer[] childSerializers = GuideDto.$childSerializers;
         // The result of decodeSequentially is not used, so fields are always read through the
         // index loop below, in whatever order the input gives them.
         input.decodeSequentially();
         int seen = 0;
         boolean reading = true;
         String builtFor = null;
         List chapters = null;

         while(reading) {
            int index = input.decodeElementIndex(descriptor);
            switch(index) {
            // -1 ends the object. Any index outside 0..1 throws UnknownFieldException.
            case -1:
               reading = false;
               break;
            case 0:
               builtFor = input.decodeStringElement(descriptor, 0);
               seen |= 1;
               break;
            case 1:
               // The list decoded so far is passed back as the previous value, so a repeated
               // chapters element reaches the list serializer together with it.
               chapters = (List)input.decodeSerializableElement(descriptor, 1, childSerializers[1], chapters);
               seen |= 2;
               break;
            default:
               throw new UnknownFieldException(index);
            }
         }

         input.endStructure(descriptor);
         // Fields never seen stay null here; the constructor replaces them using the bits in seen.
         return new GuideDto(seen, builtFor, chapters);
      }

      @Override
      public void serialize(Encoder encoder, GuideDto value) {
         ComposeExtensions.checkNotNullParameter(encoder, "encoder");
         ComposeExtensions.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         GuideDto.Companion companion = GuideDto.Companion;
         String builtFor = value.builtFor;
         // builtFor is written only when the format asks for defaults or the value differs from
         // "", the same default the constructor restores on decode.
         if (output.shouldEncodeElementDefault(descriptor, 0) || !ComposeExtensions.areEqual(builtFor, "")) {
            ((CompositeEncoder)output).encodeStringElement(descriptor, 0, builtFor);
         }

         List chapters = value.chapters;
         KSerializer[] childSerializers = GuideDto.$childSerializers;
         // chapters follows the same rule, compared against DefaultActions.EMPTY_LIST.
         if (output.shouldEncodeElementDefault(descriptor, 1) || !ComposeExtensions.areEqual(chapters, DefaultActions.EMPTY_LIST)) {
            KSerializer serializer = childSerializers[1];
            ((CompositeEncoder)output).encodeSerializableElement(descriptor, 1, serializer, chapters);
         }

         output.endStructure(descriptor);
      }
   }
}
