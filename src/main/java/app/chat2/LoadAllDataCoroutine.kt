/*
 * Refreshes the settings screen by running four fetches one after another on the IO dispatcher,
 * each wrapped in runCatching so a failed fetch does not stop the later ones. isSending is raised
 * before the first fetch and cleared after the last. The draft body and title are cleared at the
 * start so an earlier run's message does not linger. Failures of the profile and status fetches
 * are shown through the draft title, while failures of the two key fetches are dropped silently.
 */
package app.chat2

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

suspend fun loadAllData(n: SettingsViewModel) {
    n.isSending.value = true
    n.setDraftBody("")
    n.setDraftTitle("")

    runCatching {
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            fetchProfile(n)
        }
    }.onSuccess { p ->
        if (!p.displayName.isBlank()) { n.setDisplayName(p.displayName); n.prefs.setDisplayName(p.displayName) }
        if (!p.aiName.isBlank()) n.setAiName(p.aiName)
        n.isAdmin.value = p.isAdmin
        // A 10-character phone such as 0123456789 becomes 012****6789. A null or blank phone shows
        // a dash, and one shorter than 7 characters is shown unchanged.
        val phone = p.phone
        // Keep the first 3 and last 4 characters of the phone number visible
        n.planName.value = (if (phone.isNullOrBlank()) "—"
        else if (phone.length >= 7) "${phone.substring(0, 3)}****${phone.substring(phone.length - minOf(4, phone.length))}"
        else phone)
        n.usageText.value = p.phone ?: "—"
        // Date takes epoch milliseconds, so a createdAt of 0 or below shows a dash instead of a
        // date.
        n.lastSyncText.value = if (p.createdAt > 0L) SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(p.createdAt)) else "—"
    }.onFailure { e -> n.setDraftTitle(n.toErrorMessage(e)) }

    runCatching {
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            fetchStatus(n)
        }
    }.onSuccess { pr ->
        n.setDisplayName(pr.displayName.ifBlank { n.getDisplayName() })
        n.setAiName(pr.aiName.ifBlank { n.getAiName() })
        n.setStatusMessage(pr.aboutMe)
        n.setBio(pr.currentFocus)
        n.setNickname(pr.avoid)
        n.setPersonaName(pr.promptTemplate)
        n.errorText.value = n.personaName
        n.subtitle.value = ""
        n.personaPrompt.value = pr.promptTemplateDefault
    }.onFailure { e -> n.setDraftTitle(n.toErrorMessage(e)) }

    runCatching {
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            FetchMyApiCoroutine(n)()
        }
    }.onSuccess { a ->
        n.summaryText.value = if (a.hasOwnKey) (a.keyMasked.ifBlank { "—" }) else {
            if (a.freeDailyLimit > 0) "共享额度，每天免费 ${a.freeDailyLimit} 次　当前 ${a.freeUsedToday}/${a.freeDailyLimit}"
            else "共享额度（今天已用完，请在下面填你自己的 key）"
        }
        n.statusHint.value = a.model.ifBlank { "—" }
    }

    runCatching {
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            FetchWebSearchCoroutine(n)()
        }
    }.onSuccess { w ->
        n.isOnline.value = w.enabled
        n.isEditing.value = w.usable
        n.webSearchKeyMasked.value = w.keyMasked.ifBlank { "—" }
    }

    // This runs even when fetches fail, because every failure is caught by its runCatching.
    n.isSending.value = false
}
