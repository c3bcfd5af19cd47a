package coroutines;

import kotlin.coroutines.Continuation;

/** Another R8 name for kotlin.coroutines.jvm.internal.SuspendLambda, under its real member names. */
public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public ContinuationImpl(int arity, Continuation completion) {
        super(arity, completion);
    }
}
