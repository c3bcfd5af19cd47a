/*
 * Mutable holder for the activity-result launcher that startEffect sets; dispatchResult launches
 * with the given input and throws IllegalStateException while that launcher is still null.
 */
package launch;

import kotlin.Unit;

public final class LauncherHolder {
    public androidx.activity.result.ActivityResultLauncher launcher;

    public final void dispatchResult(Object obj) {
        androidx.activity.result.ActivityResultLauncher current = this.launcher;
        Unit unit = null;
        if (current != null) {
            current.launch(obj);
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            throw new IllegalStateException("Launcher has not been initialized".toString());
        }
    }
}
