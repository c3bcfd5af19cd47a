/*
 * Refreshes chat data by reloading the session list through loadSessions.
 */
package app.chat2

suspend fun ChatViewModel.RefreshData() {
    loadSessions()
}
