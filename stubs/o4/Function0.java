package o4;

/** Stand-in: another R8 name of kotlin.jvm.functions.Function0 (o4.a_2). */
public interface Function0 extends a_2 {
}
