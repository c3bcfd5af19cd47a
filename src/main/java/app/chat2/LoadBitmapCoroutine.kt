/*
 * Decodes an image from a URI on the IO dispatcher. It then either stores the image as the
 * selected avatar and runs the callback, or puts a failure text into the draft title.
 */
package app.chat2

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LoadBitmapCoroutine(viewModel: SettingsViewModel, callback: () -> Unit, context: Context, uri: Uri) {
    viewModel.setSaving(true)
    try {
        withContext(Dispatchers.IO) { (LoadBitmapFromUri(context, uri, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Bitmap?)(this) }.let { bitmap: Bitmap? ->
            if (bitmap == null) {
                viewModel.setDraftTitle("这张图读不出来，或者超过 6MB")
            } else {
                viewModel.selectedAvatar.value = bitmap
                callback.invoke()
            }
        }
    } finally {
        // The saving flag is cleared here even on error or cancellation.
        viewModel.setSaving(false)
    }
}
