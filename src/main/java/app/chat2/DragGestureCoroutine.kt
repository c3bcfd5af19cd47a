/*
 * Runs voiceRecordCoroutine for each pointer gesture, but only while enabled and not transcribing.
 */
package app.chat2

import android.content.Context
import androidx.compose.foundation.gestures.awaitEachGesture
import kotlinx.coroutines.CoroutineScope

suspend fun dragGestureCoroutine(
    scope: androidx.compose.ui.input.pointer.PointerInputScope,
    enabled: Boolean,
    launcher: androidx.activity.result.ActivityResultLauncher<String>,
    appContext: Context,
    viewModel: ChatViewModel,
    scope2: CoroutineScope,
) {
    // Both flags are checked once at start. If transcription begins later, awaitEachGesture keeps
    // handling gestures until the pointer scope is cancelled.
    if (enabled && !viewModel.isTranscribing.value) {
        scope.awaitEachGesture { voiceRecordCoroutine(launcher, appContext, viewModel, scope2) }
    }
}
