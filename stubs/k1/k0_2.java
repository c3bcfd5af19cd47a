package k1;

/**
 * Stand-in: R8's name for compose ui's measure-pass delegate (internal there): C its layout
 * delegate, n_3 and o the previous and current place order, p how it was measured, k0() marks it
 * not placed, x(...) brackets a pass, M() the layout delegate whose O is the lookahead.
 */
public abstract class k0_2 {
    public Delegate C;
    public int n_3;
    public int o;
    public int p;

    public abstract void k0();

    public abstract void x(f_2 marker);

    public abstract Delegate M();

    /** j the next place order, a the layout node, p its measure pass, O its lookahead or null. */
    public static class Delegate {
        public int j;
        public androidx.compose.ui.node.a_2 a;
        public k0_2 p;
        public Lookahead O;
    }

    /** n: placed by the parent's lookahead. */
    public static class Lookahead {
        public boolean n;
    }
}
