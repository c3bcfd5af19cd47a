/*
 * Loads an arc's detail on the IO dispatcher and stores it on the view model, keeping the loading
 * flag set while the call runs.
 */
package app.chat2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadArcDetail(
    private val viewModel: ChatViewModel, private val arcId: Long, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    viewModel.loading = true
    // On failure arcDetail keeps its old value and lastLoadedAt is set to -1.
    try { val detail = withContext(Dispatchers.IO) { ArcDetailFetcher(viewModel, arcId) }; viewModel.arcDetail = detail }
    catch (e: Exception) { viewModel.setErrorMessage(ChatViewModel.toUserMessage(e)); viewModel.lastLoadedAt = -1 }
    finally { viewModel.loading = false }
}
}
