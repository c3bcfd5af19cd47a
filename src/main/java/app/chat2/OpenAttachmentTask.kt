/*
 * Re-attaches a file kept in the local file list. The coroutine body reads the entry's URI on the
 * IO dispatcher into a Base64 attachment and passes it to truncateMessages. It then records the
 * file through AttachmentStore.recordFile, reloads the local list and sets the passed MutableState
 * flag to false. If any step throws, the entry is deleted by id and an error message is set.
 */
package app.chat2

import android.content.Context
import android.net.Uri
import app.attachment.Attachment
import com.brimelix.cloud.attach.AttachmentStore
import com.brimelix.cloud.attach.LocalFileEntry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OpenAttachmentTask(
    private val entry: LocalFileEntry, private val viewModel: ChatViewModel,
    private val context: Context, private val scope: androidx.compose.runtime.MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: kotlinx.coroutines.CoroutineScope) {
        try {
            val hostUri = Uri.parse(entry.uri)
            val files = withContext(Dispatchers.IO) { context.loadLocalFile(entry, hostUri) }
            viewModel.truncateMessages(files.map { Attachment.withUri(it, hostUri.toString()) })
            AttachmentStore.recordFile(
                context, entry.name, entry.mime, entry.size, hostUri, entry.persisted
            )
            viewModel.loadLocalAttachments(context)
            scope.value = false
        } catch (e: Exception) {
            // The file could not be read: drop it from the local list
            viewModel.deleteLocalAttachment(context, entry.id)
            viewModel.setErrorMessage("这个文件读不到了，可能已被删除或移动")
        }
    }
}

/** Reads a file the cabinet remembers, by its uri, as an attachment. */
fun Context.loadLocalFile(entry: LocalFileEntry, uri: Uri): List<Attachment> {
    // The !! throws if the resolver returns no stream, and that exception reaches the catch in
    // invoke, which removes the entry.
    val bytes = contentResolver.openInputStream(uri)!!.use { it.readBytes() }
    return listOf(Attachment(entry.name, entry.mime, android.util.Base64.encodeToString(bytes, android.util.Base64.NO_WRAP), uri.toString()))
}
