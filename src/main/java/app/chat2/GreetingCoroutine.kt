/*
 * Starts a fresh chat session. It loads the session id off the main thread and stores it in both
 * the view model and the preferences. It then replaces the messages with one assistant greeting
 * and reloads the session list.
 */
package app.chat2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GreetingCoroutine(
    private val viewModel: ChatViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // A result of any other type makes the cast throw, and the catch below turns that into
            // an error message.
            val sessionId = withContext<String>(Dispatchers.IO) { loadConfig(viewModel) as String }
            viewModel.setLastSession(sessionId)
            viewModel.prefs.setLastSession(sessionId)
            viewModel.setMessages(listOf(ChatMessage("assistant", "有什么想聊的，直接说。")))
            viewModel.voiceActive = false
            viewModel.loadSessions()
        } catch (e: Exception) {
            viewModel.setErrorMessage(ChatViewModel.toUserMessage(e))
        }
    }
}
