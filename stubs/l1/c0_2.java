package l1;

/** Stand-in: R8's name for the attach-state listener that disposes a compose view's composition. */
public abstract class c0_2 implements android.view.View.OnAttachStateChangeListener {
}
