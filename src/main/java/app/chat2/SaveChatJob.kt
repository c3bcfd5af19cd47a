/*
 * Saves the persona as a coroutine body. It clears the page's notice and error, saves the profile
 * on the IO dispatcher, then posts a saved notice or the error message. The saving flag stays
 * raised for the whole run.
 */
package app.chat2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Saves the persona prompt (personaName) with the rest of the profile (PUT /profile). */
class SaveChatJob(
    private val viewModel: SettingsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setSaving(true)
        viewModel.setDraftBody("")
        viewModel.setDraftTitle("")
        try {
            withContext(Dispatchers.IO) { saveProfile(viewModel) }
            viewModel.errorText.value = viewModel.personaName
            viewModel.setDraftBody("人设已保存")
        } catch (e: Exception) {
            viewModel.setDraftTitle(viewModel.toErrorMessage(e))
        } finally {
            // Runs after success and failure alike, so a failed save also lowers the saving flag.
            viewModel.setSaving(false)
        }
    }
}
