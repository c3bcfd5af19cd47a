/*
 * Wraps a SettingsViewModel and captured change flags in a two-argument composable callback. The
 * callback re-invokes one of several androidx.lifecycle.m0_2 functions. l unboxes the incoming
 * change value and calls renderEffect. renderEffect ignores that value and picks j for variant 0,
 * k for variants 1 to 3, z for variant 4 and E for any other value. Every call gets the owner, the
 * composer and the captured flags run through d0.s_2.m.
 */
package app.chat2;

public final class ComposeEffectLambda extends p4.i_2 implements o4.e_2 {
    /**
     * These flags are sent on with their lowest bit forced on, so 6 becomes 7 and 7 stays 7.
     */
    public final int $changedFlags;

    public final SettingsViewModel $owner;

    /**
     * Picks the target function in renderEffect. Values outside 0 to 4 fall to the default branch,
     * which calls E.
     */
    public final int variant;

    public ComposeEffectLambda(SettingsViewModel settingsViewModel, int changedFlags, int variant) {
        super(2);
        this.variant = variant;
        this.$owner = settingsViewModel;
        this.$changedFlags = changedFlags;
    }

    @Override
    public final Object l(Object composer, Object changed) {
        kotlin.Unit unit = d4.v_2.a;
        switch (this.variant) {
            case 0:
                renderEffect((androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
                return unit;
            case 1:
                renderEffect((androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
                return unit;
            case 2:
                renderEffect((androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
                return unit;
            case 3:
                renderEffect((androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
                return unit;
            case 4:
                renderEffect((androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
                return unit;
            default:
                renderEffect((androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
                return unit;
        }
    }

    /**
     * The changed parameter is not read here; only the captured flags reach the target.
     */
    public final void renderEffect(androidx.compose.runtime.Composer composer, int changed) {
        switch (this.variant) {
            case 0:
                androidx.lifecycle.m0_2.j(this.$owner, composer, d0.s_2.m(this.$changedFlags | 1));
                return;
            case 1:
                androidx.lifecycle.m0_2.k(this.$owner, composer, d0.s_2.m(this.$changedFlags | 1));
                return;
            case 2:
                androidx.lifecycle.m0_2.k(this.$owner, composer, d0.s_2.m(this.$changedFlags | 1));
                return;
            case 3:
                androidx.lifecycle.m0_2.k(this.$owner, composer, d0.s_2.m(this.$changedFlags | 1));
                return;
            case 4:
                androidx.lifecycle.m0_2.z(this.$owner, composer, d0.s_2.m(this.$changedFlags | 1));
                return;
            default:
                androidx.lifecycle.m0_2.E(this.$owner, composer, d0.s_2.m(this.$changedFlags | 1));
                return;
        }
    }
}
