package x4;

/** R8's name for a holder of kotlin.text.StringsKt functions (take). */
public class n_2 {
    public static String b4(int n, String text) {
        return kotlin.text.StringsKt.take(text, n);
    }

    protected n_2() {
    }
}
