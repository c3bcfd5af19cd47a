package app.chat2

import com.brimelix.cloud.net.OkResponse
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class SwitchModelCoroutine(
    private val settings: SettingsViewModel,
    private val modelName: String,
) {
    suspend operator fun invoke() {
        try {
            withContext(z4.f0_2.b) {
                val api = settings.api
                val body = buildJsonObject {
                    put("deepseekModel", modelName)
                }.toString()
                val request = api.newRequest("/my/api/model")
                request.f("POST", o5.n_2.g(body, api.jsonMediaType))
                api.execute(request.a(), OkResponse.serializer())
            }
            // Hint and draft body change only after the request returns without throwing.
            settings.setStatusHint(modelName)
            settings.setDraftBody("已切换到 $modelName")
        } catch (e: Exception) {
            // On failure only the draft title changes, so the previous hint is kept.
            settings.setDraftTitle(SettingsViewModel.toErrorMessage(settings, e))
        }
    }
}
