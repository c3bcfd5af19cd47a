/*
 * Runs FetchArcCoroutine on the IO dispatcher, then clears arcDetail, sets a status text and
 * reloads; any exception becomes an error message instead.
 */
package app.chat2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ChatViewModel.DeleteMemoryItem(arcId: Long) {
    try {
        withContext(Dispatchers.IO) { FetchArcCoroutine(arcId) }
        arcDetail.value = null
        setStatusText("已删除这条记忆")
        reload()
    } catch (e: Exception) {
        setErrorMessage(toUserMessage(e))
    }
}
