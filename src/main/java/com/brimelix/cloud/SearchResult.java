/*
 * Holds one search response (query text, a hit count and a list of SearchHit entries) and the
 * kotlinx.serialization serializer that reads and writes it as a structure of three optional
 * elements. Decoding fills locals while it records which elements arrived in a bit mask, then
 * hands both to the mask-taking constructor. That constructor puts back the defaults ("", 0,
 * EmptyList.INSTANCE) for any element that did not arrive. Encoding does the reverse and skips an
 * element that equals its default, unless the output format asks for defaults. The static
 * serializer(), Companion.serializer() and $serializer.INSTANCE all return the same object.
 */
package com.brimelix.cloud;

import e4.EmptyList;

import f4.Intrinsics;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import java.util.List;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import k5.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import app.filehistory.RememberHelper;

public final class SearchResult {
    public static final Companion Companion = new Companion();

    /** Kotlin callers write SearchResult.serializer(), as on the companion of a Kotlin class. */
    public static KSerializer<SearchResult> serializer() {
        return $serializer.INSTANCE;
    }
    /**
     * Per-element serializer slots by element index. Only index 2 (hits) needs a non-primitive
     * serializer, a list serializer built on SearchHit's serializer, so slots 0 and 1 stay null;
     * childSerializers, deserialize and serialize all read slot 2 from here.
     */
    public static final KSerializer[] serializers = {null, null, new ArrayListSerializer(SearchHit.$serializer.INSTANCE)};
    /**
     * The field order here is not the wire order: the descriptor numbers the elements query 0,
     * count 1, hits 2.
     */
    public final int count;
    public final List<SearchHit> hits;
    public final String query;

    public static final class $serializer implements GeneratedSerializer<SearchResult> {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // Elements are registered in index order, and decodeElementIndex later reports these
            // indices; the true flag marks each of the three as optional, so any of them may be
            // absent from the input.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.brimelix.cloud.SearchResult", $serializer, 3);
            pluginGeneratedSerialDescriptor.addElement("query", true);
            pluginGeneratedSerialDescriptor.addElement("count", true);
            pluginGeneratedSerialDescriptor.addElement("hits", true);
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
            KSerializer[] fieldSerializers = SearchResult.serializers;
            // Returned in element index order, so entry i must serialize element i: String for
            // query, Int for count, the list serializer for hits.
            return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, fieldSerializers[2]};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public SearchResult deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            KSerializer[] fieldSerializers = SearchResult.serializers;
            input.decodeSequentially();
            String query = null;
            boolean reading = true;
            int count = 0;
            // Bit mask of decoded elements: bit 1 for query, 2 for count, 4 for hits; for example,
            // input with only query and hits gives 1 | 4 = 5.
            int seenFields = 0;
            List hits = null;
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                // -1 is the decoder's "no more elements" value and ends the loop.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    query = input.decodeStringElement(serialDescriptor, 0);
                    seenFields |= 1;
                } else if (index == 1) {
                    count = input.decodeIntElement(serialDescriptor, 1);
                    seenFields |= 2;
                } else if (index == 2) {
                    // The hits read so far are passed in as the previous value, so if the element
                    // shows up more than once the serializer receives the earlier list.
                    hits = (List) input.decodeSerializableElement(serialDescriptor, 2, fieldSerializers[2], hits);
                    seenFields |= 4;
                } else {
                    // Any index other than -1, 0, 1 or 2 means the decoder reported an element
                    // this descriptor does not have, and decoding fails here.
                    throw new UnknownFieldException(index);
                }
            }
            // The structure is closed before the object is built, so the decoder finishes
            // consuming this structure even when some elements were missing.
            input.endStructure(serialDescriptor);
            // Elements that did not arrive are passed as null or 0 here, and the constructor
            // replaces them according to the mask.
            return new SearchResult(seenFields, query, count, hits);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, SearchResult searchResult) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(searchResult, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            Companion companion = SearchResult.Companion;
            // An element is written only when the format wants defaults or the value differs from
            // the default the constructor would restore; a query of "" is therefore normally left
            // out, and decoding gives it back as "".
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(searchResult.query, "")) {
                ((CompositeEncoder) output).encodeStringElement(serialDescriptor, 0, searchResult.query);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || searchResult.count != 0) {
                ((CompositeEncoder) output).encodeIntElement(serialDescriptor, 1, searchResult.count);
            }
            // hits is compared with EmptyList.INSTANCE by equals, the same object the constructor
            // uses when hits is absent, so an omitted list decodes back to that default.
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(searchResult.hits, EmptyList.INSTANCE)) {
                ((CompositeEncoder) output).encodeSerializableElement(serialDescriptor, 2, SearchResult.serializers[2], searchResult.hits);
            }
            output.endStructure(serialDescriptor);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    // Used by the serializer; each bit of seenFields marks a field that was present in the input.
    public SearchResult(int seenFields, String query, int count, List hits) {
        List hitList;
        // Each bit picks decoded value or default; with seenFields 5 the query and hits are taken
        // from the arguments and count becomes 0 whatever was passed.
        if ((seenFields & 1) == 0) {
            this.query = "";
        } else {
            this.query = query;
        }
        if ((seenFields & 2) == 0) {
            this.count = 0;
        } else {
            this.count = count;
        }
        if ((seenFields & 4) == 0) {
            hitList = EmptyList.INSTANCE;
        } else {
            hitList = hits;
        }
        this.hits = hitList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchResult)) {
            return false;
        }
        SearchResult searchResult = (SearchResult) obj;
        return Intrinsics.areEqual(this.query, searchResult.query) && this.count == searchResult.count && Intrinsics.areEqual(this.hits, searchResult.hits);
    }

    @Override
    public final int hashCode() {
        // Starts from query's hash times 31, folds count in through RememberHelper.hashCombineInt
        // with multiplier 31, then adds the hash of hits; it draws on the same three fields equals
        // compares.
        return this.hits.hashCode() + RememberHelper.hashCombineInt(this.count, this.query.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        String query = this.query;
        int count = this.count;
        List<SearchHit> hits = this.hits;
        return "SearchResult(query=" + query + ", count=" + count + ", hits=" + hits + ")";
    }

    /**
     * Kotlin-style companion holder; its serializer() returns the same $serializer.INSTANCE as the
     * static method.
     */
    public static final class Companion {
        public final KSerializer<SearchResult> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
