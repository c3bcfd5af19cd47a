/*
 * A suspend block that, when run, builds a SettingsStartTask for the captured SettingsViewModel
 * and hands it to f4.b_2.v2, then returns the unit value. q builds a fresh instance for each run,
 * and l runs s on that copy.
 */
package app.chat2;

public final class ViewModelLaunchEffect extends j4.i_2 implements o4.e_2 {
    public final SettingsViewModel $viewModel;

    public ViewModelLaunchEffect(SettingsViewModel settingsViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$viewModel = settingsViewModel;
    }

    @Override
    public final Object l(Object scope, Object continuation) {
        ViewModelLaunchEffect viewModelLaunchEffect = (ViewModelLaunchEffect) q((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = d4.v_2.a;
        viewModelLaunchEffect.s(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation q(Object value, kotlin.coroutines.Continuation continuation) {
        return new ViewModelLaunchEffect(this.$viewModel, continuation);
    }

    @Override
    public final Object s(Object result) {
        androidx.lifecycle.m0_2.p0(result);
        SettingsViewModel viewModel = this.$viewModel;
        // The task goes to the scope that androidx.lifecycle.m0_2.i0 returns for the view model,
        // not to the scope this block received as its argument.
        f4.b_2.v2(androidx.lifecycle.m0_2.i0(viewModel), null, 0, new SettingsStartTask(viewModel, null), 3);
        return d4.v_2.a;
    }
}
