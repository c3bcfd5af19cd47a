package v;

/**
 * Stand-in: R8's name for foundation's bring-into-view modifier node (internal there): w the node
 * it is attached to; J0 the rectangle that a child asks to bring into view, or null.
 */
public abstract class m_2 {
    public Object w;

    public static u0.d_2 J0(m_2 node, i1.t_2 childCoordinates, kotlin.jvm.functions.Function0 boundsProvider) {
        return (u0.d_2) boundsProvider.invoke();
    }
}
