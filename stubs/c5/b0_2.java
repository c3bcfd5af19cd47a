package c5;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonObjectBuilder;

/** R8's name for a holder merged from kotlinx.serialization facades (BuiltinSerializersKt, JsonElementBuildersKt). */
public class b0_2 {
    public static kotlinx.serialization.internal.ArrayListSerializer h(KSerializer element) {
        return (kotlinx.serialization.internal.ArrayListSerializer) kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(element);
    }

    public static kotlinx.serialization.json.JsonElement I(JsonObjectBuilder builder, String key, Boolean value) {
        return kotlinx.serialization.json.JsonElementBuildersKt.put(builder, key, value);
    }

    public static kotlinx.serialization.json.Json e(kotlin.jvm.functions.Function1 builder) {
        return kotlinx.serialization.json.JsonKt.Json(kotlinx.serialization.json.Json.Default, builder);
    }

    protected b0_2() {
    }
}
