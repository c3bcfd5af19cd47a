/*
 * Switches the chat to the session named by text. It stores that name as the last session in the
 * view model and prefs, clears voiceActive, and sets menuOpen true while loading. It then loads
 * the history on the IO dispatcher and replaces the messages, falling back to one greeting when
 * the history is empty. A load failure becomes a user message, and setMenuOpen(false) runs in the
 * finally block even if an earlier step throws.
 */
package app.chat2

import androidx.lifecycle.m0_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun sendMessageCoroutine2(viewModel: ChatViewModel, text: String) {
    try {
        ChatViewModel.setLastSession(viewModel, text)
        viewModel.prefs.setLastSession(text)
        viewModel.voiceActive = false
        viewModel.menuOpen.value = true
        try {
            val loadedHistory = withContext(Dispatchers.IO) {
                fetchRequestCoroutine(viewModel, text)
            }
            // 中文注释：用接口返回的历史覆盖当前消息。
            viewModel.setMessages(m0_2.X("", loadedHistory))
            // 中文注释：无历史时显示欢迎语。
            if (viewModel.messages.isEmpty()) {
                viewModel.setMessages(listOf(
                    ChatMessage(
                        "assistant",
                        "有什么想聊的，直接说。"
                    )
                ))
            }
        } catch (e: Exception) {
            viewModel.setErrorMessage(ChatViewModel.toUserMessage(e))
        }
    } finally {
        ChatViewModel.setMenuOpen(viewModel, false)
    }
}
