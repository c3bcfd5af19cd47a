package functions;

/** R8's name for kotlin.jvm.functions.Function0 (stand-in): project lambdas implement it. */
public interface ClickHandler extends kotlin.jvm.functions.Function0<Object> {
}
