/*
 * Adapts a four-argument call to one of two jobs chosen by kind: zero runs composable content held
 * in payload with skip handling, and any other value resolves a Typeface through b on payload's e.
 */
package app.ui

import android.graphics.Typeface

import androidx.compose.runtime.Composer

class WrappedLambda(val kind: Int, val payload: Any?) : (Any?, Any?, Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        if (kind != 0)
        {
            val fontFamily = p1 as w1.f_2?
            val fontWeight = p2 as w1.m_2
            val fontStyle = (p3 as w1.k_2).a
            val fontSynthesis = (p4 as w1.l_2).a
            val intrinsics = payload as z1.c_2
            val resolved = (intrinsics.e as w1.g_2).b(fontFamily, fontWeight, fontStyle, fontSynthesis)
            val typeface: Typeface
            // A result that is not a w_2 is wrapped in a new k_2 linked to the previous j and
            // stored back into j, so results chain; a w_2 result supplies h directly.
            if (resolved !is w1.w_2) {
                val tracker = z1.k_2(resolved, intrinsics.j)
                intrinsics.j = tracker
                typeface = tracker.c as Typeface
            } else {
                typeface = resolved.h as Typeface
            }
            return typeface
        }
        else
        {
            val scope = p1 as ItemScope
            val composer = p3 as Composer
            var changed = (p4 as Number).toInt()
            if ((changed and 0xe) == 0) {
                // With p4 at 0 and an unchanged scope, changed becomes 2. Since 2 and 0x28b gives
                // 2, not 130, the content runs.
                changed = changed or (if (composer.changed(scope)) 4 else 2)
            }
            // Skip the content when nothing it depends on has changed
            if ((changed and 0x28b) == 130 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                (payload as (ItemScope, Composer, Int) -> Unit)(scope, composer, changed and 0xe)
            }
            return Unit
        }
    }
}
