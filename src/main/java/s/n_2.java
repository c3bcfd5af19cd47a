/*
 * Holds AppTheme's arguments so that AppTheme can be composed again with them. l takes the current
 * Composer, passes darkTheme, content and defaults unchanged, and passes the captured changed
 * flags with bit 1 set through d0.s_2.m.
 */
package s;

import androidx.compose.runtime.Composer;

import app.chat2.AppTheme;

/** AppTheme's restart lambda (kind 3): composes AppTheme again with the same arguments. */
public final class n_2 extends p4.i_2 implements o4.e_2 {
    public final Boolean darkTheme;
    public final kotlin.jvm.functions.Function2 content;
    public final int changed;
    public final int defaults;
    public final int kind;

    public n_2(Boolean darkTheme, kotlin.jvm.functions.Function2 content, int changed, int defaults, int kind) {
        super(2);
        this.darkTheme = darkTheme;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object l(Object composer, Object changedArg) {
        // The second argument of l is not read; only the captured changed value feeds the flags.
        AppTheme.AppTheme(darkTheme, content, (Composer) composer, d0.s_2.m(changed | 1), defaults);
        return d4.v_2.a;
    }
}
