/*
 * Uploads the picked images one at a time and appends each returned path to a Compose list state,
 * so that the list, counting the paths already in it, holds at most three. A busy flag covers the
 * run, and a status text reports a failure or the number of images added.
 */
package app.chat2

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.chat.ScreenshotUploader
import com.brimelix.cloud.net.CloudApi
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ScreenshotUploadJob(
    private val uris: List<Uri>,
    private val busy: MutableState<Boolean>,
    private val paths: MutableState<List<String>>,
    private val uploader: CloudApi,
    private val context: Context,
    private val status: MutableState<String>
) {
    suspend operator fun invoke() {
        busy.value = true
        var uploaded = 0
        // The cap is fixed before the loop starts: with one path already stored and four uris
        // picked, only the first two uris are tried.
        uris.take(3 - paths.value.size).forEach { uri ->
            runCatching {
                val contentResolver = context.contentResolver
                withContext(Dispatchers.IO) {
                    (ScreenshotUploader(contentResolver, uri, uploader, null) as suspend CoroutineScope.() -> Any?)(this) as String
                }
            }.onSuccess { path ->
                paths.value = paths.value + path
                uploaded += 1
            }.onFailure { error ->
                if (error is CancellationException) {
                    busy.value = false
                    throw error
                }
                status.value = "上传失败：${error.message.orEmpty()}"
            }
        }
        busy.value = false
        // The count message replaces an earlier failure text only when at least one upload
        // succeeded.
        if (uploaded > 0) {
            status.value = "已添加 ${uploaded} 张截图"
        }
    }
}
