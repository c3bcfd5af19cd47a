package http;

/** R8's name for a holder of okhttp3 companion functions (MediaType.get, MultipartBody's quoting). */
public class HeaderFormat {
    public static okhttp3.MediaType parseContentType(String text) {
        return okhttp3.MediaType.get(text);
    }

    public static void appendQuoted(StringBuilder builder, String key) {
        okhttp3.MultipartBody.Companion.appendQuotedString$okhttp(builder, key);
    }

    protected HeaderFormat() {
    }
}
