package o4;

/** R8's name for kotlin.jvm.functions.Function4: {@code h(a, b, c, d)} is {@code invoke(a, b, c, d)}. */
public interface g_2 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    default Object h(Object a, Object b, Object c, Object d) {
        return invoke(a, b, c, d);
    }

    @Override
    default Object invoke(Object a, Object b, Object c, Object d) {
        return h(a, b, c, d);
    }
}
