package launch;

import d0.h3_2;

import kotlin.jvm.functions.Function1;

public final class DelegatingCallback {
    public final Object delegate;

    public DelegatingCallback(Object delegate) {
        this.delegate = delegate;
    }

    /**
     * Fetches the function from delegate on every dispatch, so the current value is used rather
     * than one captured earlier.
     */
    public final void dispatch(Object obj) {
        ((Function1) ((h3_2) this.delegate).getValue()).invoke(obj);
    }
}
