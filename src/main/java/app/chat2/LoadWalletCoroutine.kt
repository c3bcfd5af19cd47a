/*
 * Loads the wallet balance and then the API key, and writes each into its own Compose state. The
 * loading flag is raised before the first request and cleared after the second. runCatching keeps
 * a failure in either request from skipping the rest.
 */
package app.chat2

import com.brimelix.cloud.net.ApiKeyDto
import com.brimelix.cloud.net.CloudApi
import com.brimelix.cloud.net.WalletDto
import androidx.compose.runtime.MutableState as g1_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LoadWalletCoroutine(
    private val loadingState: g1_2<Boolean>,
    private val apiClient: CloudApi,
    private val walletState: g1_2<WalletDto?>,
    private val errorState: g1_2<String?>,
    private val apiKeyState: g1_2<ApiKeyDto?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loadingState.value = true
        runCatching {
            val request = apiClient.newRequest("/wallet")
            request.get()
            apiClient.execute(request.build(), WalletDto.serializer())
        }.onSuccess { wallet ->
            walletState.value = wallet
        }.onFailure { error ->
            errorState.value = "余额加载失败：${error.message.orEmpty()}"
        }
        // A failed key lookup is ignored; the key state is left unchanged
        runCatching {
            val request = apiClient.newRequest("/key")
            request.get()
            apiClient.execute(request.build(), ApiKeyDto.serializer())
        }.onSuccess { key ->
            apiKeyState.value = key
        }
        loadingState.value = false
    }
}
