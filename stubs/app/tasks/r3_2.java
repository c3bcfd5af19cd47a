package app.tasks;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** R8's name for material3's TypographyKt: {@code a} is LocalTypography. */
public final class r3_2 {
    public static final ProvidableCompositionLocal a = androidx.compose.material3.TypographyKt.getLocalTypography();

    private r3_2() {
    }
}
