/*
 * Provides a shared two-argument callback that casts both arguments to String and otherwise does
 * nothing, returning Unit; if either argument is not a String, the call throws.
 */
package app.chat2;

import d4.Unit;
import o4.Function2;
import p4.Lambda;

public final class IgnoreTwoStringsCallback extends Lambda implements Function2 {

    public static final IgnoreTwoStringsCallback INSTANCE = new IgnoreTwoStringsCallback(2);

    public IgnoreTwoStringsCallback(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        String it = (String) p1;
        String it2 = (String) p2;
        return Unit.INSTANCE;
    }
}
