package app.chat2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SettingsViewModel.LoadProfileVersions() {
    try {
        val data = withContext(Dispatchers.IO) { FetchProfileVersionsCoroutine() }
        // Both values are assigned only after the fetch succeeds, so a failure changes neither.
        snapshotVersions.value = data.versions
        selectedVersion.value = data.lastUpdatedAt
    } catch (e: Exception) {
        // Keep the current values when loading fails
    }
}
