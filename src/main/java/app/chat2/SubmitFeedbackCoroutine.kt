/*
 * Submits a feedback form held in Compose states and reports the outcome in statusMessage. On
 * success it resets the form to its default category, empty fields and no screenshots, then
 * launches feedbackLoadJob in the given scope. On failure it shows the error text, and runCatching
 * keeps the exception from reaching the caller. SubmitFeedbackCoroutine only forwards its captured
 * states to this function.
 */
package app.chat2

import androidx.compose.runtime.MutableState
import com.brimelix.cloud.net.SimpleOkDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

suspend fun submitFeedbackCoroutine(
    api: com.brimelix.cloud.net.CloudApi,
    category: MutableState<String>,
    content: MutableState<String>,
    contact: MutableState<String>,
    phone: MutableState<String>,
    screenshots: MutableState<List<String>>,
    statusMessage: MutableState<String>,
    scope: CoroutineScope,
    progressState: MutableState<*>,
    resultState: MutableState<*>,
) {
    val added: Result<SimpleOkDto> = runCatching {
        // Content becomes the title, contact becomes the detail and phone becomes the contact. The
        // screenshots are joined with commas, so ["a.png","b.png"] is sent as "a.png,b.png".
        api.sendFeedbackWithImages(
            kind = category.value,
            title = content.value,
            detail = contact.value,
            contact = phone.value,
            imagesJson = screenshots.value.joinToString(","),
        )
    }
    added.onSuccess {
        // The screenshot count is read here, before the list is cleared below, so it reports how
        // many were sent.
        statusMessage.value = "已提交（含截图 ${screenshots.value.size} 张），我们会在 2 个工作日内反馈"
        category.value = "投诉"
        content.value = ""
        contact.value = ""
        phone.value = ""
        screenshots.value = emptyList()
        // This is launched, not awaited, so the function returns before the reload finishes.
        scope.launch { feedbackLoadJob(progressState, resultState, statusMessage, api) }
    }.onFailure { error ->
        statusMessage.value = "提交失败：${error.message.orEmpty()}"
    }
}

/** The coroutine body SubmitDescriptionAction starts: submitFeedbackCoroutine over the form's states. */
class SubmitFeedbackCoroutine(
    private val api: com.brimelix.cloud.net.CloudApi,
    private val category: MutableState<String>,
    private val content: MutableState<String>,
    private val contact: MutableState<String>,
    private val phone: MutableState<String>,
    private val screenshots: MutableState<List<String>>,
    private val statusMessage: MutableState<String>,
    private val scope: CoroutineScope,
    private val progressState: MutableState<*>,
    private val resultState: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored; the launch inside uses the captured scope.
     */
    override suspend fun invoke(p1: CoroutineScope) =
        submitFeedbackCoroutine(api, category, content, contact, phone, screenshots, statusMessage, scope, progressState, resultState)
}
