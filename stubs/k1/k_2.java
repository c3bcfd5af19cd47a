package k1;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

/** R8's name for androidx.compose.ui.node.ComposeUiNode.Companion, whose getters became statics. */
public class k_2 {
    public static Function2 b() {
        return ComposeUiNode.Companion.getSetCompositeKeyHash();
    }

    public static Function2 c() {
        return ComposeUiNode.Companion.getSetMeasurePolicy();
    }

    public static Function2 d() {
        return ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    }

    // region Static fields for the Companion getters (the inline layouts read these)
    public static final kotlin.jvm.functions.Function0 b = ComposeUiNode.Companion.getConstructor();
    public static final Function2 d = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 e = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 f = ComposeUiNode.Companion.getSetCompositeKeyHash();
    // endregion

    protected k_2() {
    }
}
