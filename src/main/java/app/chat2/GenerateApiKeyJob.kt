package app.chat2

import com.brimelix.cloud.net.ApiKeyDto
import com.brimelix.cloud.net.CloudApi

internal suspend fun GenerateApiKeyJob(
    keyState: d0.g1_2<String>,
    keyDtoState: d0.g1_2<ApiKeyDto?>,
    statusState: d0.g1_2<String>,
    client: CloudApi,
) {
    // runCatching also catches CancellationException, so cancellation is reported as a generation
    // failure.
    runCatching {
        client.post("/key/new", "{}", ApiKeyDto.Companion.serializer())
    }.onSuccess { dto ->
        keyState.value = dto.key
        keyDtoState.value = dto
        // When x4.m_2.A3 holds for the message, fixed text replaces it.
        statusState.value = if (x4.m_2.A3(dto.message)) "已生成新密钥" else dto.message
    }.onFailure { e ->
        statusState.value = "生成失败：${e.message ?: ""}"
    }
}
