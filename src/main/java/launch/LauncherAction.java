package launch;

import b.w_2;

import d0.g1_2;
import d0.h3_2;

import kotlin.jvm.functions.Function0;

public final class LauncherAction extends w_2 {
    public final h3_2 holder;

    /**
     * enabled is handed to the superclass unchanged.
     */
    public LauncherAction(boolean enabled, g1_2 holder) {
        super(enabled);
        this.holder = holder;
    }

    /**
     * Reads the current function from holder on each call instead of one captured at construction.
     */
    @Override
    public final void a() {
        ((Function0) this.holder.getValue()).invoke();
    }
}
