package app.chat2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun RunSearch(viewModel: ChatViewModel, query: String) {
    // confirmOpen stays true while the search runs and is cleared on every exit path.
    viewModel.confirmOpen.value = true
    try {
        val result = withContext(Dispatchers.IO) { SearchMessages(viewModel, query) }
        viewModel.pinnedIds.value = result.hits; viewModel.shareOpen.value = true
    } catch (e: Exception) { viewModel.setErrorMessage(ChatViewModel.toUserMessage(e)) }
    finally { viewModel.confirmOpen.value = false }
}
