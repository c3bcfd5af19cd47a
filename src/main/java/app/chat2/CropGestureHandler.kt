package app.chat2

import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation

/**
 * The crop preview's gestures (AvatarCropScreen): each transform goes to SearchHitItemContent's kind 0,
 * which scales the preview within 1-3 and moves it by the pan.
 */
class CropGestureHandler(
    private val scale: MutableState<Float>,
    private val offsetX: MutableState<Float>,
    private val offsetY: MutableState<Float>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        val onGesture = SearchHitItemContent(scale, offsetX, offsetY, 0)
        scope.detectTransformGestures { centroid, pan, zoom, rotation -> onGesture.h(centroid, pan, zoom, rotation) }
    }
}
