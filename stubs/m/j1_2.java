package m;

/** R8 outlines: {@code e(a, n, b)} is the string template a + n + b; {@code a} a hashCode step. */
public class j1_2 {
    public static String e(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    /** A hashCode step: {@code a(v, h, 31)} is (h + v) * 31. */
    public static int a(int value, int hash, int factor) {
        return (hash + value) * factor;
    }

    protected j1_2() {
    }
}
