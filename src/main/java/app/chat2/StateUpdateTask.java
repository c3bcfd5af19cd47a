/*
 * Suspend lambda whose run only checks that the captured ChatViewModel is present and then returns
 * Unit; the captured context is carried into every copy that create makes.
 */
package app.chat2;

import android.content.Context;
import androidx.lifecycle.m0_2;
import base.Unit;
import coroutine.SuspendLambda;
import function.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class StateUpdateTask extends SuspendLambda implements Function2 {
    public final ChatViewModel viewModel;
    public final Context context;

    public StateUpdateTask(ChatViewModel chatViewModel, Context context, Continuation continuation) {
        super(2, continuation);
        this.viewModel = chatViewModel;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh copy through create and runs it at once.
        return ((StateUpdateTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StateUpdateTask(this.viewModel, this.context, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        m0_2.p0(obj);
        // getClass on a null view model throws NullPointerException, which ends the run.
        this.viewModel.getClass();
        return Unit.INSTANCE;
    }
}
