package serialchecks;

/** Another name of c5.PluginExceptionsKt (kotlinx.serialization's PluginExceptionsKt). */
public class MissingFieldErrors extends c5.PluginExceptionsKt {
}
