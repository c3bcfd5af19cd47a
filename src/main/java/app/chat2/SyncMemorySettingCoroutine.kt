/*
 * Makes the server's memory setting win over both the in-memory state and the memory_on
 * preference. Any Exception leaves both unchanged.
 */
package app.chat2

internal suspend fun SyncMemorySettingCoroutine(chatRepo: ChatViewModel) {
  try {
    val remote = chatRepo.api.getMemory()
    if (chatRepo.memoryOn.value != remote) {
      chatRepo.memoryOn.value = remote
    }
    // If memory_on is absent it counts as true, so a false remote value gets written.
    val local = chatRepo.prefs.prefs.getBoolean("memory_on", true)
    if (local != remote) {
      chatRepo.prefs.prefs.edit().putBoolean("memory_on", remote).apply()
    }
  } catch (_: Exception) {
  }
}
