package functions;

/** Another R8 name for kotlin.jvm.functions.Function2, as the coroutine bodies implement it. */
public interface SuspendFunction2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
