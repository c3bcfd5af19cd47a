package k5;

/** Another name of k5.o0_2 (kotlinx.serialization's PluginHelperInterfacesKt). */
public class PluginHelperInterfacesKt extends k5.o0_2 {
}
