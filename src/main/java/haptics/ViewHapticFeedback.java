/*
 * Maps an integer haptic kind to a View.performHapticFeedback call on the view passed to the
 * constructor.
 */
package haptics;

import android.view.View;

import extensions.ComposeExtensions;

public final class ViewHapticFeedback implements HapticPerformer {
    public final View view;

    public ViewHapticFeedback(View view) {
        this.view = view;
    }

    @Override // haptics.HapticPerformer
    public final void performHaptic(int i) {
        // Kind 0 sends constant 0 and kind HAPTIC_KIND sends 9; any other kind does nothing.
        if (i == 0) {
            this.view.performHapticFeedback(0);
        } else if (i == ComposeExtensions.HAPTIC_KIND) {
            this.view.performHapticFeedback(9);
        }
    }
}
