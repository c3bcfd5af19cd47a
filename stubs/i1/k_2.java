package i1;

/** R8's holder of ui-layout's ContentScale constants: {@code a} is Crop. */
public class k_2 {
    public static final androidx.compose.ui.layout.ContentScale a = androidx.compose.ui.layout.ContentScale.Companion.getCrop();

    protected k_2() {
    }
}
