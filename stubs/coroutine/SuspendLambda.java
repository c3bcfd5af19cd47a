package coroutine;

import kotlin.coroutines.Continuation;

/** Stand-in: another R8 name of kotlin.coroutines.jvm.internal.SuspendLambda, under its real member names. */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
