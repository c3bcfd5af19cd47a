/*
 * Provides a default GridConfig and a composable helper that obtains a LazyGridState. The helper
 * calls h4.h_2.I2 with a saver chosen from LazyGridState.COMPANION.a and an initializer kept in a
 * composer slot.
 */
package app.ui.upload;

import app.compose.v1_2;

import x.a2_2;

public abstract class GridStateFactory {
    public static final GridConfig DEFAULT;

    static {
        s.j0_2 scrollSpec = new s.j0_2(1);
        e4.s_2 emptyList = e4.s_2.h;
        v1_2 orientation = v1_2.Vertical;
        DEFAULT = new GridConfig(null, 0, false, 0.0F, scrollSpec, false, emptyList, 0, 0, 0, orientation, 0);
    }

    public static final LazyGridState rememberGridState(d0.m_2 composer) {
        d0.q_2 impl = (d0.q_2) composer;
        impl.Z(29186956);
        Object[] elements = new Object[0];
        m0.q_2 saver;
        // The values 12 and 14 select specific savers, and any other value falls back to a2_2.g.
        switch (LazyGridState.COMPANION.a) {
            case 12:
                saver = s.i0_2.B;
                break;
            case 14:
                saver = LazyGridState.SAVER;
                break;
            default:
                saver = a2_2.g;
                break;
        }
        impl.Z(-1353984953);
        // Both e calls receive 0. The non-short-circuit | makes sure each call runs every time.
        boolean changed = impl.e(0) | impl.e(0);
        Object next = impl.P();
        // A new s.k0_2(0, 0, 1) is created and stored with l0 only when changed is true or the
        // slot holds d0.l_2.h. Otherwise the stored initializer is reused.
        if (changed || next == d0.l_2.h) {
            next = new s.k0_2(0, 0, 1);
            impl.l0(next);
        }
        o4.a_2 initializer = (o4.a_2) next;
        impl.t(false);

        // elements is empty, so only the saver and initializer decide what I2 returns.
        LazyGridState lazyGridState = (LazyGridState) h4.h_2.I2(elements, saver, initializer, impl, 4);
        impl.t(false);
        return lazyGridState;
    }
}
