/*
 * Coroutine effect that installs a new ClickActionHandler, built from the captured context, as the
 * chat view model's responseSink. l copies the effect through q, runs s with Unit, and returns
 * Unit whatever s gives back.
 */
package app.chat2;

import android.content.Context;

public final class InstallHandlerEffect extends j4.i_2 implements o4.e_2 {
    public final ChatViewModel viewModel;
    public final Context context;

    public InstallHandlerEffect(ChatViewModel viewModel, Context context, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Object l(Object scope, Object completion) {
        InstallHandlerEffect effect = (InstallHandlerEffect) q((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit result = d4.v_2.a;
        effect.s(result);
        return result;
    }

    @Override
    public final kotlin.coroutines.Continuation q(Object value, kotlin.coroutines.Continuation completion) {
        return new InstallHandlerEffect(viewModel, context, completion);
    }

    @Override
    public final Object s(Object result) {
        androidx.lifecycle.m0_2.p0(result);
        ClickActionHandler handler = new ClickActionHandler(context, 1);
        // The assignment replaces any handler set before, so each run leaves the handler built on
        // this run in place.
        viewModel.responseSink = handler;
        return d4.v_2.a;
    }
}
