/*
 * Coroutine body that starts three animations at once in the scope it is given: an alpha animation
 * on state toward ratio, a progress animation on flow, and a Dp animation on handler, the last two
 * using delayMillis. It returns the result of the final launch without waiting for any of them.
 */
package app.chat2;

import app.tasks2.Animatable;
import callbacks.SuspendFunction2;
import common.Continuation;
import core.Unit;
import helpers.ComposeExtensions;
import scopes.SelectionState;
import suspending.ContinuationImpl;

public final class PreloadLambda extends ContinuationImpl implements SuspendFunction2 {

    public final Animatable state;
    public final float ratio;
    public final Animatable flow;
    public final long delayMillis;
    public final Animatable handler;
    /**
     * Set only by create; invokeSuspend reads it, so the body must run through create, as invoke
     * does.
     */
    public Object scope;

    public PreloadLambda(Animatable state, float ratio, Animatable flow, long delayMillis, Animatable handler, Continuation continuation) {
        super(2, continuation);
        this.state = state;
        this.ratio = ratio;
        this.flow = flow;
        this.delayMillis = delayMillis;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unlike the other coroutine wrappers here, this returns the body's result instead of
        // Unit.
        return ((PreloadLambda) create((SelectionState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PreloadLambda lambda = new PreloadLambda(this.state, this.ratio, this.flow, this.delayMillis, this.handler, continuation);
        lambda.scope = obj;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        androidx.lifecycle.m0_2.p0(obj);
        SelectionState coroutineScope = (SelectionState) this.scope;
        // The launches are sequential calls, but each starts its own coroutine, so the animations
        // run side by side.
        ComposeExtensions.launch(coroutineScope, null, 0, new AnimateAlphaJob(this.state, this.ratio, null), 3);
        ComposeExtensions.launch(coroutineScope, null, 0, new AnimateProgress(this.flow, this.delayMillis, null), 3);
        return ComposeExtensions.launch(coroutineScope, null, 0, new AnimateDpCoroutine(this.handler, this.delayMillis, null), 3);
    }
}
