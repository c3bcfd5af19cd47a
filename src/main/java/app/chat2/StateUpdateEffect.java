package app.chat2;

/**
 * Writes the captured source into target each time it runs, so a rerun writes the same value
 * again.
 */
public final class StateUpdateEffect extends j4.i_2 implements o4.e_2 {
    public final TabKind source;
    public final d0.g1_2 target;

    public StateUpdateEffect(TabKind source, d0.g1_2 target, h4.e_2 completion) {
        super(2, completion);
        this.source = source;
        this.target = target;
    }

    /**
     * Creates a fresh copy through q and runs its body at once, so l always returns d4.v_2.a.
     */
    @Override
    public final Object l(Object scope, Object completion) {
        StateUpdateEffect effect = (StateUpdateEffect) q((z4.x_2) scope, (h4.e_2) completion);
        d4.v_2 result = d4.v_2.a;
        effect.s(result);
        return result;
    }

    @Override
    public final h4.e_2 q(Object value, h4.e_2 completion) {
        return new StateUpdateEffect(source, target, completion);
    }

    @Override
    public final Object s(Object result) {
        androidx.lifecycle.m0_2.p0(result);
        target.setValue(source);
        return d4.v_2.a;
    }
}
