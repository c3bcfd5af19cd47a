package callbacks;

/** Another R8 name for kotlin.jvm.functions.Function1 (o4.c_2). */
public interface Color extends o4.c_2 {
}
