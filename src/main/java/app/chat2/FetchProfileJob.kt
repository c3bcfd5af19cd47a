/*
 * Returns the avatar fetched through the view model's api, typed as Any?.
 */
package app.chat2

internal suspend fun FetchProfileJob(viewModel: SettingsViewModel): Any? {
    val api = viewModel.api
    return api.fetchAvatar()
}
