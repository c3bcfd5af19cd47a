/*
 * Holds the suspended locals of LazyGridState.retry and re-enters that method when resumed. s
 * stores the result, sets label's top bit and calls retry with two nulls and this continuation.
 */
package app.ui.upload;

import app.jobs.x1_2;

public final class RetryContinuation extends j4.c_2 {
    public LazyGridState state;
    public x1_2 priority;
    public o4.e_2 block;
    public Object result;
    public int label;
    public final LazyGridState owner;

    public RetryContinuation(LazyGridState owner, h4.e_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        // Sets the top bit and keeps the low bits; for example, label 1 becomes 0x80000001, a
        // negative int.
        label |= 0x80000000;
        return owner.retry(null, null, this);
    }
}
