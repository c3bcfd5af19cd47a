/*
 * A suspend block that shows the text from a mutable state holder as a Toast and then sets that
 * holder to the empty string. q builds a fresh instance for each run, and l runs s on it with the
 * unit value.
 */
package app.chat2;

import android.content.Context;
import android.widget.Toast;

public final class ToastClearEffect extends j4.i_2 implements o4.e_2 {
    public final Context $context;

    public final d0.g1_2 $messageState;

    public ToastClearEffect(Context context, d0.g1_2 messageState, h4.e_2 continuation) {
        super(2, continuation);
        this.$context = context;
        this.$messageState = messageState;
    }

    @Override
    public final Object l(Object scope, Object continuation) {
        ToastClearEffect toastClearEffect = (ToastClearEffect) q((z4.x_2) scope, (h4.e_2) continuation);
        d4.v_2 unit = d4.v_2.a;
        toastClearEffect.s(unit);
        return unit;
    }

    @Override
    public final h4.e_2 q(Object value, h4.e_2 continuation) {
        return new ToastClearEffect(this.$context, this.$messageState, continuation);
    }

    @Override
    public final Object s(Object result) {
        androidx.lifecycle.m0_2.p0(result);
        String message = (String) this.$messageState.getValue();
        // A duration of 0 is Toast.LENGTH_SHORT. The message is read before the holder is cleared,
        // so the toast still shows the old text.
        Toast.makeText(this.$context, message, 0).show();
        this.$messageState.setValue("");
        return d4.v_2.a;
    }
}
