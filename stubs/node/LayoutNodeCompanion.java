package node;

/** Another R8 name of k1.k_2 (ComposeUiNode.Companion's getters as static fields). */
public class LayoutNodeCompanion extends k1.k_2 {
    public static final kotlin.jvm.functions.Function0 Constructor = b;
    public static final kotlin.jvm.functions.Function2 SetMeasurePolicy = e;
    public static final kotlin.jvm.functions.Function2 SetCompositionLocalMap = d;
    public static final kotlin.jvm.functions.Function2 SetCompositeKeyHash = f;
}
