package functions;

/** Another R8 name for kotlin.jvm.functions.Function0 (o4.a_2, function.ClickHandler). */
public interface ClickHandler extends function.ClickHandler {
}
