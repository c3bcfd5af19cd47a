package jsonutil;

/** R8's name for kotlinx.serialization.json.Json: DEFAULT is Json.Default. */
public class JsonCodec {
    public static final kotlinx.serialization.json.Json DEFAULT = kotlinx.serialization.json.Json.Default;

    protected JsonCodec() {
    }
}
