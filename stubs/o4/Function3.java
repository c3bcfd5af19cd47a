package o4;

/** Stand-in: another R8 name of kotlin.jvm.functions.Function3 (o4.f_2). */
public interface Function3 extends f_2 {
}
