package e4;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** R8's name for a holder of kotlin.collections.CollectionsKt functions. */
public class q_2 {
    /** toMutableList: a new ArrayList of the elements. */
    public static java.util.ArrayList e4(java.util.Collection elements) {
        return new java.util.ArrayList(elements);
    }

    public static List Y3(Iterable elements, Comparator comparator) {
        return CollectionsKt.sortedWith(elements, comparator);
    }

    public static List Z3(Iterable elements, int count) {
        return CollectionsKt.take(elements, count);
    }

    /** joinToString(separator, prefix, postfix, transform); a null prefix or postfix is empty. */
    public static String S3(Iterable elements, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return CollectionsKt.joinToString(elements, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, "...", transform);
    }

    /** plus(element): a new list with the element appended. */
    public static java.util.ArrayList X3(java.util.Collection elements, Object element) {
        java.util.ArrayList result = new java.util.ArrayList(elements);
        result.add(element);
        return result;
    }

    public static List d4(Iterable elements) {
        return CollectionsKt.toList(elements);
    }

    public static java.util.Set f4(Iterable elements) {
        return CollectionsKt.toSet(elements);
    }

    protected q_2() {
    }
}
