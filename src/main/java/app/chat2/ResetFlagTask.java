/*
 * Suspend lambda that, when its captured flag is true, expands the sidebar by marking it not
 * collapsed and then runs the captured callback; when the flag is false it does nothing.
 */
package app.chat2;

import androidx.lifecycle.m0_2;
import base.Unit;
import coroutine.SuspendLambda;
import function.ClickHandler;
import function.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class ResetFlagTask extends SuspendLambda implements Function2 {
    public final boolean enabled;
    public final ChatViewModel viewModel;
    public final ClickHandler callback;

    public ResetFlagTask(boolean z, ChatViewModel chatViewModel, ClickHandler clickHandler, Continuation continuation) {
        super(2, continuation);
        this.enabled = z;
        this.viewModel = chatViewModel;
        this.callback = clickHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetFlagTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create carries all three captured values into the new copy and ignores the scope.
        return new ResetFlagTask(this.enabled, this.viewModel, this.callback, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        m0_2.p0(obj);
        if (this.enabled) {
            // The sidebar state is written before the callback runs, so the callback already sees
            // the sidebar expanded.
            this.viewModel.setSidebarCollapsed(false);
            this.callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
