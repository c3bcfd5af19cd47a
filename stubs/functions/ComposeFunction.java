package functions;

/** Another R8 name for kotlin.jvm.functions.Function4 (o4.g_2). */
public interface ComposeFunction extends o4.g_2 {
}
