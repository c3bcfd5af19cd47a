/*
 * Deletes a favorite through AddFavorite's DELETE request, then removes it from recentChats.
 */
package app.chat2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RemoveFavorite(viewModel: SettingsViewModel, favoriteId: String) {
    try {
        withContext(Dispatchers.IO) { AddFavorite(viewModel, favoriteId) }
        // Reached only if the DELETE succeeded, so a failure leaves the list unchanged.
        viewModel.recentChats.value = (viewModel.recentChats.value as List<com.brimelix.cloud.FavoriteDto>).filter { it.id != favoriteId }
        viewModel.setDraftBody("已取消收藏")
    } catch (e: Exception) { viewModel.setDraftTitle(SettingsViewModel.toErrorMessage(viewModel, e)) }
}
