package app.chat2

/**
 * Returns the api's getProfile result.
 */
suspend fun kotlinx.coroutines.CoroutineScope.fetchStatus(viewModel: SettingsViewModel): com.brimelix.cloud.ProfileDto {
    val api = viewModel.api
    return api.getProfile()
}
