/*
 * Bundles one disposal step into an n0_2 whose a() method runs the branch picked by kind.
 * ComposeLambda.startEffect returns these with kind 0 and kind 7 to undo the setup it has just
 * done. Each branch casts target to the type it expects, so pairing a kind with the wrong target
 * throws ClassCastException only when a() runs.
 */
package launch;

import androidx.lifecycle.m0_2;

import app.chat2.ActionDispatcher;

import d0.n0_2;

import g2.p_2;
import g2.r_2;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;

import l1.w1_2;
import l1.x3_2;

import u.e0_2;
import u.t_2;

import z.v0_2;

public final class ActionRunnable implements n0_2 {
    /**
     * Picks the branch in a(): kinds 0 to 7 each have a case, and any other value treats target as
     * a String id.
     */
    public final int kind;
    public final Object target;

    public ActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a() {
        int kind = this.kind;
        Unit unit = null;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    // Kind 0 unregisters the launcher that startEffect stored in the holder; a
                    // holder whose launcher was never set throws instead of doing nothing.
                    androidx.activity.result.ActivityResultLauncher launcher = ((LauncherHolder) target).launcher;
                    if (launcher != null) {
                        launcher.unregister();
                        unit = Unit.INSTANCE;
                    }
                    if (unit == null) {
                        throw new IllegalStateException("Launcher has not been initialized".toString());
                    }
                    return;
                }
            case 1:
                // remove() cancels each of the callback's cancellables (a private list there).
                ((LauncherAction) target).remove();
                return;
            case 2:
                ((t_2) target).d = null;
                return;
            case 3:
                {
                    e0_2 queue = (e0_2) target;
                    // The count is read once before the loop, so b() runs exactly that many times
                    // even if b() changes what f() would report.
                    int count = queue.d.f();
                    for (int index = 0; index < count; index++) {
                        queue.b();
                    }
                    return;
                }
            case 4:
                ((v0_2) target).l();
                return;
            case 5:
                {
                    ((w1_2) target).a.c();
                    return;
                }
            case 6:
                {
                    r_2 dialog = (r_2) target;
                    dialog.dismiss();
                    p_2 layout = dialog.n;
                    x3_2 composition = layout.j;
                    // The composition is disposed only when present, and j is cleared afterwards
                    // so a repeated call finds null and skips disposal.
                    if (composition != null) {
                        composition.a();
                    }
                    layout.j = null;
                    layout.requestLayout();
                    return;
                }
            case 7:
                {
                    g2.t_2 popup = (g2.t_2) target;
                    x3_2 composition = popup.j;
                    if (composition != null) {
                        composition.a();
                    }
                    popup.j = null;
                    popup.requestLayout();
                    m0_2.o0(popup, null);
                    // Kind 7 reverses startEffect's popup case: after disposing the content it
                    // removes the popup from the same window manager it was added to there.
                    popup.u.removeViewImmediate(popup);
                    return;
                }
            default:
                {
                    ActionDispatcher instance = ActionDispatcher.INSTANCE;
                    String id = (String) target;
                    ActionDispatcher.channelMap.remove(id);
                    return;
                }
        }
    }
}
