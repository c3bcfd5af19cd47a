package e4;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

/** R8's name for a holder of kotlin.collections.CollectionsKt functions. */
public class q_2 {
    public static java.util.ArrayList e4(Collection items) {
        return (java.util.ArrayList) kotlin.collections.CollectionsKt.toMutableList(items);
    }

    public static List Y3(Iterable items, Comparator comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(items, comparator);
    }

    public static List Z3(Iterable items, int n) {
        return kotlin.collections.CollectionsKt.take(items, n);
    }

    protected q_2() {
    }
}
