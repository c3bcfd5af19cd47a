package app.chat2

import kotlinx.coroutines.withContext

// 只在服务端头像与本地保存的不同时更新；失败时忽略
internal suspend fun AvatarLoadJob(viewModel: SettingsViewModel) {
    // Failures, cancellation included, are swallowed, and the stored avatar stays unchanged.
    runCatching {
        // Only the fetch runs on the IO dispatcher; the comparison and writes follow afterwards.
        val bytes: String = withContext(kotlinx.coroutines.Dispatchers.IO) {
            viewModel.api.fetchAvatar()
        }
        if (bytes != (viewModel.prefs.prefs.getString("avatar", "") ?: "")) {
            viewModel.prefs.setAvatar(bytes)
            viewModel.avatarUrl.value = bytes
        }
    }
}
