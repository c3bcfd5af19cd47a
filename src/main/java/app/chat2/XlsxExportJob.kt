/*
 * Has the server build an xlsx file from one sheet of headers and rows, downloads it and saves it
 * locally, then reports the outcome through the callback and clears the exporting flag.
 */
package app.chat2

import android.content.Context
import com.brimelix.cloud.net.MakeFileResponse
import com.brimelix.cloud.net.MakeXlsxRequest
import com.brimelix.cloud.net.SheetSpec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class XlsxExportJob(
    @JvmField val viewModel: ChatViewModel,
    @JvmField val title: String,
    @JvmField val headers: List<String>,
    @JvmField val rows: List<List<String>>,
    @JvmField val appContext: Context,
    @JvmField val callback: (Boolean, String) -> Unit
) {
    suspend fun run() {
        val attempt = runCatching {
            // A blank title such as "  " falls back to a default name.
            val name = if (title.isBlank()) "表格" else title
            val resp = viewModel.api.execute(
                viewModel.api.buildPost(
                    "/files/xlsx",
                    MakeXlsxRequest(name, listOf(SheetSpec(headers, rows))),
                    MakeXlsxRequest.serializer()
                ), MakeFileResponse.serializer()
            )
            val data: ByteArray = withContext(Dispatchers.IO) { viewModel.api.download(resp.token) }
            // An empty download becomes a failure, so the callback reports it instead of a
            // zero-byte file being saved.
            if (data.isEmpty()) throw IllegalStateException("下载到的文件是空的")
            saveToFileCabinet(appContext, resp.fileName, data)
        }
        if (attempt.isSuccess) {
            val saved = attempt.getOrThrow()
            // Reloads the picked files before the callback fires.
            viewModel.loadPickedFiles(appContext)
            callback.invoke(true, "已存入文件柜：${saved.name}")
        } else {
            val reason = attempt.exceptionOrNull()?.message ?: "未知原因"
            callback.invoke(false, "导出失败：$reason")
        }
        // Runs after either branch, so the flag is cleared on success and on failure.
        viewModel.exporting.value = false
    }
}

/** Keeps [data] as [name] in the file cabinet (filesDir/docs). */
fun saveToFileCabinet(context: Context, name: String, data: ByteArray) = h4.h_2.M2(context, name, data)
