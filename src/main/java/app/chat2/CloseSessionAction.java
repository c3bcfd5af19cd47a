/*
 * Click action with two behaviours chosen by mode. Mode 0 hides the more-menu; any other mode
 * launches GreetingCoroutine in the view model's scope. Both then call onDone.
 */
package app.chat2;

import callbacks.ClickHandler;
import core.Unit;
import helpers.ComposeExtensions;
import lambdas.Lambda;

public final class CloseSessionAction extends Lambda implements ClickHandler {

    public final int mode;
    public final ChatViewModel viewModel;
    public final ClickHandler onDone;

    public CloseSessionAction(ChatViewModel chatViewModel, ClickHandler clickHandler, int mode) {
        super(0);
        this.mode = mode;
        this.viewModel = chatViewModel;
        this.onDone = clickHandler;
    }

    @Override // callbacks.ClickHandler
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                ChatViewModel chatViewModel = this.viewModel;
                chatViewModel.setShowMoreMenu(false);
                // Called after the menu flag is cleared, so onDone sees the menu already closed.
                this.onDone.invoke();
                return Unit.INSTANCE;
            default:
                ChatViewModel model = this.viewModel;
                model.getClass();
                ComposeExtensions.launch(androidx.lifecycle.m0_2.i0(model), null, 0, new GreetingCoroutine(model, null), 3);
                // Called right after the launch call returns; onDone is not passed to the
                // coroutine, so it does not wait for the greeting.
                this.onDone.invoke();
                return Unit.INSTANCE;
        }
    }
}
