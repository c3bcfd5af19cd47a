package o4;

/** Stand-in: another R8 name of kotlin.jvm.functions.Function1 (o4.c_2). */
public interface Function1 extends c_2 {
}
