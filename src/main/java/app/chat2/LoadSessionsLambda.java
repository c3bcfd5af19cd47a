/*
 * Coroutine body that, once run, asks the chat view model to refresh unless its sidebar is
 * collapsed.
 */
package app.chat2;

public final class LoadSessionsLambda extends j4.i_2 implements o4.e_2 {

    public final ChatViewModel viewModel;

    public LoadSessionsLambda(ChatViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        // A fresh instance bound to the given continuation is created through q and run at once
        // with Unit as its resume value.
        LoadSessionsLambda loadSessionsLambda = (LoadSessionsLambda) q((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = d4.v_2.a;
        loadSessionsLambda.s(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation q(Object obj, kotlin.coroutines.Continuation continuation) {
        return new LoadSessionsLambda(this.viewModel, continuation);
    }

    @Override
    public final Object s(Object obj) {
        androidx.lifecycle.m0_2.p0(obj);
        ChatViewModel chatViewModel = this.viewModel;
        // When the sidebar is collapsed nothing is reloaded.
        if (!chatViewModel.getSidebarCollapsed()) {
            chatViewModel.refresh();
        }
        return d4.v_2.a;
    }
}
