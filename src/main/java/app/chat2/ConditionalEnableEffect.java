/*
 * Coroutine effect that collapses the chat sidebar when enabled is false. l builds a fresh copy
 * through q and runs s with Unit; when enabled is true nothing changes.
 */
package app.chat2;

public final class ConditionalEnableEffect extends j4.i_2 implements o4.e_2 {
    public final boolean enabled;
    public final ChatViewModel viewModel;

    public ConditionalEnableEffect(boolean enabled, ChatViewModel viewModel, h4.e_2 completion) {
        super(2, completion);
        this.enabled = enabled;
        this.viewModel = viewModel;
    }

    @Override
    public final Object l(Object scope, Object completion) {
        ConditionalEnableEffect effect = (ConditionalEnableEffect) q((z4.x_2) scope, (h4.e_2) completion);
        d4.v_2 result = d4.v_2.a;
        effect.s(result);
        return result;
    }

    @Override
    public final h4.e_2 q(Object value, h4.e_2 completion) {
        return new ConditionalEnableEffect(enabled, viewModel, completion);
    }

    @Override
    public final Object s(Object result) {
        androidx.lifecycle.m0_2.p0(result);
        if (!enabled) {
            ChatViewModel viewModel = this.viewModel;
            // Reading first means a run that finds the sidebar already collapsed makes no write at
            // all.
            if (!viewModel.getSidebarCollapsed()) {
                viewModel.setSidebarCollapsed(true);
            }
        }
        return d4.v_2.a;
    }
}
