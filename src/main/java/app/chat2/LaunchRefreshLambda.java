/*
 * Coroutine body that hands a new GuideLoadJob for the captured ChatViewModel to f4.b_2.v2,
 * together with androidx.lifecycle.m0_2.i0(viewModel). l recreates the instance with the given
 * continuation through q, runs s once and returns Unit without waiting for that job.
 */
package app.chat2;

public final class LaunchRefreshLambda extends j4.i_2 implements o4.e_2 {
    public final ChatViewModel viewModel;

    public LaunchRefreshLambda(ChatViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object l(Object scope, Object continuation) {
        LaunchRefreshLambda lambda = (LaunchRefreshLambda) q((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = d4.v_2.a;
        // Whatever s returns is discarded, so l always returns Unit.
        lambda.s(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation q(Object value, kotlin.coroutines.Continuation continuation) {
        return new LaunchRefreshLambda(viewModel, continuation);
    }

    @Override
    public final Object s(Object result) {
        androidx.lifecycle.m0_2.p0(result);
        ChatViewModel viewModel = this.viewModel;
        viewModel.getClass();
        f4.b_2.v2(androidx.lifecycle.m0_2.i0(viewModel), null, 0, new GuideLoadJob(viewModel, null), 3);
        return d4.v_2.a;
    }
}
