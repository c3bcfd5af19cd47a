/*
 * A zero-argument callback whose c() has no effect and just returns the unit value. INSTANCE holds
 * a shared copy with arity 0.
 */
package app.chat2;

public final class DismissAction extends p4.i_2 implements o4.a_2 {
    public static final DismissAction INSTANCE = new DismissAction(0);

    public DismissAction(int arity) {
        super(arity);
    }

    @Override
    public final Object c() {
        return d4.v_2.a;
    }
}
