package app.chat2

suspend fun saveArchive(n: SettingsViewModel, m: String, s: String) {
    n.setSaving(true)
    n.setDraftTitle("")
    try {
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            saveProfileCoroutine2(n, m, s)
        }
        n.prefs.setDisplayName(n.displayName.trim())
        val t = n.aiName.trim()
        // A blank AI name is stored as the default name.
        n.prefs.setAiName(if (t.isBlank()) "十一" else t)
        n.setDraftBody(if (m == "refresh") "档案已按草稿更新" else "档案已保存")
        n.refresh()
    } catch (e: Exception) {
        n.setDraftTitle(n.toErrorMessage(e))
    } finally {
        // Runs on success and failure alike, so the saving flag never stays set after an
        // exception.
        n.setSaving(false)
    }
}
