package app.chat2

import android.content.Context
import androidx.compose.foundation.gestures.b_2
import kotlinx.coroutines.CoroutineScope

suspend fun dragGestureCoroutine(
    scope: f1.a0_2,
    enabled: Boolean,
    launcher: launch.LauncherResultHolder,
    appContext: Context,
    viewModel: ChatViewModel,
    scope2: CoroutineScope,
) {
    // Voice recording is started only when enabled is true and streaming is false.
    if (enabled && !viewModel.streaming.value) {
        b_2.f(scope, { voiceRecordCoroutine(launcher, appContext, viewModel, scope2) })
    }
}
