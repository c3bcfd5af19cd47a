package callbacks;

/** Another R8 name for kotlin.jvm.functions.Function2 (o4.e_2), as the composable lambdas implement it. */
public interface SuspendFunction2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
