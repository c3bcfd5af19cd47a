/*
 * Forwards each result to whichever Function1 the wrapped State holds at dispatch time, so
 * replacing that function needs no re-registration.
 */
package launch;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;

public final class DelegatingCallback {
    public final Object delegate;

    public DelegatingCallback(Object delegate) {
        this.delegate = delegate;
    }

    public final void dispatch(Object obj) {
        ((Function1) ((State) this.delegate).getValue()).invoke(obj);
    }
}
