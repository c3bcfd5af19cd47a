/*
 * A zero-argument callback whose c() returns the unit value and does nothing else. INSTANCE is a
 * shared copy with arity 0.
 */
package app.chat2;

public final class NoOpAction2 extends p4.i_2 implements o4.a_2 {
    public static final NoOpAction2 INSTANCE = new NoOpAction2(0);

    public NoOpAction2(int arity) {
        super(arity);
    }

    @Override
    public final Object c() {
        return d4.v_2.a;
    }
}
