// R8's name for Compose's Offset value class, over packed longs: a unboxes a boxed Offset, d is x, e is y.
@file:JvmName("c_2")

package u0

import androidx.compose.ui.geometry.Offset

fun a(offset: Any?): Long = (offset as Offset).let { java.lang.Float.floatToRawIntBits(it.x).toLong() shl 32 or (java.lang.Float.floatToRawIntBits(it.y).toLong() and 0xffffffffL) }

fun d(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

fun e(packed: Long): Float = Float.fromBits(packed.toInt())
