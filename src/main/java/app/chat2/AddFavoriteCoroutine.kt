package app.chat2

import com.brimelix.cloud.FavoriteDto
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Adds this message to favorites under the current session and reports the outcome through the
 * view model instead of throwing.
 */
class AddFavoriteCoroutine(
    private val viewModel: ChatViewModel,
    private val message: ChatMessage,
    private val content: String,
) {
    suspend operator fun invoke() {
        try {
            val fav = withContext(z4.f0_2.b) {
                val api = viewModel.api
                val sessionId = viewModel.getLastSession()
                val messageId = message.id
                // The title is empty when the last session is missing from the session list.
                val sessionTitle = viewModel.getSessions().firstOrNull { it.id == viewModel.getLastSession() }?.title ?: ""
                val body = buildJsonObject {
                    put("sessionId", sessionId)
                    put("messageId", messageId)
                    put("role", message.role)
                    put("content", content)
                    put("sessionTitle", sessionTitle)
                }.toString()
                val request = api.newRequest("/favorites")
                request.f("POST", o5.n_2.g(body, api.jsonMediaType))
                api.execute(request.a(), FavoriteDto.serializer())
            }
            // A favorite that already exists gets its own status text, chosen by the server's
            // newlyCreated flag.
            viewModel.setStatusText(if (fav.newlyCreated) "已收藏" else "这条已经在收藏里了")
        } catch (e: Exception) {
            viewModel.setErrorMessage(ChatViewModel.toUserMessage(e))
        }
    }
}
