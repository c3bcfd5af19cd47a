/*
 * Runs uploadEachCoroutine for one session id on the IO dispatcher, then reloads the session list.
 * If that id was the open session, the stored last session is cleared in both the view model and
 * prefs, and the chat restarts with one assistant greeting.
 */
package app.chat2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GreetingSender(
    private val viewModel: ChatViewModel, private val query: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    try {
        withContext(Dispatchers.IO) { uploadEachCoroutine(viewModel, listOf(query)) }
        // The removed session was the open one: reset to a fresh greeting
        if (query == viewModel.lastSession) { viewModel.setLastSession(""); viewModel.prefs.setLastSession(""); viewModel.setMessages(listOf(ChatMessage("assistant", "有什么想聊的，直接说。"))) }
        viewModel.loadSessions()
    } catch (e: Exception) {
        viewModel.setErrorMessage(ChatViewModel.toUserMessage(e))
    }
}
}
