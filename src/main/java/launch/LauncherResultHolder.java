/*
 * Y1 delegates to the holder's dispatchResult, so it works only after the holder's launcher is
 * set, while h3 always throws UnsupportedOperationException.
 */
package launch;

public final class LauncherResultHolder extends h4.h_2 {
    public final LauncherHolder launcherHolder;

    public LauncherResultHolder(LauncherHolder launcherHolder) {
        this.launcherHolder = launcherHolder;
    }

    @Override
    public final void Y1(Object obj) {
        this.launcherHolder.dispatchResult(obj);
    }

    @Override
    public final void h3() {
        throw new UnsupportedOperationException("Registration is automatically handled by rememberLauncherForActivityResult");
    }
}
