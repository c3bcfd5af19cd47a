/*
 * Deferred composable call that renders ChatDialogsKt.renderItemList from a captured map, a
 * string, three longs and a two-argument callback when invoked with a composer.
 */
package app.chat2;

import java.util.Map;

public final class SettingsParamsLambda extends p4.i_2 implements o4.e_2 {

    public final Map chatMessages0;
    public final String error0;
    public final long userMessage0;
    public final long error1;
    public final long currentScreen0;
    public final o4.e_2 unreadCount0;
    public final int retryPayment0;

    public SettingsParamsLambda(Map chatMessages0, String error0, long userMessage0, long error1, long currentScreen0, o4.e_2 unreadCount0, int retryPayment0) {
        super(2);
        this.chatMessages0 = chatMessages0;
        this.error0 = error0;
        this.userMessage0 = userMessage0;
        this.error1 = error1;
        this.currentScreen0 = currentScreen0;
        this.unreadCount0 = unreadCount0;
        this.retryPayment0 = retryPayment0;
    }

    @Override
    public final Object l(Object composer, Object changed) {
        d0.m_2 n = (d0.m_2) composer;
        ((Number) changed).intValue();
        // The changed argument is ignored; the flags come from the captured retryPayment0 with its
        // lowest bit set, run through d0.s_2.m, and go last after the composer.
        ChatDialogsKt.renderItemList(this.chatMessages0, this.error0, this.userMessage0, this.error1, this.currentScreen0, this.unreadCount0, n, d0.s_2.m(this.retryPayment0 | 1));
        return d4.v_2.a;
    }
}
