/*
 * Coroutine effect that builds a list with androidx.lifecycle.m0_2.S from the captured context and
 * stores it in the captured Compose state. l copies the effect through q and runs s once with
 * Unit.
 */
package app.chat2;

import android.content.Context;

import java.util.ArrayList;

public final class LoadFilesEffect extends j4.i_2 implements o4.e_2 {
    public final Context context;
    public final androidx.compose.runtime.MutableState state;

    public LoadFilesEffect(Context context, androidx.compose.runtime.MutableState state, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object l(Object scope, Object completion) {
        LoadFilesEffect effect = (LoadFilesEffect) q((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit result = d4.v_2.a;
        effect.s(result);
        return result;
    }

    @Override
    public final kotlin.coroutines.Continuation q(Object value, kotlin.coroutines.Continuation completion) {
        return new LoadFilesEffect(context, state, completion);
    }

    @Override
    public final Object s(Object result) {
        androidx.lifecycle.m0_2.p0(result);
        ArrayList list = androidx.lifecycle.m0_2.S(context);
        // Each run replaces the whole list, so observers of state see a newly built ArrayList
        // rather than changes to the old one.
        state.setValue(list);
        return d4.v_2.a;
    }
}
