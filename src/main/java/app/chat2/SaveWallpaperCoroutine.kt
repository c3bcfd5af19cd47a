/*
 * Encodes image bytes to a string on the IO dispatcher. A non-null result becomes the wallpaper
 * and is saved under the "wallpaper" preference key with a confirmation text, while null posts a
 * failure text. The saving flag is cleared in finally either way.
 */
package app.chat2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveWallpaperCoroutine(private val viewModel: SettingsViewModel, private val bytes: ByteArray, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
    viewModel.setSaving(true)
    try {
        withContext(Dispatchers.IO) { (EncodeBitmapBase64(viewModel, bytes, null) as suspend kotlinx.coroutines.CoroutineScope.() -> String?)(this) }.let { dataUrl ->
            if (dataUrl == null) {
                viewModel.setDraftTitle("这张图处理失败")
            } else {
                viewModel.wallpaperUri.value = dataUrl
                // apply() writes asynchronously, so the in-memory wallpaper is already set while
                // the disk write may finish later.
                viewModel.prefs.prefs.edit().putString("wallpaper", dataUrl).apply()
                viewModel.setDraftBody("背景图已更新")
            }
        }
    } finally {
        viewModel.setSaving(false)
    }
}
}
