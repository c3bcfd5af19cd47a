package app.jobs;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * One of the app's R8 lambda groups, here the session list's group header (the session list's
 * default kind in launch.ComposeLambda): the group's key drawn as the pinned header of
 * DialogButtons is drawn. Its body is not in the first commit; kind is kept as given.
 */
public final class q1_2 extends Lambda implements Function3 {
    public final app.chat2.ChatColors colorScheme;
    public final int kind;
    public final String key;

    public q1_2(app.chat2.ChatColors colorScheme, int kind, String key) {
        super(3);
        this.colorScheme = colorScheme;
        this.kind = kind;
        this.key = key;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
        if ((((Number) o2).intValue() & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        b0.p3_2.b(key, androidx.compose.foundation.layout.b_2.u(androidx.compose.foundation.a_2.e(
                androidx.compose.foundation.layout.c_2.f(androidx.compose.ui.Modifier.Companion, 1.0f), colorScheme.surface2, v0.f0_2.a),
                9, 11, 0.0f, 3, 4),
            colorScheme.primary, h4.h_2.F1(10.5d), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131056);
        return Unit.INSTANCE;
    }
}
