package androidx.compose.ui.graphics;

/** R8's holder of ui-graphics' ColorKt: {@code c(long)} is Color(long), the packed colour value. */
public class a_2 {
    public static long c(long color) {
        return ColorKt.Color(color);
    }

    protected a_2() {
    }
}
