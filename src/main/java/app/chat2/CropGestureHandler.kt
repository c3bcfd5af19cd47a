package app.chat2

import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation

/** The crop preview's gestures (AvatarCropScreen): a pinch scales it within the slider's 1-3, a drag moves it. */
class CropGestureHandler(
    private val scale: MutableState<Float>,
    private val offsetX: MutableState<Float>,
    private val offsetY: MutableState<Float>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) = scope.detectTransformGestures { _, pan, zoom, _ ->
        scale.value = (scale.value * zoom).coerceIn(1f, 3f)
        offsetX.value += pan.x
        offsetY.value += pan.y
    }
}
