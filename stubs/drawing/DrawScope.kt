// R8's name for DrawScope's static helpers: getSize (packed), toPx of a dp value and drawLine (R8 passes the default mask last).
// Other names of x0.g_2's f, R and G.
@file:JvmName("DrawScope")

package drawing

import androidx.compose.ui.graphics.drawscope.DrawScope

fun getSize(scope: DrawScope): Long = x0.f(scope)

fun toPx(scope: DrawScope, dp: Float): Float = x0.R(scope, dp)

fun drawLine(scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, mask: Int) =
    x0.G(scope, color, start, end, strokeWidth, cap, mask)
