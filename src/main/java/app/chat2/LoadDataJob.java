/*
 * Suspend lambda that, when run, starts LoadWalletInfo for the captured SettingsViewModel on the
 * scope m0_2.i0 returns for it, and finishes at once without waiting for that job.
 */
package app.chat2;

import androidx.lifecycle.m0_2;
import base.Unit;
import coroutine.SuspendLambda;
import function.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import util.ComposeExtensions;

public final class LoadDataJob extends SuspendLambda implements Function2 {
    public final SettingsViewModel $viewModel;

    public LoadDataJob(SettingsViewModel settingsViewModel, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = settingsViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadDataJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored; only the view model is carried into the new copy.
        return new LoadDataJob(this.$viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        m0_2.p0(obj);
        SettingsViewModel settingsViewModel = this.$viewModel;
        // Throws NullPointerException here if no view model was captured.
        settingsViewModel.getClass();
        ComposeExtensions.launchJob(m0_2.i0(settingsViewModel), null, 0, new LoadWalletInfo(settingsViewModel, null), 3);
        return Unit.INSTANCE;
    }
}
