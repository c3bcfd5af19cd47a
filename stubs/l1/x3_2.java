package l1;

/** Stand-in: R8's name for compose runtime's Composition: a() is dispose(). */
public interface x3_2 {
    void a();
}
