package l5;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

/** R8's name for kotlinx.serialization.json.JsonElementKt. */
public class h_2 {
    public static JsonPrimitive a(String value) {
        return JsonElementKt.JsonPrimitive(value);
    }

    public static String c(JsonPrimitive element) {
        return JsonElementKt.getContentOrNull(element);
    }

    protected h_2() {
    }
}
