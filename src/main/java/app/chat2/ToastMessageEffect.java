package app.chat2;

import android.content.Context;
import android.widget.Toast;

public final class ToastMessageEffect extends j4.i_2 implements o4.e_2 {
    public final ChatViewModel viewModel;
    public final Context context;

    public ToastMessageEffect(ChatViewModel viewModel, Context context, h4.e_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Object l(Object scope, Object completion) {
        ToastMessageEffect effect = (ToastMessageEffect) q((z4.x_2) scope, (h4.e_2) completion);
        d4.v_2 result = d4.v_2.a;
        effect.s(result);
        return result;
    }

    @Override
    public final h4.e_2 q(Object value, h4.e_2 completion) {
        return new ToastMessageEffect(viewModel, context, completion);
    }

    @Override
    public final Object s(Object result) {
        androidx.lifecycle.m0_2.p0(result);
        ChatViewModel viewModel = this.viewModel;
        // The toast shows only when A3 returns false for statusText. The text is then set to
        // empty, so the next run does not toast the same message.
        if (!x4.m_2.A3((String) viewModel.statusText.getValue())) {
            String value = (String) viewModel.statusText.getValue();
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(context, value, 0).show();
            viewModel.setStatusText("");
        }
        return d4.v_2.a;
    }
}
