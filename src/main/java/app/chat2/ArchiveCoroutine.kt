package app.chat2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun kotlinx.coroutines.CoroutineScope.archive(viewModel: SettingsViewModel) {
    viewModel.setSaving(true)
    viewModel.setDraftBody("")
    viewModel.setDraftTitle("")
    try {
        withContext(Dispatchers.IO) {
            saveProfile(viewModel)
        }
        // Local prefs change only after the server save succeeds, with the same trimming and
        // default.
        viewModel.userPrefs.setDisplayName(viewModel.displayName.trim())
        viewModel.userPrefs.setAiName(viewModel.aiName.trim().ifBlank { "十一" })
        viewModel.setPersonaName(viewModel.personaName)
        viewModel.setDraftBody("档案已保存")
        // A failing refresh shows an error while the saved message stays.
        viewModel.refresh()
    } catch (e: Exception) {
        viewModel.setDraftTitle(viewModel.toErrorMessage(e))
    } finally {
        viewModel.setSaving(false)
    }
}
