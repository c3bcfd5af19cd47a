/*
 * Springs the owner's animationState back to 0 using stiffness 400 and visibility threshold 0.5;
 * the value parameter goes unused.
 */
package app.ui

import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.spring

class PulseAnimationStepTwo(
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
