/*
 * Calls the view model's loaders in order: months, sessions, web-search setting, then profile.
 */
package app.chat2

suspend fun kotlinx.coroutines.CoroutineScope.startupSequence(repository: ChatViewModel) {
    repository.fetchMonths()
    repository.loadSessions()
    repository.fetchWebSearchSetting()
    repository.refreshProfile()
}
