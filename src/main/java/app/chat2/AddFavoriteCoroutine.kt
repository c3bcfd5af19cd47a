/*
 * Saves one chat message as a favorite on the server and reports the result through the view
 * model. The JSON body is built and the POST is sent on the IO dispatcher. The status text is set
 * only after that returns, and any exception becomes the view model's error message instead of
 * reaching the caller.
 */
package app.chat2

import com.brimelix.cloud.FavoriteDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class AddFavoriteCoroutine(
    private val viewModel: ChatViewModel,
    private val message: ChatMessage,
    private val content: String,
) {
    suspend operator fun invoke() {
        try {
            val fav = withContext(Dispatchers.IO) {
                val api = viewModel.api
                val sessionId = viewModel.lastSession
                val messageId = message.id
                // A session not found in the loaded list sends an empty title instead of failing.
                val sessionTitle = viewModel.sessions.firstOrNull { it.id == viewModel.lastSession }?.title ?: ""
                val body = buildJsonObject {
                    put("sessionId", sessionId)
                    put("messageId", messageId)
                    put("role", message.role)
                    put("content", content)
                    put("sessionTitle", sessionTitle)
                }.toString()
                val request = api.newRequest("/favorites")
                request.method("POST", o5.n_2.g(body, api.jsonMediaType))
                api.execute(request.build(), FavoriteDto.serializer())
            }
            viewModel.statusText = if (fav.newlyCreated) "已收藏" else "这条已经在收藏里了"
        } catch (e: Exception) {
            viewModel.setErrorMessage(ChatViewModel.toUserMessage(e))
        }
    }
}
