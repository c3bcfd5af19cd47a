package j4;

import kotlin.coroutines.Continuation;

/** R8's name for kotlin.coroutines.jvm.internal.ContinuationImpl: {@code s} is {@code invokeSuspend}. */
public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public c_2(Continuation completion) {
        super(completion);
    }

    public abstract Object s(Object result);

    @Override
    public Object invokeSuspend(Object result) {
        return s(result);
    }
}
