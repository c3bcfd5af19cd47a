/*
 * Coroutine body that checks the connection: it clears the notice and the message, calls
 * TestConnection on the IO dispatcher, then shows the reply or the exception text.
 */
package app.chat2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchTextMessage(private val viewModel: SettingsViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Unit = with(viewModel) {
    isBusy.value = true
    showNotice("")
    showMessage("")
    try {
        val result = withContext(Dispatchers.IO) { TestConnection() }
        // A blank reply message falls back to a fixed success text.
        showNotice(result.message.ifBlank { "可用" })
    } catch (e: Exception) {
        showMessage("失败：${e.message.orEmpty()}")
    } finally {
        isBusy.value = false
    }
}
}
