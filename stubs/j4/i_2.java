package j4;

import kotlin.coroutines.Continuation;

/**
 * R8's name for kotlin.coroutines.jvm.internal.SuspendLambda: {@code q} is {@code create} and
 * {@code s} is {@code invokeSuspend}.
 */
public abstract class i_2 extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public i_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    public Continuation q(Object value, Continuation completion) {
        return super.create(value, completion);
    }

    public abstract Object s(Object result);

    @Override
    public Continuation create(Object value, Continuation completion) {
        return q(value, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return s(result);
    }
}
