package jsonutil;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonPrimitive;

/** R8's name for a holder of kotlinx.serialization.json.JsonElementKt functions. */
public class JsonAccess {
    /** The error JsonElementKt's jsonObject/jsonPrimitive getters throw for another kind of element. */
    public static void failType(String expected, JsonElement element) {
        throw new IllegalArgumentException("Element " + kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(element.getClass()) + " is not a " + expected);
    }

    public static String contentOrNull(JsonPrimitive primitive) {
        return kotlinx.serialization.json.JsonElementKt.getContentOrNull(primitive);
    }

    protected JsonAccess() {
    }
}
