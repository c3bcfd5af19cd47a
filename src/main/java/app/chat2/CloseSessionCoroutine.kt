package app.chat2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun closeSessionCoroutine(viewModel: SettingsViewModel, onDone: () -> Unit) {
    SettingsViewModel.setSaving(viewModel, true)
    try {
        // A logout failure is recorded but not rethrown, so prefs are still cleared and onDone
        // still runs.
        runCatching { withContext(Dispatchers.IO) { syncCoroutine(viewModel) } }
            .onFailure {
                viewModel.setDraftTitle(SettingsViewModel.toErrorMessage(viewModel, it))
            }
        viewModel.prefs.clear()
        onDone()
    } finally {
        SettingsViewModel.setSaving(viewModel, false)
    }
}
