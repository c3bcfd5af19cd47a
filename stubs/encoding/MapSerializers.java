package encoding;

import kotlinx.serialization.KSerializer;

/** R8's name for a holder of kotlinx.serialization.builtins.BuiltinSerializersKt functions. */
public class MapSerializers {
    /** MapSerializer(String.serializer(), value). */
    public static KSerializer mapSerializer(KSerializer value) {
        return kotlinx.serialization.builtins.BuiltinSerializersKt.MapSerializer(
                kotlinx.serialization.builtins.BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE), value);
    }

    protected MapSerializers() {
    }
}
