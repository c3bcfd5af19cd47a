/*
 * Suspend wrapper that just calls loadSessions on the chat view model.
 */
package app.chat2

class ResumeSessionTask(
    private val viewModel: ChatViewModel
) {
    suspend fun run() {
        viewModel.loadSessions()
    }
}
