/*
 * Returns the API's message list for the given session query, unchanged.
 */
package app.chat2

suspend fun FetchCoroutine(viewModel: ChatViewModel, query: String) =
    viewModel.api.listMessages(query)
