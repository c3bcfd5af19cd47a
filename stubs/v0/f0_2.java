package v0;

/** R8's name for ui-graphics' RectangleShapeKt: {@code a} is RectangleShape. */
public class f0_2 {
    public static final androidx.compose.ui.graphics.Shape a = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();

    protected f0_2() {
    }
}
