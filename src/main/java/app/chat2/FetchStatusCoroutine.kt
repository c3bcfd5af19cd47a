package app.chat2

/**
 * Returns the api's getProfile result untyped; callers must cast it.
 */
suspend fun kotlinx.coroutines.CoroutineScope.fetchStatus(viewModel: SettingsViewModel): kotlin.Any {
    val api = viewModel.api
    return api.getProfile()
}
