package app.chat;

/** R8's name for the app's outlined helpers in ChatUtils. */
public abstract class p_2 extends ChatUtils {
    public static int c(long value, int hash, int multiplier) {
        return hashCombineLong(value, hash, multiplier);
    }

    public static String l(StringBuilder builder, String value, String suffix) {
        return appendTwoStrings(builder, value, suffix);
    }
}
