package g2;

/**
 * Stand-in: R8's name for compose ui's PopupLayout (internal there): the popup view, its window
 * manager u and layout params v, its composition j; i(...) updates its parameters.
 */
public abstract class t_2 extends android.view.View {
    public android.view.WindowManager u;
    public android.view.WindowManager.LayoutParams v;
    public l1.x3_2 j;

    public t_2(android.content.Context context) {
        super(context);
    }

    public abstract void i(kotlin.jvm.functions.Function0 onDismissRequest, w_2 properties, String testTag, d2.l_2 layoutDirection);
}
