/*
 * Coroutine effect that shows the chat view model's status text as a short toast and then resets
 * it to the empty string. Both steps are skipped when x4.m_2.A3 returns true for the text. l
 * copies the effect through q and runs s once with Unit.
 */
package app.chat2;

import android.content.Context;
import android.widget.Toast;

public final class ToastMessageEffect extends j4.i_2 implements o4.e_2 {
    public final ChatViewModel viewModel;
    public final Context context;

    public ToastMessageEffect(ChatViewModel viewModel, Context context, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Object l(Object scope, Object completion) {
        ToastMessageEffect effect = (ToastMessageEffect) q((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit result = d4.v_2.a;
        effect.s(result);
        return result;
    }

    @Override
    public final kotlin.coroutines.Continuation q(Object value, kotlin.coroutines.Continuation completion) {
        return new ToastMessageEffect(viewModel, context, completion);
    }

    @Override
    public final Object s(Object result) {
        androidx.lifecycle.m0_2.p0(result);
        ChatViewModel viewModel = this.viewModel;
        if (!x4.m_2.A3(viewModel.getStatusText())) {
            String value = viewModel.getStatusText();
            Toast.makeText(context, value, 0).show();
            // Resetting after the toast consumes the status, so a later run only shows text set in
            // the meantime.
            viewModel.setStatusText("");
        }
        return d4.v_2.a;
    }
}
