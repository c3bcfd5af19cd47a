package text;

/** R8's name for a holder of kotlin.text.StringsKt functions (isBlank). */
public class TextChecks {
    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    protected TextChecks() {
    }
}
