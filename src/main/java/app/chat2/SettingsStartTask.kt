package app.chat2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the settings page when it opens (ViewModelLaunchEffect): account, profile, key and web
 * search (loadAllData), then the persona presets and the avatar.
 */
class SettingsStartTask(
    private val viewModel: SettingsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loadAllData(viewModel)
        LoadListCoroutine(viewModel)
        AvatarLoadJob(viewModel)
    }
}
