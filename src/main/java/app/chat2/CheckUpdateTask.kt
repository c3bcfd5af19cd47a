/*
 * Runs an update check as a coroutine body: isMuted is raised while it works, the latest APK is
 * fetched on the IO dispatcher, and its version, download URL and a status text go into
 * SettingsViewModel.
 */
package app.chat2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CheckUpdateTask(
    private val viewModel: SettingsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.isMuted.value = true
        viewModel.setDraftTitle("")
        try {
            val latest = withContext(Dispatchers.IO) { viewModel.api.fetchLatestApk() }
            viewModel.latestVersion.value = latest.version
            viewModel.downloadUrl.value = x4.m_2.Y3(viewModel.prefs.getServerUrl(), '/') + latest.url
            viewModel.setDraftBody(
                if (viewModel.isUpdateAvailable) "有新版本 ${latest.version}" else "已是最新版本"
            )
        } catch (e: Exception) {
            viewModel.setDraftTitle("检查更新失败：${e.message ?: ""}")
        } finally {
            // This runs after both success and failure, so isMuted is cleared whichever path the
            // check takes.
            viewModel.isMuted.value = false
        }
    }
}
