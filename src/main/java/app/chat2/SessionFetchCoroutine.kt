/*
 * Asks the settings API to delete the account identified by sessionId.
 */
package app.chat2

suspend fun sessionFetchCoroutine(viewModel: SettingsViewModel, sessionId: String) {
    viewModel.api.deleteAccount(sessionId)
}
