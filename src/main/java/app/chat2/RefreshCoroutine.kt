/*
 * Runs app.chat.RefreshBlock with the settings API on the IO dispatcher and returns whatever it
 * yields.
 */
package app.chat2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun refreshCoroutine(viewModel: SettingsViewModel): Any? {
    val throwableOption = withContext(Dispatchers.IO) { app.chat.RefreshBlock(viewModel.api) }
    return throwableOption
}
