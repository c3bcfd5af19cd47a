/*
 * Marks the settings screen as saving, runs syncCoroutine on the IO dispatcher, clears the stored
 * session and calls onDone. A failed call only puts its error text in the draft title. The local
 * session is cleared either way, and the saving flag is reset in the finally block.
 */
package app.chat2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CloseSessionCoroutine(private val viewModel: SettingsViewModel, private val onDone: () -> Any?, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
    SettingsViewModel.setSaving(viewModel, true)
    try {
        runCatching { withContext(Dispatchers.IO) { syncCoroutine(viewModel) } }
            .onFailure {
                viewModel.setDraftTitle(SettingsViewModel.toErrorMessage(viewModel, it))
            }
        viewModel.prefs.clearSession()
        onDone()
    } finally {
        SettingsViewModel.setSaving(viewModel, false)
    }
}
}
