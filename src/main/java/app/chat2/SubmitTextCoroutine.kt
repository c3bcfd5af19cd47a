/*
 * Passes the text to the API's deleteSession call and returns nothing.
 */
package app.chat2

private suspend fun SubmitTextCoroutine(chatVM: ChatViewModel, text: String) {
    chatVM.api.deleteSession(text)
}
