/*
 * Saves the profile on the IO dispatcher through SaveProfileCoroutine2, then copies the trimmed
 * names into prefs, posts a success message and refreshes. setSaving is cleared in finally, so it
 * resets after a failure too. Errors are shown through the draft title.
 */
package app.chat2

class SaveArchiveCoroutine(private val n: SettingsViewModel, private val m: String, private val s: String, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
    n.setSaving(true)
    n.setDraftTitle("")
    try {
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            SaveProfileCoroutine2(n, m, s)()
        }
        n.prefs.setDisplayName(n.displayName.trim())
        val t = n.aiName.trim()
        // A blank AI name is stored as 十一, the same default the profile submitters send.
        n.prefs.setAiName(if (t.isBlank()) "十一" else t)
        // Mode "refresh" selects the message for a draft-based update.
        n.setDraftBody(if (m == "refresh") "档案已按草稿更新" else "档案已保存")
        n.refresh()
    } catch (e: Exception) {
        n.setDraftTitle(n.toErrorMessage(e))
    } finally {
        n.setSaving(false)
    }
}
}
