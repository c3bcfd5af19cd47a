/*
 * Suspend lambda that collapses the chat sidebar when its captured flag is false and leaves it
 * untouched when the flag is true, which is the opposite condition to ResetFlagTask.
 */
package app.chat2;

import androidx.lifecycle.m0_2;
import base.Unit;
import coroutine.SuspendLambda;
import function.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class SetFlagTask extends SuspendLambda implements Function2 {
    public final boolean enabled;
    public final ChatViewModel viewModel;

    public SetFlagTask(boolean z, ChatViewModel chatViewModel, Continuation continuation) {
        super(2, continuation);
        this.enabled = z;
        this.viewModel = chatViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetFlagTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored; the flag and the view model are copied.
        return new SetFlagTask(this.enabled, this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        m0_2.p0(obj);
        // Only false triggers a write; true never sets the sidebar expanded here.
        if (!this.enabled) {
            this.viewModel.setSidebarCollapsed(true);
        }
        return Unit.INSTANCE;
    }
}
