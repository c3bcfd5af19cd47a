package app.chat2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Runs after a name field changes (SettingsCallback kinds 10 and 11 pass that field's label).
 * sendMessage cancels the previous job first, so only the last edit after a pause gets here:
 * the names are then kept in the preferences.
 */
class SendMessageJob(
    private val viewModel: SettingsViewModel,
    @Suppress("UNUSED_PARAMETER") label: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(600)
        viewModel.prefs.setDisplayName(viewModel.getDisplayName().trim())
        viewModel.prefs.setAiName(viewModel.getAiName().trim().ifBlank { "十一" })
    }
}
