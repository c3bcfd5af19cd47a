/*
 * Loads the history of the last chat session into the view model, falling back to one fixed
 * assistant prompt when there is no session, no rows or a failure. The menu-open flag is raised
 * for the whole run, and the finally block lowers it on every path, including the early return.
 */
package app.chat2

import androidx.lifecycle.m0_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AssistantGreetingJob(
    private val viewModel: ChatViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setMenuOpen(true)
        try {
            if (viewModel.lastSession.isBlank()) {
                viewModel.messages = listOf(ChatMessage("assistant", "有什么想聊的，直接说。"))
                return
            }

            // Only the row fetch runs on the IO dispatcher; the assignments to messages happen
            // back on the caller's context.
            val rows = withContext(Dispatchers.IO) {
                SessionMessagesJob(viewModel)()
            }
            viewModel.messages = m0_2.X("", rows)
            if (viewModel.messages.isEmpty()) {
                viewModel.messages = listOf(ChatMessage("assistant", "有什么想聊的，直接说。"))
            }
        } catch (error: Exception) {
            viewModel.setErrorMessage(viewModel.toUserMessage(error))
            viewModel.messages = listOf(ChatMessage("assistant", "有什么想聊的，直接说。"))
        } finally {
            viewModel.setMenuOpen(false)
        }
    }
}
