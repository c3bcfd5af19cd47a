/*
 * A zero-argument callback whose c() does nothing and returns the unit value. INSTANCE is a
 * ready-made copy with arity 0.
 */
package app.chat2;

public final class DefaultAction extends p4.i_2 implements o4.a_2 {
    public static final DefaultAction INSTANCE = new DefaultAction(0);

    public DefaultAction(int arity) {
        super(arity);
    }

    @Override
    public final Object c() {
        return d4.v_2.a;
    }
}
