/*
 * Fetches the feedback records from the cloud API and publishes them through Compose states for a
 * loading flag, the item list and an error text. The request is built on the caller's context, and
 * only the network call runs on the IO dispatcher. The extension at the end casts untyped states
 * to the types the job expects and runs the job in the current scope.
 */
package app.chat2

import androidx.compose.runtime.MutableState
import com.brimelix.cloud.net.CloudApi
import com.brimelix.cloud.net.FeedbackItemDto
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FeedbackLoadJob(
    private val loading: MutableState<Boolean>,
    private val items: MutableState<List<FeedbackItemDto>>,
    private val errorMessage: MutableState<String>,
    private val api: CloudApi,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loading.value = true
        // runCatching catches every Throwable, including CancellationException, so a cancelled
        // load also ends in onFailure and sets the error text.
        runCatching {
            val request = api.createRequest("/wallet/feedback")
            request.get()
            val feedbackRequest = request.build()
            val serializer = FeedbackItemDto.serializer()
            withContext(Dispatchers.IO) {
                api.postFeedback(feedbackRequest, serializer)
            }
        }.onSuccess { rows ->
            items.value = rows
        }.onFailure { error ->
            errorMessage.value = "记录加载失败：${error.message.orEmpty()}"
        }
        // Runs after either outcome, so the loading flag drops whether the list or the error text
        // was set.
        loading.value = false
    }
}

/** The reload that SubmitFeedbackCoroutine starts after a submit: FeedbackLoadJob over the form's states. */
@Suppress("UNCHECKED_CAST")
suspend fun CoroutineScope.feedbackLoadJob(loading: MutableState<*>, items: MutableState<*>, errorMessage: MutableState<String>, api: CloudApi) =
    FeedbackLoadJob(loading as MutableState<Boolean>, items as MutableState<List<FeedbackItemDto>>, errorMessage, api, null)(this)
