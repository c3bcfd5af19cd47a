/*
 * Replays a labelled element as a two-argument composable callback, holding its text, enabled flag
 * and click handler. Variant 0 forwards to androidx.lifecycle.m0_2.R, and any other variant
 * forwards to f4.b_2.M. Both calls get the composer and the captured flags with bit 0 set. The
 * change value passed to l is unboxed but otherwise not used.
 */
package app.chat2;

public final class LabelLambda extends p4.i_2 implements o4.e_2 {
    public final int $changedFlags;

    public final boolean $enabled;

    public final o4.a_2 $onClick;

    public final String $text;

    /**
     * The variant is either 0 or anything else; the two cases differ only in the function that
     * receives the same arguments.
     */
    public final int variant;

    public LabelLambda(String text, boolean enabled, o4.a_2 onClick, int changedFlags, int variant) {
        super(2);
        this.variant = variant;
        this.$text = text;
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$changedFlags = changedFlags;
    }

    @Override
    public final Object l(Object composer, Object changed) {
        d4.v_2 unit = d4.v_2.a;
        switch (this.variant) {
            case 0:
                renderLabel((d0.m_2) composer, ((Number) changed).intValue());
                return unit;
            default:
                renderLabel((d0.m_2) composer, ((Number) changed).intValue());
                return unit;
        }
    }

    public final void renderLabel(d0.m_2 composer, int changed) {
        switch (this.variant) {
            case 0:
                androidx.lifecycle.m0_2.R(this.$text, this.$enabled, this.$onClick, composer, d0.s_2.m(this.$changedFlags | 1));
                return;
            default:
                f4.b_2.M(this.$text, this.$enabled, this.$onClick, composer, d0.s_2.m(this.$changedFlags | 1));
                return;
        }
    }
}
