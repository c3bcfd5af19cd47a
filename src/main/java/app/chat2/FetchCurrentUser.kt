/*
 * Returns the profile fetched by the settings view model's API client.
 */
package app.chat2

private suspend fun FetchCurrentUser(viewModel: SettingsViewModel) = viewModel.api.getProfile()
