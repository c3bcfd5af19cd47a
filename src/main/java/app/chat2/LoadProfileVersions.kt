/*
 * Coroutine body that fetches profile versions on the IO dispatcher and stores the version list
 * and the last-update value in the view model.
 */
package app.chat2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadProfileVersions(private val viewModel: SettingsViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    try {
        val data = withContext(Dispatchers.IO) { FetchProfileVersionsCoroutine(viewModel) }
        // Both fields are written only after the fetch succeeds, so after an exception neither one
        // changes.
        viewModel.snapshotVersions.value = data.versions
        viewModel.selectedVersion.value = data.lastUpdatedAt
    } catch (e: Exception) {
        // Keep the current values when loading fails
    }
}
}
