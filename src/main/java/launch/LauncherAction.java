/*
 * Back-press callback that reads the Function0 from its State on each press and invokes it, so the
 * latest stored handler runs; FlagAction kind 0 toggles whether it is enabled.
 */
package launch;

import androidx.activity.OnBackPressedCallback;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

public final class LauncherAction extends OnBackPressedCallback {
    public final State holder;

    public LauncherAction(boolean enabled, MutableState holder) {
        super(enabled);
        this.holder = holder;
    }

    @Override
    public final void handleOnBackPressed() {
        ((Function0) this.holder.getValue()).invoke();
    }
}
