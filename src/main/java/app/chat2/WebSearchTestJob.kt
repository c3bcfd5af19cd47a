/*
 * Calls the web search test endpoint with an empty JSON body on the IO dispatcher. It reports the
 * outcome through the page's notice and error texts, clearing both first.
 */
package app.chat2

import com.brimelix.cloud.WebSearchTestDto
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer

/** Tests the web search (POST /my/websearch/test) and shows what it found and how fast. */
class WebSearchTestJob(
    private val viewModel: SettingsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setDraftBody("")
        viewModel.setDraftTitle("")
        try {
            @Suppress("UNCHECKED_CAST")
            val result = withContext(Dispatchers.IO) {
                viewModel.api.postJson("/my/websearch/test", "{}", WebSearchTestDto.`$serializer`.INSTANCE as KSerializer<WebSearchTestDto>)
            }
            // A blank message reads as available. With docCount 5 and latencyMs 320, the notice
            // ends in 5 条结果，320 ms.
            viewModel.setDraftBody("联网搜索${result.message.ifBlank { "可用" }}：${result.docCount} 条结果，${result.latencyMs} ms")
        } catch (e: Exception) {
            // Any exception, including one raised while decoding the reply, is turned into the
            // page's error text.
            viewModel.setDraftTitle(viewModel.toErrorMessage(e))
        }
    }
}
