/*
 * Sets the system bars' icon colour from the dark flag. c walks from the view's context up to its
 * Activity, takes that Activity's window and sets its insets controller, so light-appearance bars
 * are used only when the theme is not dark.
 */
package x;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import app.chat2.ChatColors;

/** AppTheme's side effect (kind 4): the system bars' icons follow the theme, light on dark. */
public final class e0_2 extends p4.i_2 implements o4.a_2 {
    public final View view;
    public final ChatColors colors;
    public final boolean dark;
    public final int kind;

    public e0_2(View view, ChatColors colors, boolean dark, int kind) {
        super(0);
        this.view = view;
        this.colors = colors;
        this.dark = dark;
        this.kind = kind;
    }

    @Override
    public final Object c() {
        Context context = view.getContext();
        // The view's context may be a ContextWrapper around the Activity, so base contexts are
        // unwrapped until an Activity appears or a context is not a wrapper.
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // With no Activity found, such as an application context, the bars are left as they are.
        if (context instanceof Activity) {
            Window window = ((Activity) context).getWindow();
            WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, view);
            // For example, dark = true gives false here.
            controller.setAppearanceLightStatusBars(!dark);
            controller.setAppearanceLightNavigationBars(!dark);
        }
        return d4.v_2.a;
    }
}
