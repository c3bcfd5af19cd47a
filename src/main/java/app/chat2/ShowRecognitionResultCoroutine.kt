/*
 * Turns recorded audio into draft text. It transcribes on IO, clears the transcribing flag, and
 * then either shows a toast or adds the text to the draft.
 */
package app.chat2

import android.content.Context
import android.widget.Toast
import app.chat.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun ShowRecognitionResultCoroutine(chatVM: ChatViewModel,context:Context, data: ByteArray) {
    // DecodeTextCoroutine wraps failures in a Result, so this line does not throw because of them.
    val result = withContext(Dispatchers.IO) { chatVM.DecodeTextCoroutine(data) }
        // The flag is cleared before the result is checked, so it resets on every outcome.
        chatVM.isTranscribing.value= false
    val error=result.exceptionOrNull()
    var taste=result.getOrNull()
    // A failure gives null, and null and blank text are treated the same way.
    if (taste == null || taste.isBlank()) {
        val message = when {
            // Only an ApiException with code too_long gets the message about the length limit.
            error is ApiException && error.code == "too_long" -> "这段超过 60 秒，分两段说吧"
            else -> "没听清，再说一次"
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    } else {
        // Append the recognized text to the existing draft
        if (!chatVM.draft.value.isBlank()) {
            // For example, a draft of "hi  " and the text "there" become "hi there".
            taste = chatVM.draft.value.trimEnd() + " " + taste
        }
        chatVM.draft.value = taste
        // Only a successful recognition increases the count.
        chatVM.retryCount = (chatVM.retryCount + 1)
    }
}

suspend fun showRecognitionResult(chatVM: ChatViewModel, context: Context, data: ByteArray) =
    ShowRecognitionResultCoroutine(chatVM, context, data)
