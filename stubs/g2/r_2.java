package g2;

/** Stand-in: R8's name for compose ui's DialogWrapper (internal there): the dialog and its layout n. */
public abstract class r_2 extends android.app.Dialog {
    public p_2 n;

    public r_2(android.content.Context context) {
        super(context);
    }
}
