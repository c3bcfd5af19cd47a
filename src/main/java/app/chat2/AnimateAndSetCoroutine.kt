/*
 * Animates three float values in parallel, each over a 220 ms tween, and only then stores the
 * target float and offset into Compose state holders. The offset's x goes to the second animatable
 * and its y to the third.
 */
package app.chat2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

suspend fun AnimateAndSetCoroutine(
    value: Float,
    duration: Offset,
    animatable: Animatable<Float, AnimationVector1D>,
    animatable2: Animatable<Float, AnimationVector1D>,
    animatable3: Animatable<Float, AnimationVector1D>,
    valueState: MutableState<Float>,
    durationState: MutableState<Offset>,
) {
    // Runs the animations together and waits until all of them finish.
    coroutineScope {
        launch { animatable.animateTo(value, tween(durationMillis = 220)) }
        launch { AnimateDpCoroutine(animatable = animatable2, rawValue = duration) }
        launch { animatable3.animateTo(duration.y, tween(durationMillis = 220)) }
    }
    // This line runs only after all three animations complete. If the caller is cancelled or an
    // animation throws, coroutineScope rethrows and neither state is written.
    valueState.value = value
    durationState.value = duration
}
