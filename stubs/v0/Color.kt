// R8's name for Compose's Color value class, over packed longs: i is toString, c is equals.
@file:JvmName("Color")

package v0

import androidx.compose.ui.graphics.Color

fun i(value: Long): String = Color(value.toULong()).toString()

fun c(first: Long, second: Long): Boolean = first == second

/** Color.copy(alpha) over the packed long (v0.r_2.b). */
fun copyAlpha(value: Long, alpha: Float): Long = Color(value.toULong()).copy(alpha = alpha).value.toLong()
