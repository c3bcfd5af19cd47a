package app.chat2;

/**
 * Effect that starts SettingsStartTask for the settings view model.
 */
public final class ViewModelLaunchEffect extends j4.i_2 implements o4.e_2 {
    public final SettingsViewModel $viewModel;

    public ViewModelLaunchEffect(SettingsViewModel settingsViewModel, h4.e_2 continuation) {
        super(2, continuation);
        this.$viewModel = settingsViewModel;
    }

    @Override
    public final Object l(Object scope, Object continuation) {
        ViewModelLaunchEffect viewModelLaunchEffect = (ViewModelLaunchEffect) q((z4.x_2) scope, (h4.e_2) continuation);
        d4.v_2 unit = d4.v_2.a;
        viewModelLaunchEffect.s(unit);
        return unit;
    }

    @Override
    public final h4.e_2 q(Object value, h4.e_2 continuation) {
        return new ViewModelLaunchEffect(this.$viewModel, continuation);
    }

    @Override
    public final Object s(Object result) {
        androidx.lifecycle.m0_2.p0(result);
        SettingsViewModel viewModel = this.$viewModel;
        // Launched through v2 on the scope from i0(viewModel), not on the effect's own scope. s
        // returns unit right after.
        f4.b_2.v2(androidx.lifecycle.m0_2.i0(viewModel), null, 0, new SettingsStartTask(viewModel, null), 3);
        return d4.v_2.a;
    }
}
