package g2;

/** Stand-in: R8's name for compose ui's DialogLayout (internal there): the dialog's view and its composition j. */
public abstract class p_2 extends android.view.View {
    public l1.x3_2 j;

    public p_2(android.content.Context context) {
        super(context);
    }
}
