package app.chat2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun LoadArcDetail(viewModel: ChatViewModel, arcId: Long) {
    // On failure the previous arcDetail is kept and lastLoadedAt becomes -1.
    try { val detail = withContext(Dispatchers.IO) { ArcDetailFetcher(viewModel, arcId) }; viewModel.arcDetail = detail }
    catch (e: Exception) { viewModel.setErrorMessage(ChatViewModel.toUserMessage(e)); viewModel.lastLoadedAt = -1 }
    finally { viewModel.isLoading = false }
}
