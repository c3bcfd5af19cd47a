package app.chat2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SettingsViewModel.ChangePasswordFlow() {
    isBusy.value = true
    try {
        withContext(Dispatchers.IO) { ChangePassword() }
        // Drafts are cleared only on success, so a failed change keeps the input.
        passwordDraft.value = ""
        shortPinDraft = ""
        currentPinDraft.value = ""
        showNotice("密码已修改，其他设备需要重新登录")
    } catch (e: Exception) {
        showMessage(e.toErrorMessage())
    } finally {
        isBusy.value = false
    }
}
