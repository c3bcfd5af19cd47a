/*
 * Exposes the same two hash steps under many names, each passing value, hash and multiplier
 * straight to ChatUtils.hashCombineInt or hashCombineString, plus a small string formatter.
 * Aliases that take the same value type give equal results for equal arguments, so a caller can
 * switch between them without changing a hash. format joins its three parts by plain
 * concatenation, and e is a second name for format.
 */
package app.filehistory;

import app.chat.ChatUtils;

/** Another name of the app's outlined helpers in ChatUtils (hash steps of the data classes). */
public abstract class RememberHelper extends ChatUtils {
    public static int accumulateIntHash(int value, int hash, int multiplier) {
        return hashCombineInt(value, hash, multiplier);
    }

    public static int accumulateStringHash(String value, int hash, int multiplier) {
        return hashCombineString(value, hash, multiplier);
    }

    /**
     * combine takes an int, not any value, and follows the same path as accumulateIntHash.
     */
    public static int combine(int value, int hash, int multiplier) {
        return hashCombineInt(value, hash, multiplier);
    }

    public static int combineIntHash(int value, int hash, int multiplier) {
        return hashCombineInt(value, hash, multiplier);
    }

    public static int combineStringHash(String value, int hash, int multiplier) {
        return hashCombineString(value, hash, multiplier);
    }

    public static int hashWithInt(int value, int hash, int multiplier) {
        return hashCombineInt(value, hash, multiplier);
    }

    public static int hashWithString(String value, int hash, int multiplier) {
        return hashCombineString(value, hash, multiplier);
    }

    public static int mixInt(int value, int hash, int multiplier) {
        return hashCombineInt(value, hash, multiplier);
    }

    public static int mixString(String value, int hash, int multiplier) {
        return hashCombineString(value, hash, multiplier);
    }

    // region Feedback list (FeedbackItemRenderer): format is the outlined template prefix + count + suffix
    public static String format(String prefix, int count, String suffix) {
        // For example, format("Sent ", 3, " items") gives "Sent 3 items"; a null prefix or suffix
        // turns into "null" under Java concatenation.
        return prefix + count + suffix;
    }

    public static String e(String prefix, int count, String suffix) {
        return format(prefix, count, suffix);
    }
    // endregion
}
