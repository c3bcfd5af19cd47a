package validation;

/** Another name of c5.PluginExceptionsKt (kotlinx.serialization's PluginExceptionsKt). */
public class FieldChecks extends c5.PluginExceptionsKt {
}
