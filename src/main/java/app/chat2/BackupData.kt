/*
 * Runs a backup on the IO dispatcher and reports it through the settings view model.
 * isTimestampVisible marks the work as in progress and is reset in finally whether the backup
 * succeeds or fails, and the draft title carries either the result or the error.
 */
package app.chat2

import com.brimelix.cloud.net.BackupResult
import com.brimelix.cloud.net.CloudApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BackupData(private val viewModel: SettingsViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.isTimestampVisible.value = true
        // Clears any earlier error before the new attempt.
        viewModel.setDraftTitle("")
        try {
            val backupResult = withContext(Dispatchers.IO) {
                with(FetchAccountTask(viewModel)) { invoke() }
            } as BackupResult

            // A missing or non-numeric size becomes 0, and a value such as "5242880" gives 5242880
            // / 1024 / 1024 = 5.0 MB.
            val fileSizeMB = (backupResult.sizeBytes.toLongOrNull() ?: 0L) / 1024.0 / 1024.0
            viewModel.draftTitle.value = "已备份 " + backupResult.name + "  \u00b7  %.1f MB".format(fileSizeMB)
            viewModel.setDraftBody("备份完成")
        } catch (e: Exception) {
            // A null exception message leaves only the prefix.
            viewModel.setDraftTitle("备份失败：" + (e.message ?: ""))
        } finally {
            viewModel.isTimestampVisible.value = false
        }
    }
}
