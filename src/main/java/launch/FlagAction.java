/*
 * Wraps a target and a boolean in a no-argument Function0 whose invoke runs perform(). The kind
 * picks the effect: enable or disable a back callback, call a function with the negated flag,
 * clear or request focus on a view, or collapse the sidebar when the flag is false.
 */
package launch;

import android.view.View;

import androidx.activity.OnBackPressedCallback;

import app.chat2.ChatViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FlagAction extends Lambda implements Function0 {
    public final int kind;
    public final Object target;
    public final boolean $allow;

    /**
     * The two constructors differ only in argument order; both fill the same three fields.
     */
    public FlagAction(Object target, boolean allow, int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
        this.$allow = allow;
    }

    public FlagAction(boolean allow, Object target, int kind) {
        super(0);
        this.kind = kind;
        this.$allow = allow;
        this.target = target;
    }

    public final void perform() {
        int kind = this.kind;
        Object target = this.target;
        boolean allow = this.$allow;
        switch (kind) {
            case 0:
                {
                    OnBackPressedCallback callback = (LauncherAction) target;
                    callback.setEnabled(allow);
                    return;
                }
            case 1:
                {
                    ((Function1) target).invoke(!allow);
                    return;
                }
            case 2:
                {
                    View view = (View) target;
                    if (allow) {
                        view.clearFocus();
                    } else {
                        view.requestFocus();
                    }
                    return;
                }
            default:
                // Any kind above 2 lands here; allow true does nothing and never expands the
                // sidebar.
                if (!allow) {
                    ((ChatViewModel) target).setSidebarCollapsed(true);
                }
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                perform();
                return unit;
            case 1:
                perform();
                return unit;
            case 2:
                perform();
                return unit;
            default:
                perform();
                return unit;
        }
    }
}
