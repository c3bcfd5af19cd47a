/*
 * Orders grid entries or other items according to kind. Kinds 0 and 1 compare the Integer that the
 * prefetch controller's resolver.c returns for each entry's index, with kind 1 swapping the roles
 * of left and right. Any other kind delegates to a wrapped Comparator and breaks ties with each
 * item's g field.
 */
package app.ui.upload;

import java.util.Comparator;

public final class IndexComparator implements Comparator {
    public final int kind;
    public final Object comparator;

    public IndexComparator(int kind, Object comparator) {
        this.kind = kind;
        this.comparator = comparator;
    }

    @Override
    public final int compare(Object left, Object right) {
        int kind = this.kind;
        Object comparator = this.comparator;
        switch (kind) {
            case 0:
                {
                    GridEntry entry = (GridEntry) left;
                    PrefetchController prefetchController = (PrefetchController) comparator;
                    // Entries are compared through the Integer that resolver.c gives for their
                    // index, not by the index itself.
                    Integer position = prefetchController.resolver.c(entry.index);
                    GridEntry other = (GridEntry) right;
                    return androidx.lifecycle.m0_2.Y(position, prefetchController.resolver.c(other.index));
                }
            case 1:
                {
                    // Same as kind 0, but right supplies the first argument to m0_2.Y and left the
                    // second.
                    GridEntry entry = (GridEntry) right;
                    PrefetchController prefetchController = (PrefetchController) comparator;
                    Integer position = prefetchController.resolver.c(entry.index);
                    GridEntry other = (GridEntry) left;
                    return androidx.lifecycle.m0_2.Y(position, prefetchController.resolver.c(other.index));
                }
            default:
                {
                    // A nonzero result from the wrapped comparator is returned as is. Only a tie
                    // falls back to comparing the g fields of the two p1.n_2 items.
                    int result = ((Comparator) comparator).compare(left, right);
                    return result == 0
                            ? androidx.lifecycle.m0_2.Y(Integer.valueOf(((p1.n_2) left).g),
                            Integer.valueOf(((p1.n_2) right).g)) : result;
                }
        }
    }
}
