package o4;

/** R8's name for kotlin.jvm.functions.Function1: {@code m(a)} is {@code invoke(a)}. */
public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object> {
    default Object m(Object a) {
        return invoke(a);
    }

    @Override
    default Object invoke(Object a) {
        return m(a);
    }
}
