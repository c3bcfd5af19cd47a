package o4;

/** R8's name for kotlin.jvm.functions.Function0: {@code c()} is {@code invoke()}. */
public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
    default Object c() {
        return invoke();
    }

    @Override
    default Object invoke() {
        return c();
    }
}
