package app.chat2

import android.content.Context
import android.net.Uri
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Imports the chosen file: its text (ReadUriTextTask) goes to the server as is (ImportJob, POST /import). */
class ImportAgentFileTask(
    private val viewModel: SettingsViewModel,
    private val context: Context,
    private val uri: Uri,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setSaving(true)
        viewModel.setDraftBody("")
        viewModel.setDraftTitle("")
        try {
            @Suppress("UNCHECKED_CAST")
            val text = withContext(Dispatchers.IO) { (ReadUriTextTask(context, uri, null) as suspend CoroutineScope.() -> String?)(this) }
            if (text == null) {
                viewModel.setDraftTitle("读不出这个文件")
            } else {
                val result = withContext(Dispatchers.IO) { ImportJob(viewModel, text).run() }
                viewModel.setDraftBody("${result.message.ifBlank { "导入完成" }}：${result.sessionsImported} 个会话，${result.messagesImported} 条消息")
            }
        } catch (e: Exception) {
            viewModel.setDraftTitle(viewModel.toErrorMessage(e))
        } finally {
            viewModel.setSaving(false)
        }
    }
}
