package app.chat2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Polls the stored bubble opacity and mirrors it into the state
private suspend fun BubbleOpacityUpdater(preferences: CloudPreferences, opacityState: MutableState<Float>) {
    while (true) {
        // Polls every 300 ms; the loop ends only when the coroutine is cancelled.
        delay(300)
        val pct = preferences.prefs.getInt("bubble_opacity", 100)
        // A stored 40 becomes 0.4; the default of 100 gives 1.0.
        val value = pct / 100f
        if (value != opacityState.value) opacityState.value = value
    }
}
