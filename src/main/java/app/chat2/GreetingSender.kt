package app.chat2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun GreetingSender(viewModel: ChatViewModel, query: String) {
    try {
        // If deletion throws, the reset and reload below are skipped and only the error is shown.
        withContext(Dispatchers.IO) { DeleteSession(viewModel, query) }
        // The removed session was the open one: reset to a fresh greeting
        if (query == viewModel.lastSession) { viewModel.lastSession = ""; viewModel.prefs.saveLastSession(""); viewModel.setMessages(listOf(ChatMessage("assistant", "有什么想聊的，直接说。"))) }
        viewModel.loadSessions()
    } catch (e: Exception) {
        viewModel.setErrorMessage(ChatViewModel.toUserMessage(e))
    }
}
