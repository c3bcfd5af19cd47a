/*
 * Suspend wrapper that lists messages at url through the view model's api.
 */
package app.chat2

class FetchUpdateTask(
    private val viewModel: ChatViewModel, private val url: String
) {
    suspend fun run() = viewModel.api.listMessages(url)
}
