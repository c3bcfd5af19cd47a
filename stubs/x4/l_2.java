package x4;

/** R8's name for a holder of kotlin.text.StringsKt number conversions. */
public class l_2 {
    public static Integer m3(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }

    public static Long n3(String text) {
        return kotlin.text.StringsKt.toLongOrNull(text);
    }

    protected l_2() {
    }
}
