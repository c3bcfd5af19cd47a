/*
 * Clears both drafts and marks saving, runs sessionFetchCoroutine for sessionId on the IO
 * dispatcher, then reports the outcome through callback. On an exception the draft title shows the
 * error and callback gets false. Saving is reset in every case.
 */
package app.chat2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RunTaskCoroutine(private val viewModel: SettingsViewModel, private val callback: (Boolean) -> Unit, private val sessionId: String, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
    SettingsViewModel.setSaving(viewModel, true)
    viewModel.setDraftTitle("")
    viewModel.setDraftBody("")
    try {
        try {
            withContext(Dispatchers.IO) {
                sessionFetchCoroutine(viewModel, sessionId)
            }
            // Because this sits inside the inner try, an exception thrown by callback(true) is
            // caught and followed by callback(false).
            callback(true)
        } catch (e: Exception) {
            viewModel.setDraftTitle(SettingsViewModel.toErrorMessage(viewModel, e))
            callback(false)
        }
    } finally {
        SettingsViewModel.setSaving(viewModel, false)
    }
}
}
