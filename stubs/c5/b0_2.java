package c5;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonKt;

/** R8's merged holder of kotlinx.serialization statics (Json builder, ListSerializer). */
public class b0_2 {
    /** Json { builderAction }, built on the default configuration. */
    public static Json e(Function1<JsonBuilder, Unit> builderAction) {
        return JsonKt.Json(Json.Default, builderAction);
    }

    /** ListSerializer(element): its implementation is ArrayListSerializer. */
    public static <E> ArrayListSerializer<E> h(KSerializer<E> element) {
        return new ArrayListSerializer<>(element);
    }

    public static kotlinx.serialization.json.JsonElement I(kotlinx.serialization.json.JsonObjectBuilder builder, String key, Boolean value) {
        return kotlinx.serialization.json.JsonElementBuildersKt.put(builder, key, value);
    }

    protected b0_2() {
    }
}
