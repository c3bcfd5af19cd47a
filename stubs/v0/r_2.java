package v0;

/** R8's holder of Color.Companion's constants, as packed longs: {@code c} White. */
public final class r_2 {
    /** Black. */
    public static final long b = androidx.compose.ui.graphics.ColorKt.Color(0xFF000000L);
    /** Transparent. */
    public static final long f = androidx.compose.ui.graphics.ColorKt.Color(0x00000000L);
    public static final long c = androidx.compose.ui.graphics.ColorKt.Color(0xFFFFFFFFL);

    // region Color.copy(alpha) (FeedbackScreen)
    public static long b(long color, float alpha) {
        return Color.copyAlpha(color, alpha);
    }
    // endregion
}
