package l1;

/** R8's name for compose ui's AbstractComposeView. */
public abstract class a_2 extends androidx.compose.ui.platform.AbstractComposeView {
    public a_2(android.content.Context context) {
        super(context, null, 0);
    }
}
