/*
 * Replays ScrollStatePanels.ListStatePanel as a two-argument composable callback, keeping the
 * state, index, color, modifier and both flag words. Variant 0 and any other value make the same
 * call. The change value passed to l is unboxed and not used. The captured changedFlags are sent
 * with bit 0 set, and the default mask is sent unchanged.
 */
package app.chat2;

public final class ThemedContentLambda extends p4.i_2 implements o4.e_2 {
    public final int $changedFlags;

    public final long $color;

    /**
     * This mask is passed to ListStatePanel as its last argument as is, unlike $changedFlags.
     */
    public final int $default;

    public final int $index;

    public final p0.q_2 $modifier;

    public final int variant;

    /**
     * The state must be an s.i0_2, because that is the type ListStatePanel receives here.
     */
    public final s.i0_2 $state;

    public ThemedContentLambda(s.i0_2 state, int index, long color, p0.q_2 modifier, int changedFlags, int defaultFlags, int variant) {
        super(2);
        this.variant = variant;
        this.$state = state;
        this.$index = index;
        this.$color = color;
        this.$modifier = modifier;
        this.$changedFlags = changedFlags;
        this.$default = defaultFlags;
    }

    @Override
    public final Object l(Object composer, Object changed) {
        d4.v_2 unit = d4.v_2.a;
        switch (this.variant) {
            case 0:
                renderThemed((d0.m_2) composer, ((Number) changed).intValue());
                return unit;
            default:
                renderThemed((d0.m_2) composer, ((Number) changed).intValue());
                return unit;
        }
    }

    public final void renderThemed(d0.m_2 composer, int changed) {
        switch (this.variant) {
            case 0:
                ScrollStatePanels.ListStatePanel(this.$state, this.$index, this.$color, this.$modifier, composer, d0.s_2.m(this.$changedFlags | 1), this.$default);
                return;
            default:
                ScrollStatePanels.ListStatePanel(this.$state, this.$index, this.$color, this.$modifier, composer, d0.s_2.m(this.$changedFlags | 1), this.$default);
                return;
        }
    }
}
