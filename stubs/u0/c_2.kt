// R8's name for Compose's Offset value class, over packed longs: a unboxes a boxed Offset, d is x, e is y.
@file:JvmName("c_2")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package u0

import androidx.compose.ui.geometry.Offset

fun a(offset: Any?): Long = (offset as Offset).packedValue

fun d(packed: Long): Float = Offset(packed).x

fun e(packed: Long): Float = Offset(packed).y
