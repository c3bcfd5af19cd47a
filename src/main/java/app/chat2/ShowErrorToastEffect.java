/*
 * Coroutine effect that shows the settings view model's draftBody as a short toast and then clears
 * it, unless x4.m_2.A3 returns true for the current text. l copies the effect through q and runs s
 * once with Unit.
 */
package app.chat2;

import android.content.Context;
import android.widget.Toast;

public final class ShowErrorToastEffect extends j4.i_2 implements o4.e_2 {
    public final SettingsViewModel viewModel;
    public final Context context;

    public ShowErrorToastEffect(SettingsViewModel viewModel, Context context, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Object l(Object scope, Object completion) {
        ShowErrorToastEffect effect = (ShowErrorToastEffect) q((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit result = d4.v_2.a;
        effect.s(result);
        return result;
    }

    @Override
    public final kotlin.coroutines.Continuation q(Object value, kotlin.coroutines.Continuation completion) {
        return new ShowErrorToastEffect(viewModel, context, completion);
    }

    @Override
    public final Object s(Object result) {
        androidx.lifecycle.m0_2.p0(result);
        SettingsViewModel viewModel = this.viewModel;
        if (!x4.m_2.A3((String) viewModel.draftBody.getValue())) {
            String value = (String) viewModel.draftBody.getValue();
            Toast.makeText(context, value, 0).show();
            // Clearing the draft after the toast consumes the message, so a later run does not
            // show the same text again unless it is set again.
            viewModel.setDraftBody("");
        }
        return d4.v_2.a;
    }
}
