/*
 * Calls api.deleteMessage with the view model's lastSession and the given token.
 */
package app.chat2

class RequestWithTokenTask(
    private val viewModel: ChatViewModel, private val token: String
) {
    suspend fun run() {
        viewModel.api.deleteMessage(viewModel.lastSession, token)
    }
}
