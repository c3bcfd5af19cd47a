package functions;

/** Another R8 name for kotlin.jvm.functions.Function1 (o4.c_2): {@code resolve(a)} is {@code invoke(a)}. */
public interface Color extends o4.c_2 {
    default Object resolve(Object a) {
        return invoke(a);
    }
}
