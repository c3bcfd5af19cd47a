/*
 * Composable callback that redraws ChatDialogsKt.LoadingDots with the captured enabled value, the
 * composer, and flags with the low bit set passed through d0.s_2.m.
 */
package app.chat2;

public final class BooleanParamLambda extends p4.i_2 implements o4.e_2 {
    public final boolean enabled;
    public final int flags;

    /**
     * Takes flags before enabled, the reverse of the field order.
     */
    public BooleanParamLambda(int flags, boolean enabled) {
        super(2);
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object l(Object composerValue, Object changedValue) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
        ((Number) changedValue).intValue();
        int newFlags = d0.s_2.m(flags | 1);
        ChatDialogsKt.LoadingDots(enabled, composer, newFlags);
        return d4.v_2.a;
    }
}
