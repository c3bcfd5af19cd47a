package app.chat2

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import com.brimelix.cloud.attach.AttachmentStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun readAttachment(context: Context, uri: Uri, viewModel: ChatViewModel, isLoadingAttachment: MutableState<Boolean>) {
    isLoadingAttachment.value = true
    try {
        val name = queryDisplayName(context, uri) ?: "附件"
        val mimeType: String = context.contentResolver.getType(uri) ?: ""
        // Counts as an image by MIME type or by extension. With no dot, substringAfterLast returns
        // the whole name, so a file named "png" also matches.
        val shouldPersist = mimeType.startsWith("image/") ||
            setOf("jpg", "jpeg", "png", "webp", "heic", "gif")
                .contains(name.substringAfterLast('.', name).lowercase())
        val storedAttachments = withContext(Dispatchers.IO) {
            copyAttachmentToInternalStorage(shouldPersist, context, uri, name)
        }
        // Entries keep the original content URI string rather than the internal copy's location.
        val localAttachments = storedAttachments.map { it.copy(uri = uri.toString()) }
        viewModel.addAttachments(localAttachments)
        // Recording the local file metadata is best effort; failures are ignored.
        runCatching {
            // Length falls back to 0 when the provider gives no descriptor.
            val dbLen = context.contentResolver.openAssetFileDescriptor(uri, "r")?.use { it.length } ?: 0L
            // Reading persisted permissions can throw; that is treated as not persisted.
            val hasPersisted = runCatching { context.contentResolver.persistedUriPermissions.any { it.uri == uri } }.getOrDefault(false)
            AttachmentStore.recordFile(
                context, name, mimeType, dbLen, uri, hasPersisted,
            )
            viewModel.loadLocalAttachments(context)
        }
    } catch (e: Exception) {
        viewModel.setErrorMessage("附件读取失败：${e.message ?: ""}")
    } finally {
        isLoadingAttachment.value = false
    }
}
