package app.chat2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShutdownTask(
    private val viewModel: SettingsViewModel, private val onDone: () -> Any?, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // Failures of the remote call are ignored; local state is cleared anyway
        runCatching { withContext(Dispatchers.IO) { viewModel.api.logout() } }
        // Runs even when logout threw, so onDone always follows a cleared session.
        viewModel.prefs.clearSession()
        onDone()
    }
}
