/*
 * Deletes one profile version off the caller's thread, then reports the outcome in the settings
 * draft fields.
 */
package app.chat2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteVersionCoroutine(private val viewModel: SettingsViewModel, private val versionId: Long, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
    try {
        // FetchVersionCoroutine sends a DELETE for this id, so anything it throws skips the
        // success message and refresh.
        withContext(Dispatchers.IO) { FetchVersionCoroutine(viewModel, versionId) }
        viewModel.setDraftBody("版本已删除")
        viewModel.refresh()
    } catch (error: Exception) {
        // Errors are shown in the draft title, not the body.
        viewModel.setDraftTitle(viewModel.toErrorMessage(error))
    }
}
}
