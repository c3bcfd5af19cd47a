/*
 * A zero-argument callback whose c() only returns the unit value. INSTANCE is a shared copy with
 * arity 0.
 */
package app.chat2;

public final class ResetAction extends p4.i_2 implements o4.a_2 {
    public static final ResetAction INSTANCE = new ResetAction(0);

    public ResetAction(int arity) {
        super(arity);
    }

    @Override
    public final Object c() {
        return d4.v_2.a;
    }
}
