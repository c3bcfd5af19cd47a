/*
 * Springs the owner's animationState to 0 with stiffness 400 and visibility threshold 0.5,
 * ignoring the value argument entirely.
 */
package app.ui

import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.spring

class PulseAnimationStepOne(
    val owner: ItemRepository
) {
    suspend fun invoke(value: Any?) {
        owner.animationState.animateTo(
            0.0f,
            spring(stiffness = 400.0f, visibilityThreshold = 0.5f),
            sequentialAnimation = true
        )
    }
}
