/*
 * Restores a saved profile version and copies its fields into the settings view model, then
 * persists the display and AI names to prefs. The saving flag covers the whole run. The draft
 * title is cleared first and is reused to carry an error text, while the draft body receives a
 * success note before the view model refreshes.
 */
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
        viewModel.setDraftTitle("")
        try {
            val profile: ProfileDto = withContext(Dispatchers.IO) {
                // The restore runs on the IO dispatcher; every setter below runs after it returns.
                ProfileRestoreJob(viewModel, versionId).run()
            }
            val name = profile.displayName
            val description = profile.aiName
            viewModel.setPersonaName(profile.promptTemplate)
            val store = viewModel.prefs
            viewModel.setStatusMessage(profile.aboutMe)
            viewModel.setBio(profile.currentFocus)
            // Blank values from the restored version do not overwrite the current ones.
            if (!name.isBlank()) {
                viewModel.setDisplayName(name)
            }
            if (!description.isBlank()) {
                viewModel.setAiName(description)
            }
            viewModel.setNickname(profile.avoid)
            // These values are read back from the view model, so when a restored name is blank,
            // the name already in place is what gets persisted.
            store.setDisplayName(viewModel.displayName)
            store.setAiName(viewModel.aiName)
            viewModel.setDraftBody("已回滚到该版本")
            viewModel.refresh()
        } catch (error: Exception) {
            viewModel.setDraftTitle(viewModel.toErrorMessage(error))
        } finally {
            viewModel.setSaving(false)
        }
    }
}
