package app.chat2

import com.brimelix.cloud.GuideDto

internal suspend fun GuideLoadJob(viewModel: ChatViewModel) {
    try {
        val api = viewModel.api
        val body = api.newRequest("/guide")
        body.d()
        val dto: GuideDto = api.execute(body.a(), GuideDto.Companion.serializer())
        // Items and title are stored even when the guide is not shown.
        viewModel.guideItems.setValue(dto.items)
        viewModel.guideTitle.setValue(dto.title)
        // Showing needs both conditions; the guide is never hidden here.
        if (!viewModel.prefs.preferences.getBoolean("guide_done", false) && dto.items.isEmpty().not()) {
            viewModel.showGuide(true)
        }
    } catch (e: Exception) {
        // 请求或解析失败时保持原状态
    }
}
