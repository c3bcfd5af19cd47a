package v0;

/** R8's holder of Color.Companion's constants, as packed longs: {@code c} White. */
public final class r_2 {
    public static final long c = androidx.compose.ui.graphics.ColorKt.Color(0xFFFFFFFFL);
}
