package app.chat3

import androidx.compose.runtime.MutableState
import app.chat2.ChatViewModel
import kotlinx.coroutines.delay

/**
 * Expands the sidebar after a short delay when the counter is positive.
 */
internal class DelayedStop(private val service: ChatViewModel, private val enabled: MutableState<Int>) {
    suspend fun run() {
        // A zero or negative counter skips the delay and leaves the sidebar unchanged.
        if (enabled.value <= 0) return
        delay(260)
        service.setSidebarCollapsed(false)
    }
}
