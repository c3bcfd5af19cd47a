/*
 * Captures every argument of one f4.b_2.L call so that call can be replayed as a two-argument
 * composable callback. The captured arguments are the view model, an item, three zero-argument
 * callbacks with two booleans, and a dismiss handler. l supplies only the new composer. The
 * captured changed flags go on with bit 0 set, and the default mask goes on unchanged.
 */
package app.chat2;

public final class ContentLambda extends p4.i_2 implements o4.e_2 {
    public final int $$changed;

    /**
     * This mask is passed as the last argument of f4.b_2.L exactly as given, unlike $$changed,
     * which gets bit 0 set.
     */
    public final int $$default;

    public final y3.r_2 $item;

    public final o4.a_2 $onCancel;

    public final boolean $showCancel;

    public final o4.a_2 $onConfirm;

    public final boolean $showConfirm;

    public final o4.a_2 $onConfirmClick;

    public final o4.c_2 $onDismissRequest;

    public final ChatViewModel $viewModel;

    public ContentLambda(ChatViewModel chatViewModel, y3.r_2 item, o4.a_2 onCancel, boolean showCancel, o4.a_2 onConfirm, boolean showConfirm, o4.a_2 onConfirmClick, o4.c_2 onDismissRequest, int changed, int defaultFlags) {
        super(2);
        this.$viewModel = chatViewModel;
        this.$item = item;
        this.$onCancel = onCancel;
        this.$showCancel = showCancel;
        this.$onConfirm = onConfirm;
        this.$showConfirm = showConfirm;
        this.$onConfirmClick = onConfirmClick;
        this.$onDismissRequest = onDismissRequest;
        this.$$changed = changed;
        this.$$default = defaultFlags;
    }

    @Override
    public final Object l(Object composer, Object changed) {
        ((Number) changed).intValue();
        f4.b_2.L(this.$viewModel, this.$item, this.$onCancel, this.$showCancel, this.$onConfirm, this.$showConfirm, this.$onConfirmClick, this.$onDismissRequest, (d0.m_2) composer, d0.s_2.m(this.$$changed | 1), this.$$default);
        return d4.v_2.a;
    }
}
