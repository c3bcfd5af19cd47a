/*
 * A suspend block that calls a() on the captured focus requester when the view model's
 * refreshCounter is above zero. q builds a fresh copy for each run and stores the scope it
 * receives in L$0. l goes through q and then runs s with the unit value. Any Throwable from a() is
 * handed to androidx.lifecycle.m0_2.b0 and does not escape.
 */
package app.chat2;

public final class RetryInvoker extends j4.i_2 implements o4.e_2 {
    public Object L$0;
    public final ChatViewModel $viewModel;
    public final t0.k_2 $focusRequester;

    public RetryInvoker(ChatViewModel chatViewModel, t0.k_2 focusRequester, h4.e_2 continuation) {
        super(2, continuation);
        this.$viewModel = chatViewModel;
        this.$focusRequester = focusRequester;
    }

    @Override
    public final Object l(Object scope, Object continuation) {
        RetryInvoker retryInvoker = (RetryInvoker) q((z4.x_2) scope, (h4.e_2) continuation);
        d4.v_2 unit = d4.v_2.a;
        retryInvoker.s(unit);
        return unit;
    }

    @Override
    public final h4.e_2 q(Object value, h4.e_2 continuation) {
        RetryInvoker retryInvoker = new RetryInvoker(this.$viewModel, this.$focusRequester, continuation);
        // The scope is kept in L$0 so that s can read it back on the new copy.
        retryInvoker.L$0 = value;
        return retryInvoker;
    }

    @Override
    public final Object s(Object result) {
        androidx.lifecycle.m0_2.p0(result);
        z4.x_2 scope = (z4.x_2) this.L$0;
        // When the counter is 0 or below, the block just completes without touching the focus
        // requester.
        if (((Number) this.$viewModel.refreshCounter.getValue()).intValue() > 0) {
            t0.k_2 focusRequester = this.$focusRequester;
            // Failures are swallowed; the error only becomes a failure result.
            try {
                focusRequester.a();
            } catch (Throwable e) {
                androidx.lifecycle.m0_2.b0(e);
            }
        }
        return d4.v_2.a;
    }
}
