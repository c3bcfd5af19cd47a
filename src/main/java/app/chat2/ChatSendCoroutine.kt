/*
 * Reloads the chat for the view model's last session. It syncs the given messages and then fetches
 * that session's messages, both on the IO dispatcher. It installs what came back, or falls back to
 * another session or a greeting when nothing did. Failures of the fetch and of the session
 * refreshes are swallowed. Any other exception becomes a user-facing error message.
 */
package app.chat2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.m0_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChatSendCoroutine(
    private val viewModel: ChatViewModel,
    private val messagesIn: List<String>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    try {
        val ym = viewModel.lastSession
        // A blank session id has nothing to sync or load.
        if (ym.isNotBlank()) {
            // A sync failure is not caught here, so it skips the fetch and goes straight to the
            // catch block below.
            withContext(Dispatchers.IO) {
                SyncMessagesCoroutine(messagesIn, viewModel, ym)
            }
            // A failed fetch yields null, which is then treated the same as an empty result.
            val messages = runCatching {
                withContext(Dispatchers.IO) {
                    FetchCoroutine(viewModel = viewModel, query = ym)
                }
            }.getOrNull()
            // The fetched list is passed through m0_2.X with lastSession, which is read again here
            // rather than taken from ym.
            viewModel.setMessages(
                messages?.let { m0_2.X(viewModel.lastSession, it) } ?: emptyList()
            )
            // The fallback runs only when the installed list is empty and the fetch returned null
            // or nothing.
            if (viewModel.messages.isEmpty() && messages.isNullOrEmpty()) {
                runCatching { viewModel.refreshSessions() }
                // Switch to another existing session instead of showing an empty one.
                val session = viewModel.sessions.firstOrNull()
                if (session != null && session.id != ym) {
                    viewModel.selectSession(session.id)
                    viewModel.selectionMode.value = false
                    viewModel.selectableIds.value = emptySet()
                    return
                }
                viewModel.searchInput = ""
                viewModel.draft.value = ""
                viewModel.setMessages(
                    listOf(
                        ChatMessage(
                            "assistant",
                            "有什么想聊的，直接说。"
                        )
                    )
                )
            }
            runCatching { viewModel.refreshSessions() }
        }
        viewModel.selectionMode.value = false
        viewModel.selectableIds.value = emptySet()
    } catch (e: Exception) {
        // On this path, selection mode and its ids are left as they were.
        viewModel.setErrorMessage(ChatViewModel.toUserMessage(e))
    }
}
}
