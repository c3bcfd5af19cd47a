/*
 * An action whose c() does nothing but return d4.v_2.a; INSTANCE is a shared copy.
 */
package app.chat2;

public final class NoOpAction4 extends p4.i_2 implements o4.a_2 {
    public static final NoOpAction4 INSTANCE = new NoOpAction4(0);

    @Override
    public final Object c() {
        return d4.v_2.a;
    }

    public NoOpAction4(int i) {
        super(i);
    }
}
