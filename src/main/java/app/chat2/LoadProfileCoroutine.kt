/*
 * Loads the profile refresh result into the settings view model. isSubscribed stays true for the
 * whole load. The old draft messages are cleared first, and the draft and the list of changes are
 * stored when the result arrives.
 */
package app.chat2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadProfileCoroutine(private val viewModel: SettingsViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
  viewModel.isSubscribed.value = true
  // Clearing both fields first stops an earlier message from showing beside the new result.
  viewModel.setDraftTitle("");viewModel.setDraftBody("")
  try {
    val dto = withContext(Dispatchers.IO) { RefreshProfileCoroutine(viewModel) }
    val draft = dto.draft
    val changes = dto.changes
    viewModel.pendingAvatarUri.value = draft
  viewModel.favoritePersonas.value = changes
    // An empty list of changes is still a success, and it only shows an informational message.
    if (changes.isEmpty()) {
      viewModel.setDraftBody("档案目前没有需要更新的地方")
    }
  } catch (error: Exception) {
    viewModel.setDraftTitle(viewModel.toErrorMessage(error))
  } finally {
    // This runs on both success and failure, so the flag never stays set.
    viewModel.isSubscribed.value = false
  }
}
}
