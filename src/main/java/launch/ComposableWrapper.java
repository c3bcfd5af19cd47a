/*
 * Adapts a composable call that takes action, allow, changed and defaultMask into a two-argument
 * Function2 that is invoked with a composer and an int. invoke discards the int, sets the lowest
 * bit of changed and forwards to p4.h_2.e for kind 0 or to f4.b_2.S for kind 1. The two
 * constructors differ only in argument order and in which kind they set.
 */
package launch;

import d0.s_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposableWrapper extends Lambda implements Function2 {
    /**
     * Set only by the constructors: 1 by the action-first one, 0 by the allow-first one.
     */
    public final int kind;
    public final Function0 action;
    public final boolean $allow;
    public final int changed;
    public final int defaultMask;

    public ComposableWrapper(Function0 action, boolean allow, int changed, int defaultMask) {
        super(2);
        this.kind = 1;
        this.action = action;
        this.$allow = allow;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    public ComposableWrapper(boolean allow, Function0 action, int changed, int defaultMask) {
        super(2);
        this.kind = 0;
        this.$allow = allow;
        this.action = action;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Unit unit = Unit.INSTANCE;
        int changed = this.changed;
        int defaultMask = this.defaultMask;
        Function0 action = this.action;
        boolean allow = this.$allow;
        int kind = this.kind;
        switch (kind) {
            case 0:
                {
                    d0.m_2 composer = (d0.m_2) composerArg;
                    ((Number) flagsArg).intValue();
                    switch (kind) {
                        case 0:
                            // changed | 1 sets the lowest bit, e.g. changed 4 becomes 5; kind 1
                            // also passes the result through s_2.m before calling S.
                            p4.h_2.e(changed | 1, defaultMask, composer, action, allow);
                            break;
                        default:
                            f4.b_2.S(s_2.m(changed | 1), defaultMask, composer, action, allow);
                            break;
                    }
                    return unit;
                }
            default:
                {
                    d0.m_2 composer = (d0.m_2) composerArg;
                    ((Number) flagsArg).intValue();
                    switch (kind) {
                        case 0:
                            p4.h_2.e(changed | 1, defaultMask, composer, action, allow);
                            break;
                        default:
                            f4.b_2.S(s_2.m(changed | 1), defaultMask, composer, action, allow);
                            break;
                    }
                    return unit;
                }
        }
    }
}
