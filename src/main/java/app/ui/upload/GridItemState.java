/*
 * Answers row, slice and span questions for a lazy grid whose items live in the owner's nodes. The
 * total count comes from owner.nodes.b, and each item's span comes from its interval's contentFn.
 * sliceItems keeps its last span list in items and returns it again when the next line has the
 * same count.
 */
package app.ui.upload;

import java.util.ArrayList;
import java.util.List;

public final class GridItemState {
    /**
     * Starts at 0 and must be set before rowIndexOf runs with any items present, because that
     * method divides by it.
     */
    public int columns;
    public final LazyGridHolder owner;
    public final ArrayList slots;
    public final ArrayList pending;
    public List items;

    public GridItemState(LazyGridHolder owner) {
        this.owner = owner;
        ArrayList list = new ArrayList<>();
        list.add(new GridPosition(0, 0));
        slots = list;
        pending = new ArrayList<>();
        items = e4.s_2.h;
    }

    public final SlicedItems sliceItems(int line) {
        owner.getClass();
        int count = columns;
        int firstIndex = line * count;
        int remaining = getTotalCount() - firstIndex;
        if (count > remaining) {
            count = remaining;
        }
        int index = 0;
        if (count < 0) {
            count = 0;
        }
        List spans;
        // The cached list is reused on size alone. This works because every list built here holds
        // only GridSpan(1) entries.
        if (count == items.size()) {
            spans = items;
        } else {
            ArrayList list = new ArrayList<>(count);
            for (; index < count; index++) {
                list.add(new GridSpan(1));
            }
            items = list;
            spans = list;
        }
        return new SlicedItems(firstIndex, spans);
    }

    /**
     * With 4 columns, item 9 is in row 2. An empty grid returns 0 for any index, and an index at
     * or past the total throws.
     */
    public final int rowIndexOf(int itemIndex) {
        if (getTotalCount() <= 0) {
            return 0;
        }
        if (itemIndex >= getTotalCount()) {
            throw new IllegalArgumentException("ItemIndex > total count".toString());
        }
        owner.getClass();
        return itemIndex / columns;
    }

    public final int getTotalCount() {
        return owner.nodes.b;
    }

    public final int getSpanOf(int itemIndex) {
        SpanOfItem scope = SpanOfItem.INSTANCE;
        u.e_2 interval = owner.nodes.c(itemIndex);
        int localIndex = itemIndex - interval.a;
        // The index is made local to its interval before calling contentFn. For example, with an
        // interval starting at 10, item 13 becomes 3.
        return (int) ((GridSpan) ((GridSlotInfo) interval.c).contentFn.l(scope, localIndex)).packedValue;
    }
}
