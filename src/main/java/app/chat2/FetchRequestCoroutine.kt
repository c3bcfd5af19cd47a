package app.chat2

private suspend fun fetchRequestCoroutine(viewModel: ChatViewModel, url: String): Any? {
    // There is no dispatcher switch here, so the caller's context applies.
    return viewModel.api.listMessages(url)
}
