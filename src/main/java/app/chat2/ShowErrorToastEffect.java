package app.chat2;

import android.content.Context;
import android.widget.Toast;

public final class ShowErrorToastEffect extends j4.i_2 implements o4.e_2 {
    public final SettingsViewModel viewModel;
    public final Context context;

    public ShowErrorToastEffect(SettingsViewModel viewModel, Context context, h4.e_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Object l(Object scope, Object completion) {
        ShowErrorToastEffect effect = (ShowErrorToastEffect) q((z4.x_2) scope, (h4.e_2) completion);
        d4.v_2 result = d4.v_2.a;
        effect.s(result);
        return result;
    }

    @Override
    public final h4.e_2 q(Object value, h4.e_2 completion) {
        return new ShowErrorToastEffect(viewModel, context, completion);
    }

    @Override
    public final Object s(Object result) {
        androidx.lifecycle.m0_2.p0(result);
        SettingsViewModel viewModel = this.viewModel;
        // Shows draftBody only when A3 returns false for it, then resets it to empty so the next
        // run does not repeat the toast. Duration 0 is Toast.LENGTH_SHORT.
        if (!x4.m_2.A3((String) viewModel.draftBody.getValue())) {
            String value = (String) viewModel.draftBody.getValue();
            Toast.makeText(context, value, 0).show();
            viewModel.setDraftBody("");
        }
        return d4.v_2.a;
    }
}
