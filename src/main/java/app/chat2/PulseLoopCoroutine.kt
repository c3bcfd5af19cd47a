package app.chat2

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.scrollBy
import kotlinx.coroutines.delay

// Nudges the scroll position toward the target several times, one frame apart.
suspend fun PulseLoopCoroutine(animatable: ScrollState, durationMillis: Int) {
    repeat(6) {
        // Each step scrolls the remaining gap to durationMillis, used as a scroll position.
        animatable.scrollBy((durationMillis - animatable.value).toFloat())
        delay(16L)
    }
}
