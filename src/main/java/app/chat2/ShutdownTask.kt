package app.chat2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShutdownTask(
    private val viewModel: SettingsViewModel, private val onDone: () -> Unit
) {
    suspend fun run() {
        // Failures of the remote call are ignored; local state is cleared anyway
        runCatching { withContext(Dispatchers.IO) { viewModel.api.logout() } }
        // Runs even when logout threw, so onDone always follows a cleared session.
        viewModel.prefs.clearSession()
        onDone()
    }
}
