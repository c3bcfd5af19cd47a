/*
 * Posts a wallet order for the given amount and writes a user-facing status string into a Compose
 * state from either the success or the failure branch.
 */
package app.chat2

import com.brimelix.cloud.net.CloudApi
import com.brimelix.cloud.net.OrderDto
import androidx.compose.runtime.MutableState as g1_2
import kotlin.coroutines.Continuation
import app.regex.m_2
import kotlinx.coroutines.CoroutineScope as x_2

class CreateOrderJob(
    private val apiClient: CloudApi,
    private val amount: Int,
    private val status: g1_2<String>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (x_2) -> Unit {
    override suspend fun invoke(scope: x_2) {
        // The amount is multiplied by 100 before posting, so an amount of 5 sends fen 500, and any
        // exception from the call lands in onFailure instead of propagating.
        runCatching {
            // 金额按分提交
            apiClient.postJson(
                "/wallet/order",
                """{"fen":${amount * 100}}""",
                OrderDto.serializer()
            )
        }.onSuccess { order ->
            status.value = when {
                order.ok -> "已下单，正在唤起微信支付…"
                m_2.A3(order.message) -> "支付通道接入中，请稍后再试"
                else -> order.message
            }
        }.onFailure { e ->
            status.value = "下单失败：${e.message.orEmpty()}"
        }
    }
}
