/*
 * Searches messages on the IO dispatcher, puts the hits into pinnedIds and opens shareOpen;
 * confirmOpen stays true while the search runs.
 */
package app.chat2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RunSearch(
    private val viewModel: ChatViewModel, private val query: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    viewModel.confirmOpen.value = true
    try {
        val result = withContext(Dispatchers.IO) { SearchMessages(viewModel, query) }
        // On failure pinnedIds keeps its previous hits and shareOpen is not touched.
        viewModel.pinnedIds.value = result.hits; viewModel.shareOpen.value = true
    } catch (e: Exception) { viewModel.setErrorMessage(ChatViewModel.toUserMessage(e)) }
    finally { viewModel.confirmOpen.value = false }
}
}
