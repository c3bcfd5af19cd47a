/*
 * Holds a chapter made of an id, a title and an ordered list of GuideStepDto steps, and converts
 * it to and from a serial format with kotlinx.serialization. Every field is optional: deserialize
 * marks each element read in a bit mask, and the constructor fills any absent one with an empty
 * string or an empty list. Steps are read and written through one ArrayListSerializer over
 * GuideStepDto's serializer, shared in $childSerializers, so each step follows that type's own
 * rules. serialize skips fields equal to their defaults unless the encoder requests defaults, so a
 * write-then-read cycle yields an equal chapter.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class GuideChapterDto {
    public static final com.brimelix.cloud.GuideChapterDto.Companion Companion = new Companion();
    // Serializers of the fields by index; null where a built-in serializer is used.
    public static final KSerializer[] $childSerializers = {null, null, new ArrayListSerializer(GuideStepDto.$serializer.INSTANCE)};
    @org.jetbrains.annotations.NotNull
    public final java.lang.String id;
    @org.jetbrains.annotations.NotNull
    public final java.lang.String title;
    /**
     * Keeps the steps in the order the list serializer read them.
     */
    @org.jetbrains.annotations.NotNull
    public final java.util.List<com.brimelix.cloud.GuideStepDto> steps;

    // Used by the serializer: each bit of seen marks a field present in the input.
    public GuideChapterDto(int seen, java.lang.String id, java.lang.String title, List steps) {
        // Bits 0, 1 and 2 mark id, title and steps. seen = 4 gives an empty id and title with the
        // decoded steps.
        if ((seen & 1) == 0) {
            this.id = "";
        } else {
            this.id = id;
        }
        if ((seen & 2) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((seen & 4) == 0) {
            // A missing steps field becomes emptyList() rather than null, so callers can iterate
            // it without a null check.
            this.steps = CollectionsKt.emptyList();
        } else {
            this.steps = steps;
        }
    }

    @java.lang.Override
    public final boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GuideChapterDto)) {
            return false;
        }
        GuideChapterDto dto = (GuideChapterDto) other;
        if (!Intrinsics.areEqual(id, dto.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, dto.title)) {
            return false;
        }
        // List equality compares steps in order, so the same steps in a different order make two
        // chapters unequal.
        if (!Intrinsics.areEqual(steps, dto.steps)) {
            return false;
        }
        return true;
    }

    @java.lang.Override
    public final int hashCode() {
        // Computes (31 * id hash + title hash) * 31 + steps hash, over the same fields as equals.
        int result = id.hashCode() * 31;
        result = (title.hashCode() + result) * 31;
        return steps.hashCode() + result;
    }

    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public final java.lang.String toString() {
        // Prints the steps through the list's own toString, which prints each GuideStepDto in
        // turn.
        return "GuideChapterDto(id=" + id + ", title=" + title + ", steps=" + steps + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.brimelix.cloud.GuideChapterDto",
                    INSTANCE, 3);
            // All three elements are optional, so an empty object decodes to an empty id, an empty
            // title and no steps.
            generated.addElement("id", true);
            generated.addElement("title", true);
            generated.addElement("steps", true);
            descriptor = generated;
        }

        @java.lang.Override
        public GuideChapterDto deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            // The list serializer for index 2 comes from the shared array, the same one serialize
            // uses.
            KSerializer[] childSerializers = GuideChapterDto.$childSerializers;
            composite.decodeSequentially();
            String id = null;
            boolean reading = true;
            int seen = 0;
            String title = null;
            List steps = null;
            while (reading) {
                // -1 ends the loop; indexes 0, 1 and 2 read id, title and steps, and any other
                // index throws UnknownFieldException.
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                throw new UnknownFieldException(index);
                            }
                            // The current steps value is passed in as the previous value; on the
                            // first read it is null.
                            steps = (List) composite.decodeSerializableElement(descriptor, 2, childSerializers[2], steps);
                            seen |= 4;
                            continue;
                        }
                        title = composite.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    }
                    id = composite.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                reading = false;
            }
            // Closes the structure before the constructor applies defaults from the mask.
            composite.endStructure(descriptor);
            return new GuideChapterDto(seen, id, title, steps);
        }

        public void serialize(Encoder encoder, GuideChapterDto value) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            boolean encodeId = composite.shouldEncodeElementDefault(descriptor, 0);
            String id = value.id;
            if (encodeId || !Intrinsics.areEqual(id, "")) {
                composite.encodeStringElement(descriptor, 0, id);
            }
            boolean encodeTitle = composite.shouldEncodeElementDefault(descriptor, 1);
            String title = value.title;
            if (encodeTitle || !Intrinsics.areEqual(title, "")) {
                composite.encodeStringElement(descriptor, 1, title);
            }
            boolean encodeSteps = composite.shouldEncodeElementDefault(descriptor, 2);
            List steps = value.steps;
            // Any empty steps list counts as the default and is skipped. A chapter with only an id
            // set writes just the id.
            if (encodeSteps || !Intrinsics.areEqual(steps, CollectionsKt.emptyList())) {
                KSerializer stepsSerializer = GuideChapterDto.$childSerializers[2];
                composite.encodeSerializableElement(descriptor, 2, stepsSerializer, steps);
            }
            composite.endStructure(descriptor);
        }

        @java.lang.Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point; a value of another type fails the cast.
            serialize(encoder, (GuideChapterDto) value);
        }

        private $serializer() {}

        @java.lang.Override
        public KSerializer[] childSerializers() {
            KSerializer[] childSerializers = GuideChapterDto.$childSerializers;
            KSerializer[] serializers = new KSerializer[3];
            // Elements 0 and 1 share StringSerializer, and element 2 is the list serializer,
            // matching the descriptor order.
            serializers[1] = serializers[0] = StringSerializer.INSTANCE;
            serializers[2] = childSerializers[2];
            return serializers;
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
            // Returns the shared serializer used for every GuideChapterDto.
            return $serializer.INSTANCE;
        }
    }
}
