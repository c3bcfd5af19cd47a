package r;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/** R8's name for foundation-layout's RowScopeInstance: {@code a(fill)} is Modifier.weight(1f, fill). */
public class a1_2 {
    public static final a1_2 a = new a1_2();

    public Modifier a(boolean fill) {
        return RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1f, fill);
    }

    protected a1_2() {
    }
}
