/*
 * Runs SettingsUploader on the IO dispatcher with personaJson as its key, and catches any
 * Throwable from it so the caller continues either way.
 */
package app.chat2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UploadAvatarWithKey(
    private val viewModel: SettingsViewModel,
    private val personaJson: String
) {
    suspend operator fun CoroutineScope.invoke() {
        try {
            withContext(Dispatchers.IO) { SettingsUploader(viewModel, personaJson)() }
        } catch (e: Throwable) {
            // Upload failures are ignored.
        }
    }
}
