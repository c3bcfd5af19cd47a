/*
 * Loads the wallet and the API key with two GET requests while isLoading is set, handling each
 * failure on its own; the class wraps this load as a coroutine body.
 */
package app.chat2

import com.brimelix.cloud.net.ApiKeyDto
import com.brimelix.cloud.net.WalletDto
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun SettingsViewModel.LoadWalletInfo() {
    isLoading.value = true
    // A failed wallet request leaves selectedSortMode unchanged, and the key request still runs.
    runCatching { api.execute(api.createRequest("/wallet").get().build(), WalletDto.serializer()) }
        .onSuccess { selectedSortMode.value = it }
    runCatching { api.execute(api.createRequest("/key").get().build(), ApiKeyDto.serializer()) }
        .onSuccess { selectedGroupFilter.value = it }
    isLoading.value = false
}

/** LoadDataJob's coroutine body: the load above for the view model. */
class LoadWalletInfo(
    private val viewModel: SettingsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.LoadWalletInfo()
}
