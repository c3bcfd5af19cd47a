/*
 * Provides a callback that renders a screen for viewModel and context with back and login
 * callbacks, passing them to m0_2.a for classId 0 and to m0_2.f for any other id.
 */
package app.chat2;

import android.content.Context;
import androidx.lifecycle.m0_2;
import d0.Composer;
import d0.s_2;
import d4.Unit;
import o4.Function0;
import o4.Function2;
import p4.Lambda;

public final class ScreenContentRenderer extends Lambda implements Function2 {
    public final int classId;
    public final AppViewModel viewModel;
    public final Context context;
    public final Function0 onBack;
    public final Function0 onOpenLogin;
    public final int changed;

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.classId) {
            case 0:
                this.renderContent((Composer) object, ((Number) object2).intValue());
                return Unit.INSTANCE;
            default:
                this.renderContent((Composer) object, ((Number) object2).intValue());
                return Unit.INSTANCE;
        }
    }

    /**
     * changed2 becomes the flags reused on every call; i5 picks the branch.
     */
    public ScreenContentRenderer(AppViewModel viewModel, Context context, Function0 clickHandler, Function0 clickHandler2, int changed2, int i5) {
        super(2);
        this.classId = i5;
        this.viewModel = viewModel;
        this.context = context;
        this.onBack = clickHandler;
        this.onOpenLogin = clickHandler2;
        this.changed = changed2;
    }

    public final void renderContent(Composer composer, int i2) {
        switch (this.classId) {
            case 0:
                // The int passed in is ignored; the change flags come from the value captured at
                // construction, with bit 1 set, and go through s_2.updateChangedFlags.
                m0_2.a(this.viewModel, this.context, this.onBack, this.onOpenLogin, composer, s_2.updateChangedFlags(this.changed | 1));
                break;
            default:
                m0_2.f(this.viewModel, this.context, this.onBack, this.onOpenLogin, composer, s_2.updateChangedFlags(this.changed | 1));
                break;
        }
    }
}
