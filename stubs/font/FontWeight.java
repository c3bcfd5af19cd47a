package font;

/** Stand-in: another R8 name of w1.m_2 (FontWeight's constants); {@code Emphasized} is its {@code l} (SemiBold). */
public final class FontWeight {
    public static final androidx.compose.ui.text.font.FontWeight Emphasized = w1.m_2.l;

    private FontWeight() {
    }
}
