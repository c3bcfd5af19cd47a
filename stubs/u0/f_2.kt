// Stand-in: R8's name for the Size value class, here only its width (d) and height (b) of a packed
// Size, handed on to the real Size.
@file:JvmName("f_2")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package u0

import androidx.compose.ui.geometry.Size

// Named d on the JVM; its Kotlin name differs from u0.c_2's d (Offset.x) in the same package.
@JvmName("d")
fun sizeWidth(packed: Long): Float = Size(packed).width

fun b(packed: Long): Float = Size(packed).height
