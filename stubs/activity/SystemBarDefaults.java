package activity;

import android.content.res.Configuration;
import android.content.res.Resources;

/** The default dark-mode detector of androidx.activity.SystemBarStyle: the night bits of uiMode. */
public final class SystemBarDefaults {
    public static final functions.Color detectDarkMode = new functions.Color() {
        @Override
        public Object m(Object resources) {
            return (((Resources) resources).getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        }
    };
}
