package collections;

/** R8's name for a holder of kotlin.collections.CollectionsKt (Iterables) functions. */
public class CollectionSizes {
    public static int sizeOrDefault(Iterable items, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    protected CollectionSizes() {
    }
}
