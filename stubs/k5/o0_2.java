package k5;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/** R8's name for kotlinx.serialization's PluginHelperInterfacesKt: the empty serializer array under each name the code uses. */
public class o0_2 {
    public static final KSerializer[] b = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    public static final KSerializer[] EMPTY_SERIALIZER_ARRAY = b;
    public static final KSerializer[] EMPTY_SERIALIZERS = b;
    public static final KSerializer[] NO_SERIALIZERS = b;
    public static final KSerializer[] EMPTY = b;

    protected o0_2() {
    }
}
