package app.tasks;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** Another name of b0.l0_2 (material3's ColorSchemeKt): {@code a} is LocalColorScheme. */
public final class l0_2 {
    public static final ProvidableCompositionLocal a = b0.l0_2.a;

    private l0_2() {
    }
}
