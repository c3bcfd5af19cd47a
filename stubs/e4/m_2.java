package e4;

/** R8's name for a holder of kotlin.collections.CollectionsKt functions. */
public class m_2 {
    public static int l3(Iterable items, int fallback) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, fallback);
    }

    protected m_2() {
    }
}
