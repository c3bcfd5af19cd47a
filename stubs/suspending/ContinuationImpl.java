package suspending;

import kotlin.coroutines.Continuation;

/** Another R8 name for kotlin.coroutines.jvm.internal.SuspendLambda (see coroutines.ContinuationImpl). */
public abstract class ContinuationImpl extends coroutines.ContinuationImpl {
    public ContinuationImpl(int arity, Continuation completion) {
        super(arity, completion);
    }
}
