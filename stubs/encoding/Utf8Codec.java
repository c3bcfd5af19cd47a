package encoding;

/** R8's name for a holder of okio.ByteString's companion (encodeUtf8). */
public class Utf8Codec {
    public static okio.ByteString encode(String text) {
        return okio.ByteString.encodeUtf8(text);
    }

    protected Utf8Codec() {
    }
}
