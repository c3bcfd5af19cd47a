/*
 * Passes each call straight to one kotlin.text.StringsKt function under an R8 name, sometimes with
 * the arguments in another order.
 */
package x4;

/** R8's name for a holder of kotlin.text.StringsKt functions. */
public class m_2 {
    public static boolean P3(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** removePrefix(text, prefix), the prefix first. */
    public static String H3(String prefix, String text) {
        return kotlin.text.StringsKt.removePrefix(text, (CharSequence) prefix);
    }

    public static String T3(String text, char delimiter, String missing) {
        return kotlin.text.StringsKt.substringAfterLast(text, delimiter, missing);
    }

    public static String Y3(String text, char... chars) {
        return kotlin.text.StringsKt.trimEnd(text, chars);
    }

    public static boolean q3(String text, String suffix, boolean ignoreCase) {
        return kotlin.text.StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static int z3(int startIndex, CharSequence text, boolean ignoreCase, char[] chars) {
        return kotlin.text.StringsKt.indexOfAny(text, chars, startIndex, ignoreCase);
    }

    /**
     * The mask is ignored here and startIndex and ignoreCase are used as passed, whereas Kotlin's
     * $default helper would replace those flagged in the mask with 0 and false.
     */
    public static int y3(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.indexOf(text, string, startIndex, ignoreCase);
    }

    /** lastIndexOf(string) from the end, case-sensitive (the mask leaves startIndex and ignoreCase default). */
    public static int C3(CharSequence text, String string, int mask) {
        return kotlin.text.StringsKt.lastIndexOf(text, string, kotlin.text.StringsKt.getLastIndex(text), false);
    }

    public static boolean F3(int thisOffset, int otherOffset, int length, String text, String other, boolean ignoreCase) {
        return kotlin.text.StringsKt.regionMatches(text, thisOffset, other, otherOffset, length, ignoreCase);
    }

    public static boolean G3(CharSequence text, int thisOffset, CharSequence other, int otherOffset, int length, boolean ignoreCase) {
        return kotlin.text.StringsKt.regionMatches(text, thisOffset, other, otherOffset, length, ignoreCase);
    }

    public static boolean A3(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static String J3(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }

    public static CharSequence X3(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    // region split (FeedbackItemRenderer)
    public static java.util.List N3(CharSequence text, String[] delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }
    // endregion

    protected m_2() {
    }
}
