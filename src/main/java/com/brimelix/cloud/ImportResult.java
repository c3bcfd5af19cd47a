/*
 * Holds two int counts, sessionsImported and messagesImported, and a message string, together with
 * a kotlinx.serialization serializer for them. The $serializer singleton decodes the three
 * optional elements into locals and tracks which ones arrived in a bit mask. It then builds the
 * value through the mask constructor, which fills an absent count with 0 and an absent message
 * with "". Encoding drops any field at its default unless the encoder asks for defaults. The
 * static serializer() and Companion.serializer() return the same instance.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class ImportResult {
   public static final ImportResult.Companion Companion = new ImportResult.Companion();

   /** Kotlin callers write ImportResult.serializer(), as on the companion of a Kotlin class. */
   public static KSerializer<ImportResult> serializer() {
      return $serializer.INSTANCE;
   }
   public final int sessionsImported;
   public final int messagesImported;
   public final String message;

   // Each bit of seen1 tells whether the matching field was present in the input.
   public ImportResult(int seen1, int sessionsImported, int messagesImported, String message) {
      super();
      // Bit 1 is sessionsImported, 2 is messagesImported and 4 is message; for example seen1 = 5
      // keeps sessionsImported and message and sets messagesImported to 0.
      if ((seen1 & 1) == 0) {
         this.sessionsImported = 0;
      } else {
         this.sessionsImported = sessionsImported;
      }

      if ((seen1 & 2) == 0) {
         this.messagesImported = 0;
      } else {
         this.messagesImported = messagesImported;
      }

      if ((seen1 & 4) == 0) {
         this.message = "";
      } else {
         this.message = message;
      }

   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof ImportResult)) {
         return false;
      }
      ImportResult other = (ImportResult)o;
      // The int counts are compared with != directly; only message goes through
      // ComposeExtensions.areEqual.
      if (this.sessionsImported != other.sessionsImported) {
         return false;
      }
      if (this.messagesImported != other.messagesImported) {
         return false;
      }
      if (!ComposeExtensions.areEqual(this.message, other.message)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Starts from Integer.hashCode(sessionsImported) * 31 and folds messagesImported in through
      // RememberHelper.hashWithInt with 31. It then adds message.hashCode(), covering the same
      // three fields as equals.
      int hash = Integer.hashCode(this.sessionsImported) * 31;
      hash = RememberHelper.hashWithInt(this.messagesImported, hash, 31);
      return this.message.hashCode() + hash;
   }

   @Override
   public final String toString() {
      // The builder, the message value and ")" are passed to ChatUtils.appendAndBuild for the
      // final text.
      return ChatUtils.appendAndBuild(new StringBuilder("ImportResult(sessionsImported=").append(this.sessionsImported)
            .append(", messagesImported=").append(this.messagesImported).append(", message="), this.message, ")");
   }

   public static final class Companion {
      public final KSerializer<ImportResult> serializer() {
         return ImportResult.$serializer.INSTANCE;
      }
   }

   public static final class $serializer implements GeneratedSerializer<ImportResult> {
      public static final int $stable = 0;
      public static final ImportResult.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      static {
         // INSTANCE is set first because the descriptor is built around the serializer. The three
         // elements are added as optional, and their order gives indices 0 to 2.
         ImportResult.$serializer serializer = new ImportResult.$serializer();
         INSTANCE = serializer;
         PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.brimelix.cloud.ImportResult", serializer, 3);
         generatedDescriptor.addElement("sessionsImported", true);
         generatedDescriptor.addElement("messagesImported", true);
         generatedDescriptor.addElement("message", true);
         descriptor = generatedDescriptor;
      }

      @Override
      public KSerializer<?>[] childSerializers() {
         // Two IntSerializer slots for the counts, then StringSerializer for message, in element
         // order.
         return new KSerializer[]{(KSerializer)IntSerializer.INSTANCE, (KSerializer)IntSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE};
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
      public ImportResult deserialize(Decoder decoder) {
         ComposeExtensions.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         // The result of decodeSequentially is not used; decoding always takes the index loop
         // below.
         input.decodeSequentially();
         int seen = 0;
         boolean reading = true;
         // The counts start at 0, the same value the constructor uses when their bit is missing,
         // so an absent count ends as 0 either way.
         int sessionsImported = 0;
         int messagesImported = 0;
         String message = null;

         while(reading) {
            int index = input.decodeElementIndex(descriptor);
            switch(index) {
            case -1:
               reading = false;
               break;
            case 0:
               // A repeated element overwrites the earlier value and leaves its bit set.
               sessionsImported = input.decodeIntElement(descriptor, 0);
               seen |= 1;
               break;
            case 1:
               messagesImported = input.decodeIntElement(descriptor, 1);
               seen |= 2;
               break;
            case 2:
               message = input.decodeStringElement(descriptor, 2);
               seen |= 4;
               break;
            // Any index outside -1..2 throws UnknownFieldException.
            default:
               throw new UnknownFieldException(index);
            }
         }

         input.endStructure(descriptor);
         // message stays null when index 2 never arrived; the constructor then stores "" because
         // bit 4 is clear.
         return new ImportResult(seen, sessionsImported, messagesImported, message);
      }

      @Override
      public void serialize(Encoder encoder, ImportResult value) {
         ComposeExtensions.checkNotNullParameter(encoder, "encoder");
         ComposeExtensions.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         int count = value.sessionsImported;
         // Zero counts are left out unless the encoder asks for defaults, and decoding restores 0.
         if (output.shouldEncodeElementDefault(descriptor, 0) || count != 0) {
            ((CompositeEncoder)output).encodeIntElement(descriptor, 0, count);
         }

         count = value.messagesImported;
         // messagesImported follows the same rule. For example, a result with 3 sessions and 0
         // messages writes sessionsImported, plus message if it is not empty, unless defaults are
         // requested.
         if (output.shouldEncodeElementDefault(descriptor, 1) || count != 0) {
            ((CompositeEncoder)output).encodeIntElement(descriptor, 1, count);
         }

         String message = value.message;
         // message is left out when it equals "", matching the constructor default.
         if (output.shouldEncodeElementDefault(descriptor, 2) || !ComposeExtensions.areEqual(message, "")) {
            ((CompositeEncoder)output).encodeStringElement(descriptor, 2, message);
         }

         output.endStructure(descriptor);
      }
   }
}
