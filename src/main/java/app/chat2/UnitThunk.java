/*
 * A shared no-argument callback whose c() only returns the constant d4.v_2.a.
 */
package app.chat2;

public final class UnitThunk extends p4.i_2 implements o4.a_2 {
    public static final UnitThunk INSTANCE = new UnitThunk(0);

    public UnitThunk(int i) {
        super(i);
    }

    @Override // o4.a_2
    public final Object c() {
        return d4.v_2.a;
    }
}
