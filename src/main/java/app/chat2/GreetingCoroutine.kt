package app.chat2

import kotlinx.coroutines.withContext

class GreetingCoroutine(
    private val viewModel: ChatViewModel,
) {
    suspend operator fun invoke() {
        try {
            // The new session id is stored in the view model and in prefs before the greeting
            // replaces the messages.
            val sessionId = withContext<String>(z4.f0_2.b) { LoadConfigCoroutine(viewModel).invoke() }
            viewModel.setLastSession(sessionId)
            viewModel.prefs.saveSessionId(sessionId)
            viewModel.setMessages(listOf(ChatMessage(role = "assistant", content = "有什么想聊的，直接说。")))
            viewModel.setVoiceActive(false)
            viewModel.loadSessions()
        } catch (e: Exception) {
            viewModel.setErrorMessage(ChatViewModel.toUserMessage(e))
        }
    }
}
