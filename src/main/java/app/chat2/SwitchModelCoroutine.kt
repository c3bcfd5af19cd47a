/*
 * Asks the server to switch the model by posting the given name to /my/api/model on the IO
 * dispatcher. The status hint and draft body are updated only after the request succeeds. On any
 * exception the draft title gets an error message, and the exception goes no further.
 */
package app.chat2

import com.brimelix.cloud.net.OkResponse
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class SwitchModelCoroutine(
    private val settings: SettingsViewModel,
    private val modelName: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        try {
            withContext(kotlinx.coroutines.Dispatchers.IO) {
                val api = settings.api
                val body = buildJsonObject {
                    put("deepseekModel", modelName)
                }.toString()
                val request = api.newRequest("/my/api/model")
                request.method("POST", o5.n_2.g(body, api.jsonMediaType))
                // The decoded OkResponse is discarded; only a call that completes without throwing
                // counts as success.
                api.execute(request.build(), OkResponse.serializer())
            }
            settings.setStatusHint(modelName)
            settings.setDraftBody("已切换到 $modelName")
        } catch (e: Exception) {
            settings.setDraftTitle(SettingsViewModel.toErrorMessage(settings, e))
        }
    }
}
