/*
 * Request body carrying a DeepSeek API key and an optional base URL, with the
 * kotlinx.serialization serializer that reads and writes it as a two-element structure. Decoding
 * records in a bit mask which of the two elements arrived and passes it to the mask-taking
 * constructor. That constructor requires the key (bit 1) and uses "" as the base URL when the URL
 * is absent. Encoding always writes the key and leaves out an empty base URL unless the format
 * asks for defaults; Companion.serializer() returns the serializer.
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

public final class SetApiKeyRequest {
    public static final Companion Companion = new Companion();
    /**
     * Set once in the constructor; hashCode calls methods on both fields directly, so it relies on
     * them being non-null.
     */
    public final String deepseekApiKey;
    public final String deepseekBaseUrl;

    public static final class $serializer implements GeneratedSerializer<SetApiKeyRequest> {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.brimelix.cloud.SetApiKeyRequest", $serializer, 2);
            // Element 0, the key, is registered as required (false) and element 1, the base URL,
            // as optional; decodeElementIndex reports these indices.
            pluginGeneratedSerialDescriptor.addElement("deepseekApiKey", false);
            pluginGeneratedSerialDescriptor.addElement("deepseekBaseUrl", true);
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
        public SetApiKeyRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            input.decodeSequentially();
            boolean reading = true;
            // Bit 1 is set once the key is read and bit 2 once the base URL is read; the
            // constructor checks them.
            int seenFields = 0;
            String baseUrl = null;
            String apiKey = null;
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                // -1 means the decoder has no more elements for this structure.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    apiKey = input.decodeStringElement(serialDescriptor, 0);
                    seenFields |= 1;
                } else if (index == 1) {
                    baseUrl = input.decodeStringElement(serialDescriptor, 1);
                    seenFields |= 2;
                } else {
                    // Any index besides 0 and 1 fails decoding.
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            // A base URL that never arrived is still null here and is replaced by "" in the
            // constructor.
            return new SetApiKeyRequest(seenFields, apiKey, baseUrl);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, SetApiKeyRequest setApiKeyRequest) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(setApiKeyRequest, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = (CompositeEncoder) encoder.beginStructure(serialDescriptor);
            // The key is always written, since it is required and has no default.
            output.encodeStringElement(serialDescriptor, 0, setApiKeyRequest.deepseekApiKey);
            // The base URL is omitted when it is "", the same value the constructor restores for a
            // missing URL, so an encode and decode round trip keeps it as "".
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(setApiKeyRequest.deepseekBaseUrl, "")) {
                output.encodeStringElement(serialDescriptor, 1, setApiKeyRequest.deepseekBaseUrl);
            }
            output.endStructure(serialDescriptor);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    // Used by the serializer; each bit of seenFields marks a field that was present in the input, the API key is required.
    public SetApiKeyRequest(int seenFields, String apiKey, String baseUrl) {
        // The key bit must be set; seenFields 1 gives a request with the decoded key and base URL
        // "", and seenFields 3 keeps both decoded values.
        if (1 == (seenFields & 1)) {
            this.deepseekApiKey = apiKey;
            if ((seenFields & 2) == 0) {
                this.deepseekBaseUrl = "";
            } else {
                this.deepseekBaseUrl = baseUrl;
            }
            return;
        }
        // Reached when the key was absent, for example seenFields 2; the helper receives the mask,
        // the required mask 1 and the descriptor, and the throw after it ends the path for the
        // compiler.
        PluginExceptionsKt.throwMissingFieldException(seenFields, 1, $serializer.INSTANCE.getDescriptor());
        throw null;
    }
  
  @Override
  public final boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if (!(other instanceof SetApiKeyRequest)) {
      return false;
    }
    other = (SetApiKeyRequest)other;
    // Two requests are equal only when both the key and the base URL are equal.
    return (Intrinsics.areEqual(this.deepseekApiKey, ((SetApiKeyRequest)other).deepseekApiKey)) && (Intrinsics.areEqual(this.deepseekBaseUrl, ((SetApiKeyRequest)other).deepseekBaseUrl));
  }
  
  @Override
  public final int hashCode()
  {
    // Combines the two strings as baseUrl hash plus key hash times 31, using the same fields
    // equals compares.
    return this.deepseekBaseUrl.hashCode() + this.deepseekApiKey.hashCode() * 31;
  }
  
  @Override
  public final String toString()
  {
    String apiKey = this.deepseekApiKey;
    String baseUrl = this.deepseekBaseUrl;
    // Builds the text in the form SetApiKeyRequest(deepseekApiKey=…, deepseekBaseUrl=…) from both
    // fields.
    StringBuilder builder = new StringBuilder("SetApiKeyRequest(deepseekApiKey=");
    builder.append(apiKey);
    builder.append(", deepseekBaseUrl=");
    builder.append(baseUrl);
    builder.append(")");
    return builder.toString();
  }

    /**
     * Companion holder; its serializer() is the way to reach $serializer.INSTANCE for this class.
     */
    public static final class Companion {
        public final KSerializer<SetApiKeyRequest> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
