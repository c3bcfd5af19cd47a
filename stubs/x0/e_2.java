package x0;

/** Stand-in: R8's name for compose ui's ContentDrawScope; f() is its size (packed). */
public interface e_2 {
    long f();
}
