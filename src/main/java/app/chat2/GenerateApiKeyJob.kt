/*
 * Posts an empty JSON object to /key/new and stores the returned key and DTO in the given states.
 * The class wraps the same call as a coroutine body and ignores the scope it receives.
 */
package app.chat2

import androidx.compose.runtime.MutableState
import com.brimelix.cloud.net.ApiKeyDto
import com.brimelix.cloud.net.CloudApi
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun GenerateApiKeyJob(
    keyState: MutableState<String>,
    keyDtoState: MutableState<ApiKeyDto?>,
    statusState: MutableState<String>,
    client: CloudApi,
) {
    // Any exception from the post is caught here and shown as a failure status instead of
    // propagating.
    runCatching {
        client.post("/key/new", "{}", ApiKeyDto.serializer())
    }.onSuccess { dto ->
        keyState.value = dto.key
        keyDtoState.value = dto
        // The server message becomes the status unless x4.m_2.A3 is true for it, in which case a
        // fixed success text is used.
        statusState.value = if (x4.m_2.A3(dto.message)) "已生成新密钥" else dto.message
    }.onFailure { e ->
        statusState.value = "生成失败：${e.message ?: ""}"
    }
}

/** LaunchTaskAction's coroutine body (kind 1): the key generation above over its states. */
internal class GenerateApiKeyJob(
    private val keyState: MutableState<String>,
    private val keyDtoState: MutableState<ApiKeyDto?>,
    private val statusState: MutableState<String>,
    private val client: CloudApi,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = GenerateApiKeyJob(keyState, keyDtoState, statusState, client)
}
