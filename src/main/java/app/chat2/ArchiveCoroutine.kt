/*
 * Saves the settings profile to the server, then copies the names into local prefs, reporting
 * success or failure through the view model's draft fields.
 */
package app.chat2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ArchiveCoroutine(private val viewModel: SettingsViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
    // The busy flag and both messages are reset first, and the finally block clears the flag again
    // on success or failure.
    viewModel.setSaving(true)
    viewModel.setDraftBody("")
    viewModel.setDraftTitle("")
    try {
        withContext(Dispatchers.IO) {
            saveProfile(viewModel)
        }
        // Prefs change only after the server save returns without throwing.
        viewModel.prefs.setDisplayName(viewModel.displayName.trim())
        viewModel.prefs.setAiName(viewModel.aiName.trim().ifBlank { "十一" })
        viewModel.setPersonaName(viewModel.personaName)
        viewModel.setDraftBody("档案已保存")
        viewModel.refresh()
    } catch (e: Exception) {
        viewModel.setDraftTitle(viewModel.toErrorMessage(e))
    } finally {
        viewModel.setSaving(false)
    }
}
}
