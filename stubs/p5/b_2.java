package p5;

/** Stand-in: R8's name for the okhttp3.internal.Util holder; hands on to okhttp. */
public class b_2 {
    public static void c(long arraySize, long offset, long count) {
        okhttp3.internal.Util.checkOffsetAndCount(arraySize, offset, count);
    }

    protected b_2() {
    }
}
