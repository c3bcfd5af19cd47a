package app.chat2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ChatSendCoroutine(
    viewModel: ChatViewModel,
    messagesIn: List<ChatMessage>
) {
    try {
        val ym = viewModel.currentYm()
        // A blank session id has nothing to sync or load.
        if (ym.isNotBlank()) {
            withContext(Dispatchers.IO) {
                SyncMessagesCoroutine(messagesIn, viewModel, ym)
            }
            // A failed fetch becomes null and is handled like an empty result, not an error.
            val messages = runCatching {
                withContext(Dispatchers.IO) {
                    FetchCoroutine(viewModel = viewModel, query = ym)
                }
            }.getOrNull()
            viewModel.setMessages(
                messages?.let { buildChatMessages(viewModel.currentYm(), it) } ?: emptyList()
            )
            // The fallback runs only when both the built list and the fetch result are empty.
            if (viewModel.messages.isEmpty() && messages.isNullOrEmpty()) {
                // A failed refresh is ignored, and the fallback still runs.
                runCatching { viewModel.refreshSessions() }
                // Switch to another existing session instead of showing an empty one.
                val session = viewModel.sessions.firstOrNull()
                if (session != null && session.id != ym) {
                    viewModel.selectSession(session.id)
                    // The early return skips the reset at the end, so the reset is also done here.
                    viewModel.sending.value = false
                    viewModel.sendState.value = emptySet()
                    return
                }
                viewModel.searchInput.value = ""
                viewModel.prefs.saveDraft("")
                viewModel.setMessages(
                    listOf(
                        ChatMessage(
                            role = "assistant",
                            content = "有什么想聊的，直接说。"
                        )
                    )
                )
            }
            runCatching { viewModel.refreshSessions() }
        }
        viewModel.sending.value = false
        viewModel.sendState.value = emptySet()
    } catch (e: Exception) {
        // On this path, sending and sendState are left as they were.
        viewModel.showError(viewModel.describeError(e))
    }
}
