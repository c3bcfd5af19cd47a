package e4;

/** Stand-in: another R8 name of the CollectionsKt holder (e4.q_2). */
public class CollectionsKt extends q_2 {
    // region members called under this name
    public static java.util.List plus(java.util.Collection elements, Object element) {
        return kotlin.collections.CollectionsKt.plus(elements, element);
    }
    // endregion
}
