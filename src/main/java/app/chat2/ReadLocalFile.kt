/*
 * Loads a local file into the chat. The entry's URI is read on the IO dispatcher into chat
 * messages, and these replace the view model's messages before the entry is stored and the
 * attachment list is refreshed.
 */
package app.chat2

import android.content.Context
import android.net.Uri
import com.brimelix.cloud.attach.AttachmentStore
import com.brimelix.cloud.attach.LocalFileEntry
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReadLocalFile(
    private val entry: LocalFileEntry,
    private val chatViewModel: ChatViewModel,
    private val context: Context
) {
    suspend operator fun CoroutineScope.invoke() {
        try {
            val uri = Uri.parse(entry.uri)
            val attachments = withContext(Dispatchers.IO) {
                with(LoadAttachmentsLambda(entry, context, uri)) { invoke() }
            } as List<ChatMessage>
            chatViewModel.setMessages(attachments)
            AttachmentStore.saveEntry(context, entry.name, entry.mime, entry.size, uri, entry.persisted)
            chatViewModel.refreshAttachments(context)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            chatViewModel.removeAttachment(context, entry.id)
            chatViewModel.showNotice("这个文件读不到了")
        }
    }
}
