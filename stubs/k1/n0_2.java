package k1;

/** Stand-in: R8's name for compose ui's inner coordinator of a layout node (internal there): a the node. */
public abstract class n0_2 {
    public androidx.compose.ui.node.a_2 a;
}
