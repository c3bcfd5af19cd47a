/*
 * Coroutine body that resets the chat screen when active is true. It sets the view model's handler
 * state to 0, then either focuses the input when history is already loaded or launches
 * LoadGuideCoroutine when it is empty, and finally calls onDone. With active false it does nothing
 * and onDone is not called.
 */
package app.chat2;

import callbacks.ClickHandler;
import callbacks.SuspendFunction2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import helpers.ComposeExtensions;
import kotlinx.coroutines.CoroutineScope;
import suspending.ContinuationImpl;

import java.util.List;

public final class ResetSessionLambda extends ContinuationImpl implements SuspendFunction2 {

    /**
     * Checked once when the body runs; false skips the reset and the callback.
     */
    public final boolean active;
    public final ChatViewModel viewModel;
    public final ClickHandler onDone;

    public ResetSessionLambda(boolean active, ChatViewModel chatViewModel, ClickHandler clickHandler, Continuation continuation) {
        super(2, continuation);
        this.active = active;
        this.viewModel = chatViewModel;
        this.onDone = clickHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance per call carries the same flag, view model and callback with the new
        // continuation.
        ResetSessionLambda lambda = (ResetSessionLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetSessionLambda(this.active, this.viewModel, this.onDone, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        androidx.lifecycle.m0_2.p0(obj);
        if (this.active) {
            ChatViewModel chatViewModel = this.viewModel;
            chatViewModel.handler.setValue(0);
            // Non-empty history focuses the input; empty history loads the guide instead and
            // leaves focus unchanged.
            if (true ^ ((List) this.viewModel.historyLoaded.getValue()).isEmpty()) {
                this.viewModel.setInputFocused(true);
            } else {
                ComposeExtensions.v2(androidx.lifecycle.m0_2.i0(this.viewModel), null, 0, new LoadGuideCoroutine(this.viewModel, null), 3);
            }
            // Runs right after the guide coroutine is started, so the guide may still be loading
            // when onDone fires.
            this.onDone.invoke();
        }
        return Unit.INSTANCE;
    }
}
