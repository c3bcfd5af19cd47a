/*
 * Uploads an API key on the IO dispatcher and confirms it, then refreshes the quota and model
 * summary; upload errors go to the draft title.
 */
package app.chat2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveKeyCoroutine(private val viewModel: SettingsViewModel, private val key: String, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
    viewModel.setSaving(true)
    viewModel.setDraftBody("")
    viewModel.setDraftTitle("")
    try {
        withContext(Dispatchers.IO) { SettingsUploader(viewModel, key)() }
        viewModel.setAvatarPath("")
        // An empty key means the server default is used, so it gets its own confirmation text.
        viewModel.setDraftBody(if (key.isEmpty()) "已清空，改用服务端默认" else "已保存")
        // A failed status fetch is swallowed, so the save still counts as done and the summary
        // keeps its old text.
        val result = runCatching { withContext(Dispatchers.IO) { FetchMyApiJob(viewModel) } }
        result.onSuccess { dto ->
            viewModel.setSummaryText(
                if (!dto.hasOwnKey) {
                    val limit = dto.freeDailyLimit
                    val used = dto.freeUsedToday
                    // For example, limit 20 and used 3 give the shared-quota text ending in 3/20,
                    // while a limit of 0 or less shows the exhausted-quota text.
                    if (limit > 0) "共享额度，每天免费 $limit 次　当前 $used/$limit"
                    else "共享额度（今天已用完，请在下面填你自己的 key）"
                } else dto.keyMasked.ifBlank { "—" }
            )
            viewModel.setStatusText(dto.model.ifBlank { "—" })
        }
    } catch (e: Exception) {
        viewModel.setDraftTitle(viewModel.toErrorMessage(e))
    } finally {
        viewModel.setSaving(false)
    }
}
}
