/*
 * A suspendable task that moves a LazyGridState to a given index and offset, then resets its cache
 * and prefetch state. l builds a fresh copy bound to the caller's continuation via q and runs that
 * copy's s at once.
 */
package app.ui.upload;

import i1.b1_2;

import app.compose.g2_2;

public final class ResetSuspendLambda extends j4.i_2 implements o4.e_2 {
    public final LazyGridState state;
    public final int index;
    public final int offset;

    public ResetSuspendLambda(LazyGridState state, int index, int offset, h4.e_2 continuation) {
        super(2, continuation);
        this.state = state;
        this.index = index;
        this.offset = offset;
    }

    @Override
    public final Object l(Object scope, Object continuation) {
        // The scope must be a g2_2. It is passed to q, which ignores it and copies only state,
        // index and offset.
        ResetSuspendLambda resetSuspendLambda = (ResetSuspendLambda) q((g2_2) scope, (h4.e_2) continuation);
        d4.v_2 unit = d4.v_2.a;
        resetSuspendLambda.s(unit);
        return unit;
    }

    @Override
    public final h4.e_2 q(Object value, h4.e_2 continuation) {
        int index = this.index;
        int offset = this.offset;
        return new ResetSuspendLambda(state, index, offset, continuation);
    }

    @Override
    public final Object s(Object result) {
        // p0 receives the resumed result before any state is touched.
        androidx.lifecycle.m0_2.p0(result);
        LazyGridState lazyGridState = this.state;
        GridLayoutInfo gridLayoutInfo = lazyGridState.layoutInfo;
        // The position is updated first, and only then is the cache cleared and prefetching reset.
        gridLayoutInfo.update(index, offset);
        gridLayoutInfo.cache = null;
        PrefetchController prefetchController = lazyGridState.prefetch;
        prefetchController.job.a();
        // The resolver is reset to u.y_2.a, so IndexComparator's kinds 0 and 1 use it from here
        // on.
        prefetchController.resolver = u.y_2.a;
        prefetchController.getClass();
        b1_2 remeasurement = lazyGridState.layoutNode;
        // layoutNode may be null, in which case j() is skipped.
        if (remeasurement != null) {
            ((androidx.compose.ui.node.a_2) remeasurement).j();
        }
        return d4.v_2.a;
    }
}
