/*
 * Wraps a ChatViewModel and captured change flags in a two-argument composable callback that
 * re-invokes one composable function. l unboxes the change value and calls renderContent, which
 * does not use that value. By variant, renderContent calls MemoryDetailContent (0),
 * renderUsageDialog (1 to 3), f4.b_2.x0 (4) or f4.b_2.g0 (any other value). Each call gets the
 * view model, the composer and the captured flags with bit 0 set through d0.s_2.m.
 */
package app.chat2;

public final class ComposeSlotLambda extends p4.i_2 implements o4.e_2 {
    public final ChatViewModel $viewModel;

    public final int $changedFlags;

    public final int variant;

    /**
     * The variant alone decides the target, so one instance always calls the same function.
     */
    public ComposeSlotLambda(ChatViewModel chatViewModel, int changedFlags, int variant) {
        super(2);
        this.variant = variant;
        this.$viewModel = chatViewModel;
        this.$changedFlags = changedFlags;
    }

    @Override
    public final Object l(Object composer, Object changed) {
        d4.v_2 unit = d4.v_2.a;
        switch (this.variant) {
            case 0:
                renderContent((d0.m_2) composer, ((Number) changed).intValue());
                return unit;
            case 1:
                renderContent((d0.m_2) composer, ((Number) changed).intValue());
                return unit;
            case 2:
                renderContent((d0.m_2) composer, ((Number) changed).intValue());
                return unit;
            case 3:
                renderContent((d0.m_2) composer, ((Number) changed).intValue());
                return unit;
            case 4:
                renderContent((d0.m_2) composer, ((Number) changed).intValue());
                return unit;
            default:
                renderContent((d0.m_2) composer, ((Number) changed).intValue());
                return unit;
        }
    }

    public final void renderContent(d0.m_2 composer, int changed) {
        switch (this.variant) {
            case 0:
                ChatDialogsKt.MemoryDetailContent(this.$viewModel, composer, d0.s_2.m(this.$changedFlags | 1));
                return;
            case 1:
                ChatDialogsKt.renderUsageDialog(this.$viewModel, composer, d0.s_2.m(this.$changedFlags | 1));
                return;
            case 2:
                ChatDialogsKt.renderUsageDialog(this.$viewModel, composer, d0.s_2.m(this.$changedFlags | 1));
                return;
            case 3:
                ChatDialogsKt.renderUsageDialog(this.$viewModel, composer, d0.s_2.m(this.$changedFlags | 1));
                return;
            case 4:
                f4.b_2.x0(this.$viewModel, composer, d0.s_2.m(this.$changedFlags | 1));
                return;
            default:
                f4.b_2.g0(this.$viewModel, composer, d0.s_2.m(this.$changedFlags | 1));
                return;
        }
    }
}
