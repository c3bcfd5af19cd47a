package r1;

/** Stand-in: R8's name for compose ui-text's TextLayoutResult: c(offset) is getCursorRect. */
public abstract class a0_2 {
    public abstract u0.d_2 c(int offset);
}
