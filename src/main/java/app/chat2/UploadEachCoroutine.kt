/*
 * Deletes the named sessions one by one; the first failure stops the rest.
 */
package app.chat2

suspend fun uploadEachCoroutine(viewModel: ChatViewModel, names: List<String>) {
    for (name in names) {
        viewModel.api.deleteSession(name)
    }
}
