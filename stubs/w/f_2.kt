// R8's name for foundation's RoundedCornerShapeKt: a(size) is RoundedCornerShape(size.dp), the field a CircleShape.
@file:JvmName("f_2")

package w

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

fun a(size: Int) = RoundedCornerShape(size.dp)
fun a(size: Float) = RoundedCornerShape(size.dp)

@JvmField val a = CircleShape
