/*
 * Snaps three float animatables straight to new values with no animation: one to a target value,
 * the other two to an offset's x and y.
 */
package app.chat2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.geometry.Offset

suspend fun AnimateFloatSequence(
    animatable: Animatable<Float, AnimationVector1D>,
    targetValue: Float,
    animatable2: Animatable<Float, AnimationVector1D>,
    offset: Offset,
    animatable3: Animatable<Float, AnimationVector1D>
) {
    // snapTo stops any animation running on that animatable before it sets the value.
    animatable.snapTo(targetValue)
    val offsetX = offset.x
    animatable2.snapTo(offsetX)
    val offsetY = offset.y
    animatable3.snapTo(offsetY)
}
