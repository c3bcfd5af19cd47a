/*
 * Zero-argument action that opens one of two fixed web addresses with an ACTION_VIEW intent
 * started from the captured context: variant 0 picks the first and any other value the second. c
 * runs openLink and returns Unit in either case.
 */
package app.chat2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class OpenLinkAction extends p4.i_2 implements o4.a_2 {
    public final int variant;
    public final Context context;

    public OpenLinkAction(Context context, int variant) {
        super(0);
        this.variant = variant;
        this.context = context;
    }

    public final void openLink() {
        int variant = this.variant;
        Context context = this.context;
        switch (variant) {
            case 0:
                // startActivity throws ActivityNotFoundException when no app handles the intent;
                // the catch passes any such error to m0_2.b0 and returns instead of letting it
                // propagate from startActivity.
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://chat.deepseek.com")));
                    return;
                } catch (Throwable error) {
                    androidx.lifecycle.m0_2.b0(error);
                    return;
                }
            default:
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://platform.deepseek.com")));
                    return;
                } catch (Throwable error) {
                    androidx.lifecycle.m0_2.b0(error);
                    return;
                }
        }
    }

    @Override
    public final Object c() {
        int variant = this.variant;
        kotlin.Unit result = d4.v_2.a;
        switch (variant) {
            case 0:
                openLink();
                return result;
            default:
                openLink();
                return result;
        }
    }
}
