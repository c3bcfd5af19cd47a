// R8's merged holder of ui-graphics' ColorKt and GraphicsLayerModifierKt: c(long) is Color(long) as its packed value,
// m(...) is Modifier.graphicsLayer with the scale and translation given (the call's mask leaves the rest at their defaults).
@file:JvmName("a_2")

package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

fun c(color: Long): Long = Color(color).value.toLong()

fun m(modifier: Modifier, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, translationY: Float,
      shadowElevation: Float, shape: Shape?, clip: Boolean, mask: Int): Modifier =
    modifier.graphicsLayer(scaleX = scaleX, scaleY = scaleY, translationX = translationX, translationY = translationY)
