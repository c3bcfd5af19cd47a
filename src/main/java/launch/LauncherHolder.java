package launch;

import kotlin.Unit;

public final class LauncherHolder {
    public h4.h_2 launcher;

    /**
     * Throws IllegalStateException while launcher is still null, that is, before registration has
     * assigned it.
     */
    public final void dispatchResult(Object obj) {
        h4.h_2 current = this.launcher;
        Unit unit = null;
        if (current != null) {
            current.Y1(obj);
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            throw new IllegalStateException("Launcher has not been initialized".toString());
        }
    }
}
