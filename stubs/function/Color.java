package function;

/** Stand-in: another R8 name of kotlin.jvm.functions.Function1 (o4.c_2). */
public interface Color extends o4.c_2 {
}
