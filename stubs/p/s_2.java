package p;

/** Stand-in: R8's name for foundation's content-in-view node (internal there): D its size, M0 the offset that brings a rectangle into view. */
public abstract class s_2 {
    public long D;

    public abstract long M0(long size, u0.d_2 rect);
}
