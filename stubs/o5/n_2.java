package o5;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** R8's name for a holder of okhttp3 companion functions (RequestBody.create, MediaType.get). */
public class n_2 {
    public static RequestBody g(String content, MediaType type) {
        return RequestBody.create(content, type);
    }

    public static MediaType l(String text) {
        return MediaType.get(text);
    }

    protected n_2() {
    }
}
