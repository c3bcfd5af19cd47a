package app.chat2

import com.brimelix.cloud.net.OkResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** Uploads the encoded avatar (POST /my/avatar {"avatar"}); a failure shows as the error line. */
class AvatarUploadTask(
    private val viewModel: SettingsViewModel,
    private val avatar: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val body = buildJsonObject { put("avatar", avatar) }.toString()
            withContext(Dispatchers.IO) { viewModel.api.postJson("/my/avatar", body, OkResponse.serializer()) }
        } catch (e: Exception) {
            viewModel.setDraftTitle(viewModel.toErrorMessage(e))
        }
    }
}
