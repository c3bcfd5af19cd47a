/*
 * Suspend lambda that, when run, starts three jobs for the captured SettingsViewModel on the scope
 * m0_2.i0 returns for it: SubmitCoroutine, LoadWalletInfoTask and LoadChatStateTask. It returns
 * right after launching them and waits for none, so each job finishes independently of the others.
 */
package app.chat2;

import androidx.lifecycle.m0_2;
import base.Unit;
import coroutine.SuspendLambda;
import function.Function2;
import runtime.Continuation;
import scope.SelectionState;
import util.ComposeExtensions;

public final class RefreshAllJob extends SuspendLambda implements Function2 {
    public final SettingsViewModel $repo;

    public RefreshAllJob(SettingsViewModel settingsViewModel, Continuation continuation) {
        super(2, continuation);
        this.$repo = settingsViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshAllJob) create((SelectionState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The SelectionState argument is dropped; only the view model is copied.
        return new RefreshAllJob(this.$repo, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        m0_2.p0(obj);
        SettingsViewModel settingsViewModel = this.$repo;
        // Throws NullPointerException before any launch if no view model was captured.
        settingsViewModel.getClass();
        ComposeExtensions.launchJob(m0_2.i0(settingsViewModel), null, 0, new SubmitCoroutine(settingsViewModel, null), 3);
        ComposeExtensions.launchJob(m0_2.i0(settingsViewModel), null, 0, new LoadWalletInfoTask(settingsViewModel, null), 3);
        ComposeExtensions.launchJob(m0_2.i0(settingsViewModel), null, 0, new LoadChatStateTask(settingsViewModel, null), 3);
        return Unit.INSTANCE;
    }
}
