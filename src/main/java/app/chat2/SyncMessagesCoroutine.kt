package app.chat2

/** Deletes the given messages of the session [sessionId] on the server, one request each. */
suspend fun SyncMessagesCoroutine(messageIds: List<String>, viewModel: ChatViewModel, sessionId: String) {
    for (id in messageIds) RequestWithTokenTask(viewModel, id).run()
}
