/*
 * Holds the key, type, content and placement functions for one block of grid items.
 * GridItemState.getSpanOf calls contentFn with SpanOfItem and a block-local index, and expects a
 * GridSpan back.
 */
package app.ui.upload;

public final class GridSlotInfo implements u.s_2 {
    public final o4.c_2 key;
    public final o4.e_2 contentFn;
    public final o4.c_2 type;
    public final o4.g_2 placement;

    public GridSlotInfo(o4.c_2 key, o4.e_2 contentFn, o4.c_2 type, l0.b_2 placement) {
        this.key = key;
        this.contentFn = contentFn;
        this.type = type;
        this.placement = placement;
    }

    @Override
    public final o4.c_2 a() {
        return type;
    }

    @Override
    public final o4.c_2 getKey() {
        return key;
    }
}
