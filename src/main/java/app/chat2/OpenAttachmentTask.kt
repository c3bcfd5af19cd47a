package app.chat2

import android.content.Context
import android.net.Uri
import app.model.Attachment
import com.brimelix.cloud.attach.AttachmentStore
import com.brimelix.cloud.attach.LocalFileEntry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OpenAttachmentTask(
    private val entry: LocalFileEntry, private val viewModel: ChatViewModel,
    private val context: Context, private val scope: d0.g1_2<Boolean>
) {
    suspend fun run() {
        try {
            val hostUri = Uri.parse(entry.uri)
            // Reading runs on the IO dispatcher. Any exception here or in the steps below drops
            // the entry and shows the error message.
            val files = withContext(Dispatchers.IO) { context.loadLocalFile(entry, hostUri) }
            viewModel.truncateMessages(files.map { Attachment.withUri(it, hostUri.toString()) })
            AttachmentStore.recordFile(
                context, entry.name, entry.mime, entry.size, hostUri, entry.persisted
            )
            viewModel.loadLocalAttachments(context)
            // Reached only when every step succeeded. On failure this flag keeps its old value.
            scope.value = false
        } catch (e: Exception) {
            // The file could not be read: drop it from the local list
            viewModel.deleteLocalAttachment(context, entry.id)
            viewModel.setErrorMessage("这个文件读不到了，可能已被删除或移动")
        }
    }
}
