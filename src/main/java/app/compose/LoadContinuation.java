package app.compose;

/**
 * Holds the suspend state of PointerGestures.awaitPointersUp.
 */
public final class LoadContinuation extends j4.c_2 {
    /**
     * Keeps the pointer scope across suspension.
     */
    public f1.n0_2 pointerScope;
    public Object loadInput;
    public int loadFlags;

    public LoadContinuation(h4.e_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object s(Object obj) {
        // Resuming saves the value and sets the sign bit of loadFlags, then calls awaitPointersUp
        // again with this object in place of real arguments.
        this.loadInput = obj;
        this.loadFlags |= Integer.MIN_VALUE;
        return PointerGestures.awaitPointersUp(null, this);
    }
}
