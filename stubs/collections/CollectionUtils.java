package collections;

import java.util.Collection;
import java.util.List;

/** R8's name for a holder of kotlin.collections.CollectionsKt functions. */
public class CollectionUtils {
    public static List toMutableList(Collection items) {
        return kotlin.collections.CollectionsKt.toMutableList(items);
    }

    public static List toList(Iterable items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }

    /** takeLast(500): the newest 500 entries, the same cap the callers check. */
    public static List limitSize(List items) {
        return kotlin.collections.CollectionsKt.takeLast(items, 500);
    }

    protected CollectionUtils() {
    }
}
