/*
 * Handles each named file one at a time: it downloads the file on the IO dispatcher, passes the
 * bytes and the name to h4.h_2.M2, and records the name in shared preferences. It then links the
 * file to the latest assistant message and tells the user. Each file's work runs inside
 * runCatching, so a failing file only produces a logged error and a notice, and the loop moves on
 * to the next file. Only cancellation ends the loop early.
 */
package app.chat2

import android.content.Context
import android.util.Log
import app.net.DownloadFileTask
import com.brimelix.cloud.FileRefDto
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveAttachments(
    private val files: List<Pair<String, String>>,
    private val viewModel: ChatViewModel,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (pair in files) {
            val filename = pair.first
            val result = runCatching {
                var normalizedPath = pair.second
                // When the returned index is not -1, only the text after it is kept; with index 5,
                // "files/a.pdf" becomes "a.pdf".
                val slashIndex = x4.m_2.C3(normalizedPath, "/", 6)
                if (slashIndex != -1) {
                    normalizedPath = normalizedPath.substring(slashIndex + 1, normalizedPath.length)
                }
                val fileBytes = withContext(Dispatchers.IO) {
                    with(DownloadFileTask(viewModel.api, normalizedPath)) { invoke() }
                } as ByteArray

                // A zero-length download counts as a failure, so nothing is passed on or recorded
                // for it.
                if (fileBytes.isEmpty()) throw IllegalStateException("空文件")

                h4.h_2.M2(context, filename, fileBytes)

                val isBlank = filename.isBlank()
                if (!isBlank) {
                    val prefs = context.getSharedPreferences("jarvis_seen_docs", 0)
                    val currentSet = prefs.getStringSet("names", emptySet()) ?: emptySet()
                    if (!currentSet.contains(filename)) {
                        // Builds a new set rather than changing the one read back, and the write
                        // is skipped when the name is already present.
                        val newSet = currentSet + filename
                        prefs.edit().putStringSet("names", newSet).apply()
                    }
                }
            }

            if (result.isSuccess) {
                Log.i("JARVIS_FILE", "已保存: " + filename)
                viewModel.refreshSavedFiles(context)
                val pendingNames = viewModel.pendingFileNames
                if (!filename.isBlank()) {
                    // Attach the saved file to the most recent assistant message.
                    val messages = viewModel.currentMessages().toMutableList()
                    // Walks from the end and stops at the first assistant message. For [user,
                    // assistant, user] only index 1 is used, and if that message already lists the
                    // name, nothing is changed or marked as pending.
                    for (index in messages.indices.reversed()) {
                        val message = messages[index]
                        if (message.role == "assistant") {
                            if (!message.attachedFiles.contains(filename)) {
                                messages[index] = message.copy(attachedFiles = message.attachedFiles + filename)
                                pendingNames?.add(filename)
                                viewModel.updateMessages(messages)
                            }
                            break
                        }
                    }
                }
                viewModel.showMessage("已存入文件柜：" + filename)
            }

            val error = result.exceptionOrNull()
            // runCatching also catches cancellation, so it is rethrown here to stop the loop
            // instead of being reported as a save failure.
            if (error is CancellationException) throw error
            if (error != null) {
                Log.e("JARVIS_FILE", "保存失败: " + filename + " 原因=" + error.message)
                viewModel.showMessage("文件没存下来：" + (error.message ?: ""))
            }
        }
    }
}

// The file names a reply's message carries, and the message with another list of them.
private val ChatMessage.attachedFiles: List<String> get() = files.map { (it as? FileRefDto)?.name ?: it.toString() }

private fun ChatMessage.copy(attachedFiles: List<String>) =
    ChatMessage(role, content, streaming, id, createdAt, attachNames, attachUris, attachFroms, attachedFiles, cites)
