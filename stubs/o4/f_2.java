package o4;

/** R8's name for kotlin.jvm.functions.Function3: {@code k(a, b, c)} is {@code invoke(a, b, c)}. */
public interface f_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    default Object k(Object a, Object b, Object c) {
        return invoke(a, b, c);
    }

    @Override
    default Object invoke(Object a, Object b, Object c) {
        return k(a, b, c);
    }
}
