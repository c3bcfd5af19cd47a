package serializers;

/** Another name of k5.o0_2 (kotlinx.serialization's PluginHelperInterfacesKt). */
public class EmptyTypeSerializers extends k5.o0_2 {
}
