package app.chat2;

import android.content.Context;

public final class InstallHandlerEffect extends j4.i_2 implements o4.e_2 {
    public final ChatViewModel viewModel;
    public final Context context;

    public InstallHandlerEffect(ChatViewModel viewModel, Context context, h4.e_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Object l(Object scope, Object completion) {
        InstallHandlerEffect effect = (InstallHandlerEffect) q((z4.x_2) scope, (h4.e_2) completion);
        d4.v_2 result = d4.v_2.a;
        effect.s(result);
        return result;
    }

    @Override
    public final h4.e_2 q(Object value, h4.e_2 completion) {
        return new InstallHandlerEffect(viewModel, context, completion);
    }

    @Override
    public final Object s(Object result) {
        androidx.lifecycle.m0_2.p0(result);
        // Each run replaces responseSink with a new handler for this context and drops whatever
        // was set before, so the last run wins.
        ClickActionHandler handler = new ClickActionHandler(context, 1);
        viewModel.responseSink = handler;
        return d4.v_2.a;
    }
}
