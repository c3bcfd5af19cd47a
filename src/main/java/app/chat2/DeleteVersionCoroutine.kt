package app.chat2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun DeleteVersionCoroutine(viewModel: SettingsViewModel, versionId: Long) {
    try {
        withContext(Dispatchers.IO) { FetchVersionCoroutine(viewModel, versionId) }
        viewModel.setDraftBody("版本已删除")
        // The refresh runs only after the request succeeds; on error only the message is set.
        viewModel.refresh()
    } catch (error: Exception) {
        viewModel.setDraftTitle(viewModel.toErrorMessage(error))
    }
}
