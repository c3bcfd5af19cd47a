package app.regex;

/** R8's name for a holder of kotlin.text.StringsKt functions (___StringsKt). */
public class n_2 {
    public static String b4(int count, String text) {
        return kotlin.text.StringsKt.take(text, count);
    }

    protected n_2() {
    }
}
