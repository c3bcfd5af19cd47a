package o4;

/** Stand-in: another R8 name of kotlin.jvm.functions.Function2 (o4.e_2). */
public interface Function2 extends e_2 {
}
