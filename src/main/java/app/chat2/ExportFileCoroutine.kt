/*
 * Exports text to a document Uri. It sets the saving flag, loads the text and writes it on the IO
 * dispatcher, and shows success or failure in the draft fields. It then clears the flag and passes
 * the outcome to finish.
 */
package app.chat2

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ExportFileCoroutine(private val viewModel: SettingsViewModel,
                          private val finish: (Boolean) -> Any?, private val context: Context, private val uri: Uri, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
    viewModel.setSaving(true)
    val ok = try {
        // Loading the text and writing it both run on IO, and the write only starts once the text
        // is loaded.
        val text = withContext(Dispatchers.IO) { refreshCoroutine(viewModel) as String }
        val ok = withContext(Dispatchers.IO) { (WriteTextToUriJob(context, uri, text, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Boolean)(this) }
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
        // The flag is cleared before finish runs, so the callback sees saving already off.
        viewModel.setSaving(false)
    }
    // Any caught exception reaches here as false, so finish gets an outcome for every Exception.
    finish(ok)
}
}
