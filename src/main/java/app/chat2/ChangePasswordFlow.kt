/*
 * Coroutine body for a password change: it marks the view model busy, runs ChangePassword on the
 * IO dispatcher, and shows a notice on success or an error message on failure.
 */
package app.chat2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChangePasswordFlow(private val viewModel: SettingsViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Unit = with(viewModel) {
    isBusy.value = true
    try {
        withContext(Dispatchers.IO) { ChangePassword() }
        // The three inputs are cleared only after the request returns without throwing.
        personaTags.value = ""
        personaDescription.value = ""
        personaAuthor.value = ""
        showNotice("密码已修改，其他设备需要重新登录")
    } catch (e: Exception) {
        showMessage(toErrorMessage(e))
    } finally {
        isBusy.value = false
    }
}
}
