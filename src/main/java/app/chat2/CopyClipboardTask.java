/*
 * Hands the view model's pending reply text to TextShareHelper.shareText with the captured context
 * and then clears it, as a suspend lambda started through invoke.
 */
package app.chat2;

import android.content.Context;
import androidx.lifecycle.m0_2;
import base.Unit;
import coroutine.SuspendLambda;
import function.Function2;
import runtime.Continuation;
import scope.SelectionState;

public final class CopyClipboardTask extends SuspendLambda implements Function2 {
    public final ChatViewModel viewModel;
    public final Context context;

    public CopyClipboardTask(ChatViewModel chatViewModel, Context context, Continuation continuation) {
        super(2, continuation);
        this.viewModel = chatViewModel;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh task through create and runs it; the SelectionState argument is
        // cast but not kept.
        return ((CopyClipboardTask) create((SelectionState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CopyClipboardTask(this.viewModel, this.context, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        m0_2.p0(obj);
        ChatViewModel chatViewModel = this.viewModel;
        String str = (String) chatViewModel.pendingReply.getValue();
        // With no pending reply, nothing is shared and the state is left null.
        if (str != null) {
            TextShareHelper.shareText(this.context, str);
            // Cleared only after sharing, so a later run does not share the same text again.
            chatViewModel.pendingReply.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
