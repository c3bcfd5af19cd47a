package app.jobs;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * One of the app's R8 lambda groups, here the session list's group header (the session list's
 * default kind in launch.ComposeLambda): the group's key drawn as DialogButtons draws the pinned
 * header. Its body is not in the first commit; kind is kept as given.
 */
public final class q1_2 extends Lambda implements Function3 {
    public final app.chat2.DialogButtons header;

    public q1_2(app.chat2.ChatColors colorScheme, int kind, String key) {
        super(3);
        this.header = new app.chat2.DialogButtons(colorScheme, kind, key);
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        return header.invoke(o, o1, o2);
    }
}
