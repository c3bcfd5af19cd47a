package w1;

import androidx.compose.ui.text.font.FontWeight;

/** R8's holder of FontWeight's constants: {@code k} Medium, {@code l} SemiBold. */
public final class m_2 {
    public static final FontWeight k = FontWeight.Companion.getMedium();
    public static final FontWeight l = FontWeight.Companion.getSemiBold();
}
