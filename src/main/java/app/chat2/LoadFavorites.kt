/*
 * Loads the favorites list on the IO dispatcher and stores its items as the view model's recent
 * chats, with isSending set to true for the whole load.
 */
package app.chat2

import com.brimelix.cloud.FavoriteListResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadFavorites(private val viewModel: SettingsViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.isSending.value = true
        try {
            val result = withContext(Dispatchers.IO) {
                with(FetchFavoritesJob(viewModel)) { invoke() }
            }
            // A result of any other type throws here and is shown as the page's error.
            viewModel.recentChats.value = (result as FavoriteListResponse).items
        } catch (e: Exception) {
            // On failure recentChats keeps its old value, and the text from toErrorMessage goes to
            // the draft title.
            viewModel.setDraftTitle(viewModel.toErrorMessage(e))
        } finally {
            viewModel.isSending.value = false
        }
    }
}
