/*
 * A zero-argument callback that returns the unit value from c() with no other effect. INSTANCE is
 * a shared copy with arity 0.
 */
package app.chat2;

public final class EmptyAction extends p4.i_2 implements o4.a_2 {
    public static final EmptyAction INSTANCE = new EmptyAction(0);

    public EmptyAction(int arity) {
        super(arity);
    }

    @Override
    public final Object c() {
        return d4.v_2.a;
    }
}
