package e4;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** R8's name for a holder of kotlin.collections.CollectionsKt functions. */
public class q_2 {
    /** joinToString(separator, prefix, postfix, transform); null prefix/postfix are the defaults. */
    public static String S3(Iterable elements, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return CollectionsKt.joinToString(elements, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, "...", transform);
    }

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

    protected q_2() {
    }
}
