/*
 * Suspends while it animates a float to the offset's x component over a 220 ms tween; the y
 * component is not used.
 */
package app.chat2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.ui.geometry.Offset

suspend fun AnimateDpCoroutine(animatable: Animatable<Float, AnimationVector1D>, rawValue: Offset) {
    animatable.animateTo(
        targetValue = rawValue.x,
        animationSpec = tween(durationMillis = 220)
    )
}
