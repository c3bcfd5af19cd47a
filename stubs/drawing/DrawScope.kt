// R8's name for DrawScope's static helpers: getSize (packed), toPx of a dp value and drawLine (R8 passes the default mask last).
@file:JvmName("DrawScope")

package drawing

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

fun getSize(scope: DrawScope): Long =
    (scope.size.width.toRawBits().toLong() shl 32) or (scope.size.height.toRawBits().toLong() and 0xffffffffL)

fun toPx(scope: DrawScope, dp: Float): Float = with(scope) { dp.dp.toPx() }

@Suppress("UNUSED_PARAMETER")
fun drawLine(scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, mask: Int) =
    scope.drawLine(Color(color.toULong()), offset(start), offset(end), strokeWidth, if (cap == 1) StrokeCap.Round else if (cap == 2) StrokeCap.Square else StrokeCap.Butt)

private fun offset(packed: Long) = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
