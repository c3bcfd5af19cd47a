/*
 * Requests a new API key, stores the returned DTO in the view model, then passes its key to the
 * callback; any failure is shown as a message.
 */
package app.chat2

import com.brimelix.cloud.net.ApiKeyDto
import kotlin.coroutines.cancellation.CancellationException

class ApiKeyCreateJob(
    @JvmField val viewModel: SettingsViewModel,
    @JvmField val onKeyCreated: (String) -> Unit
) {
    suspend fun run() {
        runCatching {
            viewModel.api.postJson("/key/new", "{}", ApiKeyDto.serializer())
        }.onSuccess { dto ->
            viewModel.apiKey.value = dto
            onKeyCreated(dto.key)
        }.onFailure {
            // runCatching also traps cancellation, so it is rethrown here rather than turned into
            // an error message.
            if (it is CancellationException) throw it
            viewModel.showMessage("生成失败：${it.message ?: ""}")
        }
    }
}
