package effects;

/**
 * R8's group of the app's DisposableEffect results, chosen by kind. Kind 1 (SessionLambda 8) captures
 * nothing and has nothing to release.
 */
public final class DisposeResult implements androidx.compose.runtime.DisposableEffectResult {
    public final int kind;

    public DisposeResult(int kind) {
        this.kind = kind;
    }

    @Override
    public void dispose() {
    }
}
