/*
 * Provides a shared one-argument callback that casts its argument to String and then does nothing,
 * returning Unit; a non-String argument makes the cast throw.
 */
package app.chat2;

import d4.Unit;
import o4.Function1;
import p4.Lambda;

public final class IgnoreStringCallback extends Lambda implements Function1 {

    public static final IgnoreStringCallback INSTANCE = new IgnoreStringCallback(1);

    public IgnoreStringCallback(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object event) {
        final String it = (String) event;
        return Unit.INSTANCE;
    }
}
