/*
 * Turns a picked content Uri into chat attachments. ReadAttachmentCoroutine wraps readAttachment
 * as a suspend block. readAttachment reads the name and MIME type, copies the bytes on the IO
 * dispatcher with copyAttachmentToInternalStorage and hands the result to the view model. It then
 * records file metadata in AttachmentStore and reloads the local list. Errors become a view-model
 * error message, and the loading flag is cleared in every case.
 */
package app.chat2

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Base64
import androidx.compose.runtime.MutableState
import app.attachment.Attachment
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.brimelix.cloud.attach.AttachmentStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun readAttachment(context: Context, uri: Uri, viewModel: ChatViewModel, isLoadingAttachment: MutableState<Boolean>) {
    isLoadingAttachment.value = true
    try {
        val name = queryDisplayName(context, uri) ?: "附件"
        val mimeType: String = context.contentResolver.getType(uri) ?: ""
        // An image is detected by MIME type or by extension. Because substringAfterLast falls back
        // to the whole name, "photo.PNG" checks "png", and a dotless name is compared whole.
        val shouldPersist = mimeType.startsWith("image/") ||
            setOf("jpg", "jpeg", "png", "webp", "heic", "gif")
                .contains(name.substringAfterLast('.', name).lowercase())
        val storedAttachments = withContext(Dispatchers.IO) {
            copyAttachmentToInternalStorage(shouldPersist, context, uri, name)
        }
        // The uri is replaced with the original content Uri string, so the view model never sees
        // the internal copy's path.
        val localAttachments = storedAttachments.map { it.copy(uri = uri.toString()) }
        viewModel.addAttachments(localAttachments)
        // Recording the local file metadata is best effort; failures are ignored.
        runCatching {
            // A provider that gives no descriptor yields a length of 0.
            val dbLen = context.contentResolver.openAssetFileDescriptor(uri, "r")?.use { it.length } ?: 0L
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

/**
 * Adapts readAttachment to the suspend (CoroutineScope) -> Unit shape; the completion argument is
 * ignored.
 */
class ReadAttachmentCoroutine(
    private val context: Context, private val uri: Uri, private val viewModel: ChatViewModel,
    private val state: MutableState<Boolean>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = readAttachment(context, uri, viewModel, state)
}

/** The name the provider shows for [uri], if it has one. */
fun queryDisplayName(context: Context, uri: Uri): String? =
    context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
        ?.use { if (it.moveToFirst()) it.getString(0) else null }

/** The picked file as an attachment (base64 content); an image is also kept as a copy in filesDir/attachments. */
fun copyAttachmentToInternalStorage(persist: Boolean, context: Context, uri: Uri, name: String): List<Attachment> {
    // The whole file is read into memory; the !! throws on a null stream, which readAttachment
    // reports as an error.
    val bytes = context.contentResolver.openInputStream(uri)!!.use { it.readBytes() }
    val mime = context.contentResolver.getType(uri) ?: "application/octet-stream"
    // File(name).name strips path parts from the display name, so the copy lands directly in
    // attachments, and a same-named file is overwritten.
    val kept = if (!persist) uri.toString() else File(File(context.filesDir, "attachments").apply { mkdirs() }, File(name).name).apply { writeBytes(bytes) }.toURI().toString()
    return listOf(Attachment(name, mime, Base64.encodeToString(bytes, Base64.NO_WRAP), kept))
}
