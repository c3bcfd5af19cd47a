/*
 * Composable callback that calls androidx.lifecycle.m0_2.b with the captured settings view model,
 * two zero-argument callbacks, the composer, and flags with the low bit set through d0.s_2.m. l
 * routes through render, and both values of variant lead to the same call, so variant does not
 * change what is drawn.
 */
package app.chat2;

public final class ComposeWrapperLambda extends p4.i_2 implements o4.e_2 {
    public final int variant;
    public final SettingsViewModel viewModel;
    public final o4.a_2 onFirst;
    public final o4.a_2 onSecond;
    public final int flags;

    /**
     * variant comes last in the argument list but is stored first; any int is accepted.
     */
    public ComposeWrapperLambda(SettingsViewModel viewModel, o4.a_2 onFirst, o4.a_2 onSecond, int flags, int variant) {
        super(2);
        this.variant = variant;
        this.viewModel = viewModel;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.flags = flags;
    }

    /**
     * The changed argument is accepted but unused; only the captured flags reach the call.
     */
    public final void render(androidx.compose.runtime.Composer composer, int changed) {
        int variant = this.variant;
        o4.a_2 onSecond = this.onSecond;
        o4.a_2 onFirst = this.onFirst;
        SettingsViewModel viewModel = this.viewModel;
        int flags = this.flags;
        switch (variant) {
            case 0:
                androidx.lifecycle.m0_2.b(viewModel, onFirst, onSecond, composer, d0.s_2.m(flags | 1));
                return;
            default:
                androidx.lifecycle.m0_2.b(viewModel, onFirst, onSecond, composer, d0.s_2.m(flags | 1));
                return;
        }
    }

    /**
     * The casts throw if composerValue is not a androidx.compose.runtime.Composer or changedValue is not a Number.
     */
    @Override
    public final Object l(Object composerValue, Object changedValue) {
        int variant = this.variant;
        kotlin.Unit result = d4.v_2.a;
        switch (variant) {
            case 0:
                render((androidx.compose.runtime.Composer) composerValue, ((Number) changedValue).intValue());
                return result;
            default:
                render((androidx.compose.runtime.Composer) composerValue, ((Number) changedValue).intValue());
                return result;
        }
    }
}
