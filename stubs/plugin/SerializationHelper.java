package plugin;

/** Another name of c5.PluginExceptionsKt (kotlinx.serialization's PluginExceptionsKt). */
public class SerializationHelper extends c5.PluginExceptionsKt {
}
