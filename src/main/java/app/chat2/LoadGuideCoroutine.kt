package app.chat2

import com.brimelix.cloud.GuideDto

class LoadGuideCoroutine(
    private val viewModel: ChatViewModel,
) {
    suspend operator fun invoke() {
        try {
            val api = viewModel.api
            val request = api.newRequest("/guide")
            request.d()
            val guide = api.execute(request.a(), GuideDto.serializer())
            // History and title are stored even when there are no chapters; only input focus is
            // skipped then.
            viewModel.setHistory(guide.chapters)
            viewModel.setLastTitle(guide.builtFor)
            if (guide.chapters.isEmpty()) {
                viewModel.setStatusText("指南内容为空，请稍后再试")
                return
            }
            viewModel.setInputFocused(true)
        } catch (e: Exception) {
            viewModel.setStatusText("指南加载失败：${e.message ?: "网络异常"}")
        }
    }
}
