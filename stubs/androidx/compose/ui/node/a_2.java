package androidx.compose.ui.node;

/**
 * Stand-in: R8's name for compose ui's LayoutNode (internal there): E its layout delegate, D its
 * node chain (c.K0() the lookahead, or null), t() its children vector, m() its children list.
 */
public abstract class a_2 {
    public k1.k0_2.Delegate E;
    public Chain D;

    public abstract Vector t();

    public abstract java.util.List m();

    /** j the count, h the contents. */
    public static class Vector {
        public int j;
        public Object[] h;
    }

    public static class Chain {
        public Coordinator c;
    }

    public abstract static class Coordinator {
        public abstract k1.k0_2.Lookahead K0();
    }
}
