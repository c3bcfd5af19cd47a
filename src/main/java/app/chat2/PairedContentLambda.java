/*
 * Composable callback that calls f4.b_2.h0 with the captured chat view model, the p0.q_2 state,
 * the composer, flags with the low bit set through d0.s_2.m, and index, in that order. l casts its
 * arguments and goes through render. All branches of each switch make the same call, so variant
 * has no effect.
 */
package app.chat2;

public final class PairedContentLambda extends p4.i_2 implements o4.e_2 {
    public final int variant;
    public final ChatViewModel viewModel;
    public final p0.q_2 state;
    public final int flags;
    public final int index;

    /**
     * index and variant are both ints; swapping them at a call site would compile but change the
     * index sent to h0.
     */
    public PairedContentLambda(ChatViewModel viewModel, p0.q_2 state, int flags, int index, int variant) {
        super(2);
        this.variant = variant;
        this.viewModel = viewModel;
        this.state = state;
        this.flags = flags;
        this.index = index;
    }

    /**
     * The changed argument is ignored, and index is passed last, after the flags, unlike the field
     * order.
     */
    public final void render(d0.m_2 composer, int changed) {
        int variant = this.variant;
        int index = this.index;
        p0.q_2 state = this.state;
        ChatViewModel viewModel = this.viewModel;
        int flags = this.flags;
        switch (variant) {
            case 0:
                f4.b_2.h0(viewModel, state, composer, d0.s_2.m(flags | 1), index);
                return;
            case 1:
                f4.b_2.h0(viewModel, state, composer, d0.s_2.m(flags | 1), index);
                return;
            default:
                f4.b_2.h0(viewModel, state, composer, d0.s_2.m(flags | 1), index);
                return;
        }
    }

    @Override
    public final Object l(Object composerValue, Object changedValue) {
        int variant = this.variant;
        d4.v_2 result = d4.v_2.a;
        switch (variant) {
            case 0:
                render((d0.m_2) composerValue, ((Number) changedValue).intValue());
                return result;
            case 1:
                render((d0.m_2) composerValue, ((Number) changedValue).intValue());
                return result;
            default:
                render((d0.m_2) composerValue, ((Number) changedValue).intValue());
                return result;
        }
    }
}
