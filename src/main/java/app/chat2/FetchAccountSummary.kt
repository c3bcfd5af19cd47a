/*
 * Loads the profile for settings through the view model's API client.
 */
package app.chat2

private suspend fun FetchAccountSummary(viewModel: SettingsViewModel) = viewModel.api.getProfile()
