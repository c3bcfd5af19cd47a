// Stand-in: R8's name for DrawScope's static $default helpers (drawLine G, drawCircle q, drawArc j),
// plus the size (f) and Dp-to-px (R) members Java can't call by their mangled names. Each hands on
// to the real DrawScope function; the last int is R8's default mask.
@file:JvmName("g_2")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package x0

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

fun f(scope: DrawScope): Long = scope.size.packedValue

fun R(scope: DrawScope, dp: Float): Float = with(scope) { Dp(dp).toPx() }

fun G(scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, mask: Int) =
    scope.drawLine(Color(color.toULong()), Offset(start), Offset(end), strokeWidth,
        listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)[cap])

fun q(scope: DrawScope, color: Long, radius: Float, center: Long, mask: Int) =
    scope.drawCircle(Color(color.toULong()), radius, Offset(center))

fun j(scope: DrawScope, color: Long, startAngle: Float, sweepAngle: Float, useCenter: Boolean, topLeft: Long,
      size: Long, style: Any?, mask: Int) =
    scope.drawArc(Color(color.toULong()), startAngle, sweepAngle, useCenter, Offset(topLeft), Size(size))

// region drawRect u0 and drawRoundRect w0 (ProgressOverlayDraw)
fun u0(scope: DrawScope, color: Long, topLeft: Long, size: Long, mask: Int) =
    scope.drawRect(Color(color.toULong()), if (mask and 2 != 0) Offset.Zero else Offset(topLeft),
        if (mask and 4 != 0) scope.size else Size(size))

fun w0(scope: DrawScope, color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: Any?, mask: Int) =
    scope.drawRoundRect(Color(color.toULong()), Offset(topLeft), Size(size), CornerRadius(cornerRadius))
// endregion
