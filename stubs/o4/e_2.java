package o4;

/** R8's name for kotlin.jvm.functions.Function2: {@code l(a, b)} is {@code invoke(a, b)}. */
public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    default Object l(Object a, Object b) {
        return invoke(a, b);
    }

    @Override
    default Object invoke(Object a, Object b) {
        return l(a, b);
    }
}
