/*
 * Sends a prompt and refreshes the chat. createTask runs on IO, then the last session's update is
 * fetched and built into messages. An assistant greeting is used if that list is empty.
 */
package app.chat2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun sendMessageCoroutine(viewModel: ChatViewModel, prompt: String) {
    try {
        withContext(Dispatchers.IO) {
            viewModel.createTask(prompt)
        }
        val sessionId = viewModel.getLastSession()
        // A blank session id ends quietly, leaving the messages unchanged.
        if (sessionId.isBlank()) return
        val response = withContext(Dispatchers.IO) {
            viewModel.fetchUpdate(sessionId)
        }
        val nextMessages = buildChatMessages(sessionId, response)
        viewModel.setMessages(nextMessages)
        if (viewModel.getMessages().isEmpty()) {
            viewModel.setMessages(listOf(ChatMessage(role = "assistant", body = "有什么想聊的，直接说。")))
        }
    } catch (e: Exception) {
        viewModel.setErrorMessage(viewModel.toUserMessage(e))
    }
}
