/*
 * Refreshes sessions for a query on the IO dispatcher, then reloads them into the view model,
 * turning any failure except cancellation into a user-facing error message.
 */
package app.chat2

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChatRefreshJob(
    private val viewModel: ChatViewModel,
    private val query: String,
    private val enabled: Boolean
) {
    suspend operator fun invoke() {
        try {
            withContext(Dispatchers.IO) {
                refreshSessions(viewModel, query, enabled)
            }
            viewModel.loadSessions()
        } catch (error: CancellationException) {
            // This catch has to come before the Exception catch, because CancellationException
            // would otherwise be caught there.
            throw error
        } catch (error: Exception) {
            viewModel.setErrorMessage(viewModel.toUserMessage(error))
        }
    }
}
