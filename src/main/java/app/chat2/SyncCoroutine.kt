/*
 * Calls logoutAll on the settings API; any failure propagates to the caller.
 */
package app.chat2

suspend fun syncCoroutine(viewModel: SettingsViewModel) {
    viewModel.api.logoutAll()
}
