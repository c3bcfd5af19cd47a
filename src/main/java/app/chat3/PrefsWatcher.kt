package app.chat3

import androidx.compose.runtime.MutableState
import com.brimelix.cloud.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Polls activity-owned preferences and refreshes Compose state when they change. It is the block
 * of a LaunchedEffect; the third argument is the decompiled call's continuation slot.
 */
internal class PrefsWatcher(
    private val activity: MainActivity, private val prefsValue: MutableState<String>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This never returns by itself and ends only when the calling coroutine is cancelled
        // during a delay.
        delay(300)
        while (true) {
            if (prefsValue.value != activity.activityState.theme) {
                prefsValue.value = activity.activityState.theme
            }
            delay(300)
        }
    }
}
