/*
 * Sends the contact form through CloudApi.sendFeedback and writes the outcome into resultState;
 * SubmitContactCoroutine wraps this call as a coroutine body that takes a scope.
 */
package app.chat2

import androidx.compose.runtime.MutableState
import com.brimelix.cloud.net.CloudApi
import kotlin.coroutines.Continuation

suspend fun kotlinx.coroutines.CoroutineScope.submitContact(
    client: CloudApi,
    nameState: MutableState<String>,
    phoneState: MutableState<String>,
    emailState: MutableState<String>,
    companyState: MutableState<String>,
    resultState: MutableState<String>
) {
    // On success a blank server message falls back to a fixed text; on failure the text carries
    // the exception message, or nothing if it has none.
    runCatching { client.sendFeedback(nameState.value, phoneState.value, emailState.value, companyState.value) }
        .onSuccess { resultState.value = it.message.takeIf(String::isNotBlank) ?: "已提交" }
        .onFailure { resultState.value = "提交失败：${it.message.orEmpty()}" }
        .onSuccess {
            phoneState.value = ""
            emailState.value = ""
            companyState.value = ""
        }
}

/** The coroutine body SaveAction starts: submitContact over the form's states. */
class SubmitContactCoroutine(
    private val client: CloudApi,
    private val nameState: MutableState<String>,
    private val phoneState: MutableState<String>,
    private val emailState: MutableState<String>,
    private val companyState: MutableState<String>,
    private val resultState: MutableState<String>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Forwards the stored states to submitContact, using the given scope as receiver.
     */
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) =
        p1.submitContact(client, nameState, phoneState, emailState, companyState, resultState)
}
