package app.chat2

import com.brimelix.cloud.ProfileDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProfileRollbackJob(
    private val viewModel: SettingsViewModel,
    private val versionId: Long
) {
    suspend operator fun invoke() {
        viewModel.setSaving(true)
        // The draft title also holds the error text shown on failure, so it is cleared first.
        viewModel.setDraftTitle("")
        try {
            val profile: ProfileDto = withContext(Dispatchers.IO) {
                ProfileRestoreJob(viewModel, versionId)()
            }
            val name = profile.name
            val description = profile.description
            viewModel.setPrompt(profile.prompt)
            val store = viewModel.profileStore
            viewModel.setStyle(profile.style)
            viewModel.setLanguage(profile.language)
            // Blank values from the restored version do not overwrite the current ones.
            if (!name.isBlank()) {
                viewModel.setName(name)
            }
            if (!description.isBlank()) {
                viewModel.setDescription(description)
            }
            viewModel.setOptions(profile.options)
            // Runs after every setter, so the stored profile and settings hold the restored
            // values.
            store.saveProfile(viewModel.currentProfile())
            store.saveSettings(viewModel.currentSettings())
            viewModel.setStatusMessage("已回滚到该版本")
            viewModel.refresh()
        } catch (error: Exception) {
            viewModel.setDraftTitle(viewModel.toErrorMessage(error))
        } finally {
            // The saving flag is cleared after both success and failure.
            viewModel.setSaving(false)
        }
    }
}
