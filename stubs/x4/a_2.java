package x4;

import java.nio.charset.Charset;

/** Stand-in: R8's name of kotlin.text.Charsets; {@code a} is UTF_8. */
public class a_2 {
    public static final Charset a = kotlin.text.Charsets.UTF_8;

    protected a_2() {
    }
}
