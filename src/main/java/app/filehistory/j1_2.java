package app.filehistory;

import app.chat.ChatUtils;

/** R8's name for the app's outlined hash steps in ChatUtils. */
public abstract class j1_2 extends ChatUtils {
    public static int a(int value, int hash, int multiplier) {
        return hashCombineInt(value, hash, multiplier);
    }

    public static int b(String value, int hash, int multiplier) {
        return hashCombineString(value, hash, multiplier);
    }

    public static int c(boolean value, int hash, int multiplier) {
        return hashCombineBoolean(value, hash, multiplier);
    }
    /** prefix + value, as the string template "$prefix$value" compiles. */
    public static String f(String prefix, long value) {
        return prefix + value;
    }
}
