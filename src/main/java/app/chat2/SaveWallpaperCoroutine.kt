package app.chat2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SaveWallpaperCoroutine(viewModel: SettingsViewModel, bytes: ByteArray) {
    viewModel.setSaving(true)
    try {
        // A null result reports failure and leaves the stored wallpaper unchanged.
        withContext(Dispatchers.IO) { EncodeBitmapBase64(viewModel, bytes) }.let { dataUrl ->
            if (dataUrl == null) {
                viewModel.setDraftTitle("这张图处理失败")
            } else {
                viewModel.wallpaperUri.value = dataUrl
                // Persisted under the "wallpaper" key. apply() writes asynchronously.
                viewModel.prefs.sharedPreferences.edit().putString("wallpaper", dataUrl).apply()
                viewModel.setDraftBody("背景图已更新")
            }
        }
    } finally {
        viewModel.setSaving(false)
    }
}
