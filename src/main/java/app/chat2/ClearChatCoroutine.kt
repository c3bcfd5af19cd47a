/*
 * Deletes the listed sessions on the IO dispatcher, then resets chat state back on the caller's
 * context. If the current session was among them, the last session is blanked in the view model
 * and prefs, and the chat shows one greeting. The mic, the selection and the session list are then
 * reset. Any exception skips the remaining steps and is shown as a user message.
 */
package app.chat2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ClearChatCoroutine(
    private val viewModel: ChatViewModel, private val messages: List<String>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    try {
        withContext(Dispatchers.IO) {
            uploadEachCoroutine(viewModel, messages)
        }
        // 中文注释：若删除的是当前会话，重置本地状态。
        if (messages.contains(viewModel.lastSession)) {
            viewModel.setLastSession("")
            viewModel.prefs.setLastSession("")
            viewModel.setMessages(listOf(
                ChatMessage("assistant", "有什么想聊的，直接说。")
            ))
        }
        viewModel.micEnabled.value = false
        viewModel.selectedIds.value = emptySet()
        viewModel.loadSessions()
    } catch (e: Exception) {
        viewModel.setErrorMessage(ChatViewModel.toUserMessage(e))
    }
}
}
