/*
 * Loads the guide with a GET to /guide and copies its chapters and builtFor into the chat view
 * model. If the request or decoding throws, no field is written.
 */
package app.chat2

import com.brimelix.cloud.GuideDto
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class GuideLoadJob(
    private val viewModel: ChatViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val api = viewModel.api
            val body = api.newRequest("/guide")
            body.get()
            val dto: GuideDto = api.execute(body.build(), GuideDto.serializer())
            viewModel.historyLoaded.value = dto.chapters
            viewModel.lastTitle = dto.builtFor
            // Input focus is set only when the guide_done preference is false and at least one
            // chapter came back.
            if (!viewModel.prefs.prefs.getBoolean("guide_done", false) && dto.chapters.isEmpty().not()) {
                viewModel.inputFocused = true
            }
        } catch (e: Exception) {
            // 请求或解析失败时保持原状态
        }
    }
}
