/*
 * Fetches the message list for the view model's last session and returns it.
 */
package app.chat2

class DataResetJob(@JvmField val viewModel: ChatViewModel) {
    suspend fun run() = viewModel.api.listMessages(viewModel.lastSession)
}
