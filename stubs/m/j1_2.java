package m;

/** R8 outline of a string template: {@code e(a, n, b)} is a + n + b. */
public class j1_2 {
    public static String e(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    protected j1_2() {
    }
}
