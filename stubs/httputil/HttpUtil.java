package httputil;

import java.util.List;

/** R8's name for okhttp3.internal.Util. */
public class HttpUtil {
    public static void checkRange(long arraySize, long offset, long count) {
        okhttp3.internal.Util.checkOffsetAndCount(arraySize, offset, count);
    }

    public static List immutableCopy(List list) {
        return okhttp3.internal.Util.toImmutableList(list);
    }

    protected HttpUtil() {
    }
}
