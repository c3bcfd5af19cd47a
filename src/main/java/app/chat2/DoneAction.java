/*
 * Button action for settings that starts one of two coroutines in the settings view model's scope.
 * Mode 0 launches CloseSessionCoroutine and any other mode launches ShutdownTask. Both receive
 * onDone and get it null-checked, so the callback is handed to the coroutine rather than called
 * here.
 */
package app.chat2;

import callbacks.ClickHandler;
import core.Unit;
import helpers.ComposeExtensions;
import lambdas.Lambda;

public final class DoneAction extends Lambda implements ClickHandler {

    public final int mode;
    public final SettingsViewModel repo;
    public final ClickHandler onDone;

    public DoneAction(SettingsViewModel settingsViewModel, ClickHandler clickHandler, int mode) {
        super(0);
        this.mode = mode;
        this.repo = settingsViewModel;
        this.onDone = clickHandler;
    }

    public final void runAction() {
        switch (this.mode) {
            case 0:
                SettingsViewModel settingsViewModel = this.repo;
                ClickHandler onDone = this.onDone;
                settingsViewModel.getClass();
                ComposeExtensions.checkParameter(onDone, "onDone");
                // onDone is given to the coroutine, not invoked here, so any completion signal
                // comes from the coroutine itself.
                ComposeExtensions.launch(androidx.lifecycle.m0_2.i0(settingsViewModel), null, 0, new CloseSessionCoroutine(settingsViewModel, onDone, null), 3);
                break;
            default:
                SettingsViewModel model = this.repo;
                ClickHandler callback = this.onDone;
                model.getClass();
                ComposeExtensions.checkParameter(callback, "onDone");
                ComposeExtensions.launch(androidx.lifecycle.m0_2.i0(model), null, 0, new ShutdownTask(model, callback, null), 3);
                break;
        }
    }

    @Override // callbacks.ClickHandler
    public final Object invoke() {
        // Both branches call runAction, which does the mode dispatch itself.
        switch (this.mode) {
            case 0:
                runAction();
                break;
            default:
                runAction();
                break;
        }
        return Unit.INSTANCE;
    }
}
