/*
 * Clears the settings view model's account state as a suspend block. It marks saving, empties the
 * draft fields and runs FetchAccountDataTask on the IO dispatcher. It then resets the saved
 * session, avatar and profile fields, and puts a done message in the draft body. An exception
 * instead puts its text in the draft title, and saving is cleared either way.
 */
package app.chat2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ClearAllDataJob(private val viewModel: SettingsViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
    viewModel.setSaving(true)
    viewModel.setDraftBody("")
    viewModel.setDraftTitle("")
    try {
        withContext(Dispatchers.IO) {
            FetchAccountDataTask(viewModel).run()
        }
        // These resets run only if the IO task returns without throwing.
        viewModel.prefs.setLastSession("")
        viewModel.prefs.setAvatar("")
        viewModel.avatarUrl.value = ""
        viewModel.setStatusMessage("")
        viewModel.setBio("")
        viewModel.setNickname("")
        viewModel.recentChats.value = emptyList<Any>()
        viewModel.setInputText("")
        viewModel.setDraftBody("已清空所有数据")
    } catch (e: Exception) {
        viewModel.setDraftTitle(viewModel.toErrorMessage(e))
    } finally {
        viewModel.isSaving.value = false
    }
}
}
