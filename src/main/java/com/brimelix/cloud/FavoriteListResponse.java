/*
 * Wraps a count and a list of FavoriteDto records and converts them to and from a serial format
 * with kotlinx.serialization. Both fields are optional: the mask-taking constructor substitutes 0
 * and an empty list for any field the input lacked. serialize omits a field equal to those
 * defaults unless the encoder asks for defaults. Item lists are read and written through one
 * ArrayListSerializer over FavoriteDto's serializer, held in $childSerializers, so each item
 * follows FavoriteDto's own required-field rules. count is stored as read, separately from the
 * list.
 */
package com.brimelix.cloud;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class FavoriteListResponse {
    public static final com.brimelix.cloud.FavoriteListResponse.Companion Companion = new Companion();

    /** Kotlin callers write FavoriteListResponse.serializer(), as on the companion of a Kotlin class. */
    public static KSerializer<FavoriteListResponse> serializer() {
        return $serializer.INSTANCE;
    }
    // Serializers of the fields by index; null where a built-in serializer is used.
    public static final KSerializer[] $childSerializers = {null, new ArrayListSerializer(FavoriteDto.$serializer.INSTANCE)};
    /**
     * Holds 0 when the input had no count element.
     */
    public final int count;
    @org.jetbrains.annotations.NotNull
    public final java.util.List<com.brimelix.cloud.FavoriteDto> items;

    // Used by the serializer: each bit of seen marks a field present in the input.
    public FavoriteListResponse(int seen, int count, List items) {
        // Bit 0 marks count and bit 1 marks items. seen = 2 gives count 0 with the decoded list;
        // seen = 0 gives 0 and an empty list.
        this.count = (seen & 1) == 0 ? 0 : count;
        if ((seen & 2) == 0) {
            this.items = CollectionsKt.emptyList();
        } else {
            this.items = items;
        }
    }

    @java.lang.Override
    public final boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FavoriteListResponse)) {
            return false;
        }
        FavoriteListResponse response = (FavoriteListResponse) other;
        // Two responses are equal when the counts match and the lists are equal element by
        // element, which compares each FavoriteDto on all its fields.
        if (count != response.count) {
            return false;
        }
        if (!Intrinsics.areEqual(items, response.items)) {
            return false;
        }
        return true;
    }

    @java.lang.Override
    public final int hashCode() {
        // Computes 31 * count + items.hashCode(), using the same two fields as equals.
        int result = Integer.hashCode(count) * 31;
        return items.hashCode() + result;
    }

    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public final java.lang.String toString() {
        return "FavoriteListResponse(count=" + count + ", items=" + items + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Both elements are optional, so an empty object decodes to count 0 and no items.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.brimelix.cloud.FavoriteListResponse",
                    INSTANCE, 2);
            generated.addElement("count", true);
            generated.addElement("items", true);
            descriptor = generated;
        }

        @java.lang.Override
        public FavoriteListResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            // Reads the shared array so that items decode through the list serializer at index 1.
            KSerializer[] childSerializers = FavoriteListResponse.$childSerializers;
            composite.decodeSequentially();
            List items = null;
            boolean reading = true;
            int seen = 0;
            int count = 0;
            while (reading) {
                // -1 ends the loop; index 1 reads the list, index 0 reads the int, and anything
                // else is unknown.
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        // The current items value is passed in as the previous value; on the first
                        // read it is null.
                        items = (List) composite.decodeSerializableElement(descriptor, 1, childSerializers[1], items);
                        seen |= 2;
                        continue;
                    }
                    count = composite.decodeIntElement(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                reading = false;
            }
            composite.endStructure(descriptor);
            return new FavoriteListResponse(seen, count, items);
        }

        public void serialize(Encoder encoder, FavoriteListResponse value) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            boolean encodeCount = composite.shouldEncodeElementDefault(descriptor, 0);
            int count = value.count;
            // A count of 0 is left out unless defaults are requested.
            if (encodeCount || count != 0) {
                composite.encodeIntElement(descriptor, 0, count);
            }
            boolean encodeItems = composite.shouldEncodeElementDefault(descriptor, 1);
            List items = value.items;
            // Any empty list equals emptyList(), so an empty ArrayList is also omitted. It decodes
            // back as an empty list that still compares equal.
            if (encodeItems || !Intrinsics.areEqual(items, CollectionsKt.emptyList())) {
                KSerializer itemsSerializer = FavoriteListResponse.$childSerializers[1];
                composite.encodeSerializableElement(descriptor, 1, itemsSerializer, items);
            }
            composite.endStructure(descriptor);
        }

        @java.lang.Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point; a value of another type fails the cast.
            serialize(encoder, (FavoriteListResponse) value);
        }

        private $serializer() {}

        @java.lang.Override
        public KSerializer[] childSerializers() {
            KSerializer[] childSerializers = FavoriteListResponse.$childSerializers;
            // Index 0 uses IntSerializer here because the shared array holds null at that
            // position.
            return new KSerializer[]{IntSerializer.INSTANCE, childSerializers[1]};
        }

        @java.lang.Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @java.lang.Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {

        @org.jetbrains.annotations.NotNull
        public final kotlinx.serialization.KSerializer serializer() {
            // Returns the same singleton used for every FavoriteListResponse.
            return $serializer.INSTANCE;
        }
    }
}
