/*
 * Coroutine effect that writes the captured TabKind into the captured Compose state. l copies the
 * effect through q and runs s once with Unit.
 */
package app.chat2;

public final class StateUpdateEffect extends j4.i_2 implements o4.e_2 {
    public final TabKind source;
    public final androidx.compose.runtime.MutableState target;

    public StateUpdateEffect(TabKind source, androidx.compose.runtime.MutableState target, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.source = source;
        this.target = target;
    }

    @Override
    public final Object l(Object scope, Object completion) {
        StateUpdateEffect effect = (StateUpdateEffect) q((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit result = d4.v_2.a;
        effect.s(result);
        return result;
    }

    @Override
    public final kotlin.coroutines.Continuation q(Object value, kotlin.coroutines.Continuation completion) {
        return new StateUpdateEffect(source, target, completion);
    }

    @Override
    public final Object s(Object result) {
        androidx.lifecycle.m0_2.p0(result);
        // Writing a value equal to the current one is allowed; whether observers react to it
        // depends on the state's own equality policy.
        target.setValue(source);
        return d4.v_2.a;
    }
}
