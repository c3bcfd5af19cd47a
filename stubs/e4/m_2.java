package e4;

/** R8's name for a holder of kotlin.collections.CollectionsKt and SetsKt functions. */
public class m_2 {
    public static int l3(Iterable items, int fallback) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, fallback);
    }

    public static java.util.Set B3(java.util.Set set, Iterable elements) {
        return kotlin.collections.SetsKt.plus(set, elements);
    }

    protected m_2() {
    }
}
