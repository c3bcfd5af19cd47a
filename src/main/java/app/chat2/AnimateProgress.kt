/*
 * Animates the given Animatable to a value computed from targetValue over 220 ms; invoke suspends
 * in a coroutine until animateTo returns.
 */
package app.chat2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

class AnimateProgress(
    private val animatable: Animatable<Float, *>,
    private val targetValue: Long
) {
    suspend operator fun CoroutineScope.invoke() {
        val targetVal = u0.c_2.d(this@AnimateProgress.targetValue)
        val spec = tween<Float>(durationMillis = 220)
        animatable.animateTo(targetVal, spec)
    }
}
