package app.chat3

import androidx.compose.runtime.MutableState
import com.brimelix.cloud.MainActivity
import kotlinx.coroutines.delay

/**
 * Polls activity-owned preferences and refreshes Compose state when they change.
 */
internal class PrefsWatcher(private val activity: MainActivity, private val prefsValue: MutableState<String>) {
    suspend fun watch() {
        // This never returns by itself and ends only when the calling coroutine is cancelled
        // during a delay.
        delay(300)
        while (true) {
            if (prefsValue.value != activity.prefs.themeIndex) {
                prefsValue.value = activity.prefs.themeIndex
            }
            delay(300)
        }
    }
}
