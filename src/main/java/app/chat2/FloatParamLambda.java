/*
 * Composable callback that calls f4.b_2.J with the captured float, the composer, and flags with
 * the low bit set through d0.s_2.m; the changed argument is unboxed and dropped.
 */
package app.chat2;

public final class FloatParamLambda extends p4.i_2 implements o4.e_2 {
    public final float value;
    public final int flags;

    public FloatParamLambda(float value, int flags) {
        super(2);
        this.value = value;
        this.flags = flags;
    }

    @Override
    public final Object l(Object composerValue, Object changedValue) {
        d0.m_2 composer = (d0.m_2) composerValue;
        ((Number) changedValue).intValue();
        int changed = d0.s_2.m(flags | 1);
        f4.b_2.J(value, composer, changed);
        return d4.v_2.a;
    }
}
