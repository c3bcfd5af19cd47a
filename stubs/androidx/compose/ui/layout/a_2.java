package androidx.compose.ui.layout;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

/** R8's merged holder of ui's LayoutKt: {@code i} is modifierMaterializerOf, a composable lambda. */
public class a_2 {
    public static ComposableLambdaImpl i(Modifier modifier) {
        return (ComposableLambdaImpl) (Object) LayoutKt.modifierMaterializerOf(modifier);
    }

    protected a_2() {
    }
}
