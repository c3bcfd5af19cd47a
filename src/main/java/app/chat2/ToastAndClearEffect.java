/*
 * Coroutine effect that shows the String held in the captured Compose state as a short toast and
 * then sets the state to the empty string. l copies the effect through q and runs s once with
 * Unit.
 */
package app.chat2;

import android.content.Context;
import android.widget.Toast;

public final class ToastAndClearEffect extends j4.i_2 implements o4.e_2 {
    public final Context context;
    public final androidx.compose.runtime.MutableState state;

    public ToastAndClearEffect(Context context, androidx.compose.runtime.MutableState state, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object l(Object scope, Object completion) {
        ToastAndClearEffect effect = (ToastAndClearEffect) q((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit result = d4.v_2.a;
        effect.s(result);
        return result;
    }

    @Override
    public final kotlin.coroutines.Continuation q(Object value, kotlin.coroutines.Continuation completion) {
        return new ToastAndClearEffect(context, state, completion);
    }

    @Override
    public final Object s(Object result) {
        androidx.lifecycle.m0_2.p0(result);
        androidx.compose.runtime.MutableState state = this.state;
        // There is no emptiness check, so a run while the state is already empty still shows a
        // toast, and a non-String value makes the cast throw ClassCastException.
        String value = (String) state.getValue();
        Toast.makeText(context, value, 0).show();
        state.setValue("");
        return d4.v_2.a;
    }
}
