/*
 * Sends the session id and SMS code through loginWithSms, runs the callback on success, or shows
 * the error text.
 */
package app.chat2

class NicknameUpdateJob(
    @JvmField val viewModel: LoginViewModel,
    @JvmField val sessionId: String,
    @JvmField val callback: () -> Unit
) {
    suspend fun run() {
        try {
            viewModel.api.loginWithSms(sessionId, viewModel.getSmsCode(), "")
            callback()
        } catch (e: Exception) {
            viewModel.email.value = viewModel.toErrorMessage(e)
        } finally {
            // Clears running on success and failure alike.
            viewModel.setRunning(false)
        }
    }
}
