package d2;

/** R8's name for compose ui's IntSize over its packed value: a(x, y) is equals-impl0. */
public final class k_2 {
    public static boolean a(long first, long second) {
        return first == second;
    }
}
