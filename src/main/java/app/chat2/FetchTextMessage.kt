package app.chat2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SettingsViewModel.FetchTextMessage() {
    isBusy.value = true
    // Clearing both messages first keeps stale text from showing during the test.
    showNotice("")
    showMessage("")
    try {
        val result = withContext(Dispatchers.IO) { TestConnection() }
        showNotice(result.message.ifBlank { "可用" })
    } catch (e: Exception) {
        showMessage("失败：${e.message.orEmpty()}")
    } finally {
        isBusy.value = false
    }
}
