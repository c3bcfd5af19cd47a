// R8's name for Compose's Offset value class, over packed longs: a unboxes a boxed Offset, d is x, e is y.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package u0

import androidx.compose.ui.geometry.Offset

object c_2 {
    @JvmStatic
    fun a(offset: Any?): Long = (offset as Offset).packedValue

    @JvmStatic
    fun d(packed: Long): Float = Offset(packed).x

    @JvmStatic
    fun e(packed: Long): Float = Offset(packed).y
}
