/*
 * No-argument callback applying one settings change, held as a string, to SettingsViewModel,
 * chosen by $id: 0 switches the model through a coroutine, 1 stores the theme, and any other value
 * stores the wallpaper fit. The theme and fit cases update view-model state first and then persist
 * the same string in CloudPreferences.
 */
package app.chat2;

import app.chat3.CloudPreferences;

public final class SettingUpdateLambda extends p4.i_2
        implements o4.a_2 {

    public final int $id;
    public final SettingsViewModel viewModel;
    public final String chatMessages0;

    public SettingUpdateLambda(SettingsViewModel viewModel, String chatMessages0, int unreadCount0) {
        super(0);
        this.$id = unreadCount0;
        this.viewModel = viewModel;
        this.chatMessages0 = chatMessages0;
    }

    public final void invokeImpl() {
        switch (this.$id) {
            case 0:
                SettingsViewModel settingsViewModel = this.viewModel;
                String string = this.chatMessages0;
                settingsViewModel.getClass();
                f4.b_2.t1(string, "m");
                // The coroutine is built only when f4.b_2.c1 does not return true for statusHint's
                // current value and the string; otherwise this case does nothing.
                if (!f4.b_2.c1(settingsViewModel.statusHint.getValue(), string)) {
                    f4.b_2.v2(androidx.lifecycle.m0_2.i0(settingsViewModel), null, 0, new SwitchModelCoroutine(settingsViewModel, string, null), 3);
                }
                return;
            case 1:
                SettingsViewModel settingsViewModel2 = this.viewModel;
                String string2 = this.chatMessages0;
                settingsViewModel2.getClass();
                f4.b_2.t1(string2, "t");
                // The new theme goes into the accountEmail state and is then saved under the theme
                // key.
                settingsViewModel2.accountEmail.setValue(string2);
                CloudPreferences cloudPreferences = settingsViewModel2.prefs;
                cloudPreferences.getClass();
                // apply updates the in-memory preferences at once and writes the disk copy
                // asynchronously, so this returns without waiting for storage.
                cloudPreferences.prefs.edit().putString("theme", string2).apply();
                return;
            default:
                SettingsViewModel settingsViewModel3 = this.viewModel;
                String string3 = this.chatMessages0;
                settingsViewModel3.getClass();
                f4.b_2.t1(string3, "f");
                settingsViewModel3.wallpaperFit.setValue(string3);
                CloudPreferences cloudPreferences2 = settingsViewModel3.prefs;
                cloudPreferences2.getClass();
                // Same order as the theme case: the wallpaperFit state is set first, then the
                // string is saved under the wallpaper_fit key.
                cloudPreferences2.prefs.edit().putString("wallpaper_fit", string3).apply();
                return;
        }
    }

    @Override
    public final Object c() {
        kotlin.Unit unit = d4.v_2.a;
        switch (this.$id) {
            case 0:
                invokeImpl();
                return unit;
            case 1:
                invokeImpl();
                return unit;
            default:
                invokeImpl();
                return unit;
        }
    }
}
