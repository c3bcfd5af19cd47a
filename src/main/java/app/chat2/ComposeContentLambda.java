/*
 * Deferred composable call that re-enters ScrollStatePanels.GridStatePanel with the arguments
 * captured at construction, once given a composer and a changed value. l unpacks the two generic
 * arguments and hands them to invokeImpl, which makes the call. Both branches of each $id switch
 * do the same thing, so the selector does not change behaviour.
 */
package app.chat2;

public final class ComposeContentLambda extends p4.i_2 implements o4.e_2 {

    public final int $id;
    public final t.l0_2 viewModel;
    public final int error0;
    public final long userMessage0;
    public final p0.q_2 error1;
    public final int chatMessages0;
    public final int currentScreen0;

    public ComposeContentLambda(t.l0_2 viewModel, int error0, long userMessage0, p0.q_2 error1, int chatMessages0, int currentScreen0, int unreadCount0) {
        super(2);
        // The last constructor argument becomes the $id selector rather than a panel argument.
        this.$id = unreadCount0;
        this.viewModel = viewModel;
        this.error0 = error0;
        this.userMessage0 = userMessage0;
        this.error1 = error1;
        this.chatMessages0 = chatMessages0;
        this.currentScreen0 = currentScreen0;
    }

    public final void invokeImpl(d0.m_2 composer, int n) {
        switch (this.$id) {
            case 0:
                // The incoming n is not used; the captured chatMessages0 with its lowest bit set
                // is passed through d0.s_2.m instead.
                ScrollStatePanels.GridStatePanel(this.viewModel, this.error0, this.userMessage0, this.error1, composer, d0.s_2.m(this.chatMessages0 | 1), this.currentScreen0);
                return;
            default:
                ScrollStatePanels.GridStatePanel(this.viewModel, this.error0, this.userMessage0, this.error1, composer, d0.s_2.m(this.chatMessages0 | 1), this.currentScreen0);
                return;
        }
    }

    @Override
    public final Object l(Object composer, Object changed) {
        d4.v_2 unit = d4.v_2.a;
        switch (this.$id) {
            case 0:
                invokeImpl((d0.m_2) composer, ((Number) changed).intValue());
                return unit;
            default:
                invokeImpl((d0.m_2) composer, ((Number) changed).intValue());
                return unit;
        }
    }
}
