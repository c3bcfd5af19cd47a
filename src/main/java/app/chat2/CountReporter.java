/*
 * One-shot coroutine body that reads the current value of an integer state and reports it through
 * a callback. invoke builds a fresh instance with the given continuation and runs its body once.
 */
package app.chat2;

import callbacks.Color;
import callbacks.SuspendFunction2;
import kotlin.coroutines.Continuation;
import androidx.compose.runtime.IntState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import suspending.ContinuationImpl;

public final class CountReporter extends ContinuationImpl implements SuspendFunction2 {

    public final Color onCount;
    /**
     * Declared as State but read as IntState, so a non-IntState value throws ClassCastException
     * when the body runs.
     */
    public final State counter;

    public CountReporter(Color onCount, State counter, Continuation continuation) {
        super(2, continuation);
        this.onCount = onCount;
        this.counter = counter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call gets a new instance carrying the same callback and state, so repeated
        // invocations share no per-run data.
        CountReporter reporter = (CountReporter) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        reporter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CountReporter(this.onCount, this.counter, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        androidx.lifecycle.m0_2.p0(obj);
        // Reads the value when the body runs, not when the reporter was built, and boxes it for
        // the callback.
        this.onCount.invoke(new Integer(((IntState) this.counter).getIntValue()));
        return Unit.INSTANCE;
    }
}
