package c5;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonObjectBuilder;

/** R8's name for a holder merged from kotlinx.serialization facades (BuiltinSerializersKt, JsonElementBuildersKt). */
public class b0_2 {
    public static KSerializer h(KSerializer element) {
        return kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(element);
    }

    public static kotlinx.serialization.json.JsonElement I(JsonObjectBuilder builder, String key, Boolean value) {
        return kotlinx.serialization.json.JsonElementBuildersKt.put(builder, key, value);
    }

    protected b0_2() {
    }
}
