package app.chat2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun clearChatCoroutine(messages: List<String>, viewModel: ChatViewModel) {
    try {
        // If any delete throws, none of the state below changes and only the error is shown.
        withContext(Dispatchers.IO) {
            uploadEachCoroutine(viewModel, messages)
        }
        // 中文注释：若删除的是当前会话，重置本地状态。
        if (messages.contains(viewModel.currentSessionId())) {
            viewModel.lastSession.value = ""
            viewModel.prefs.saveSessionId("")
            viewModel.setMessages(listOf(
                UiMessage(role = "assistant", text = "有什么想聊的，直接说。")
            ))
        }
        // The selection is cleared and sessions reload after every successful batch, even if the
        // current session was not deleted.
        viewModel.micEnabled.value = false
        viewModel.selectedIds.value = emptySet()
        viewModel.loadSessions()
    } catch (e: Exception) {
        viewModel.setErrorMessage(ChatViewModel.toUserMessage(e))
    }
}
