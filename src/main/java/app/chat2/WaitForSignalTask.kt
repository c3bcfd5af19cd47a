/*
 * Suspend wrapper that calls ChatViewModel.loadSessions and nothing else.
 */
package app.chat2

class WaitForSignalTask(
    private val viewModel: ChatViewModel
) {
    suspend fun run() {
        viewModel.loadSessions()
    }
}
