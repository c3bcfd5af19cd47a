/*
 * Loads the guide from the server and writes its chapters and builtFor value into the view model.
 * Both are written before the emptiness check, so an empty guide still replaces the chapters.
 * Input focus is requested only when chapters exist.
 */
package app.chat2

import com.brimelix.cloud.GuideDto
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LoadGuideCoroutine(
    private val viewModel: ChatViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val api = viewModel.api
            val request = api.newRequest("/guide")
            request.get()
            val guide = api.execute(request.build(), GuideDto.serializer())
            viewModel.historyLoaded.value = guide.chapters
            viewModel.lastTitle = guide.builtFor
            if (guide.chapters.isEmpty()) {
                viewModel.statusText = "指南内容为空，请稍后再试"
                return
            }
            viewModel.inputFocused = true
        } catch (e: Exception) {
            // Failures only set the status text; the exception does not propagate.
            viewModel.statusText = "指南加载失败：${e.message ?: "网络异常"}"
        }
    }
}
