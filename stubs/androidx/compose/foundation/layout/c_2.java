package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

/** R8's merged holder of foundation-layout's SizeKt: {@code c} is Modifier.fillMaxSize(). */
public final class c_2 {
    public static final Modifier c = SizeKt.fillMaxSize(Modifier.Companion, 1f);
}
