package app.chat2

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun ExportFileCoroutine(viewModel: SettingsViewModel,
                                        finish: (Boolean) -> Unit,context:Context,uri:Uri) {
    // setSaving(false) sits in finally, so the saving flag clears on success, write failure and
    // exception alike.
    viewModel.setSaving(true)
    val ok = try {
        val text = withContext(Dispatchers.IO) { RefreshCoroutine(viewModel) }
        val ok = withContext(Dispatchers.IO) { WriteTextToUriJob(context, uri, text) }
        if (ok) {
            viewModel.setDraftBody("已导出")
        } else {
            viewModel.setDraftTitle("写文件失败")
        }
        ok
    } catch (error: Exception) {
        viewModel.setDraftTitle(viewModel.toErrorMessage(error))
        false
    } finally {
        viewModel.setSaving(false)
    }
    // Runs after saving is cleared; ok is false on write failure or any exception.
    finish(ok)
}
