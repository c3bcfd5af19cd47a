/*
 * Replays a composable call with captured arguments. The constructor stores the spacing, duration
 * and change flags; l() ignores its own flag argument, ORs 1 into the captured flags, passes the
 * result through d0.s_2.m and calls ComposeExtensions.renderContent with spacing, flags, duration
 * and the composer.
 */
package app.chat2;

import app.shared.ComposeExtensions;

public final class ScreenContentFunction extends p4.i_2 implements o4.e_2 {
    public final long $durationMillis$inlined;
    public final float $spacing$inlined;
    public final int $$changed$inlined;

    public ScreenContentFunction(float spacing, long durationMillis, int changed) {
        super(2);
        this.$spacing$inlined = spacing;
        this.$durationMillis$inlined = durationMillis;
        this.$$changed$inlined = changed;
    }

    @Override // o4.e_2
    public final Object l(Object composerObject, Object changedObject) {
        d0.m_2 composer = (d0.m_2) composerObject;
        ((Number) changedObject).intValue();
        int iUpdateChangedFlags = d0.s_2.m(this.$$changed$inlined | 1);
        ComposeExtensions.renderContent(
                this.$spacing$inlined, iUpdateChangedFlags, this.$durationMillis$inlined, composer);
        return d4.v_2.a;
    }
}
