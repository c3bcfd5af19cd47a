/*
 * Deferred composable call that renders ChatDialogsKt.TypingIndicator with a captured flag and two
 * captured ints whenever it is invoked with a composer.
 */
package app.chat2;

public final class PaddedContentLambda extends p4.i_2 implements o4.e_2 {

    public final boolean view0;
    public final int userMessage0;
    public final int currentScreen0;

    public PaddedContentLambda(int userMessage0, int currentScreen0, boolean view0) {
        super(2);
        this.view0 = view0;
        this.userMessage0 = userMessage0;
        this.currentScreen0 = currentScreen0;
    }

    @Override
    public final Object l(Object composer, Object changed) {
        androidx.compose.runtime.Composer n = (androidx.compose.runtime.Composer) composer;
        ((Number) changed).intValue();
        // The changed argument is ignored; the captured userMessage0 with its lowest bit set goes
        // through d0.s_2.m to make the flags.
        int flags = d0.s_2.m(this.userMessage0 | 1);
        ChatDialogsKt.TypingIndicator(this.view0, n, flags, this.currentScreen0);
        return d4.v_2.a;
    }
}
