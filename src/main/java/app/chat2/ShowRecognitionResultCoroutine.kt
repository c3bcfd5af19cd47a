package app.chat2

import android.content.Context
import android.widget.Toast
import app.chat.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun ShowRecognitionResultCoroutine(chatVM: ChatViewModel,context:Context, data: ByteArray) {
    val result = withContext(Dispatchers.IO) { app.chat2.DecodeTextCoroutine(data) }
        // streaming is cleared whether recognition succeeded or failed.
        chatVM.streaming.value= false
    val error=result.exceptionOrNull()
    var taste=result.getOrNull()
    // A blank transcript is handled like a failure and only shows a toast.
    if (taste == null || taste.isBlank()) {
        val message = when {
            error is ApiException && error.code == "too_long" -> "这段超过 60 秒，分两段说吧"
            else -> "没听清，再说一次"
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    } else {
        // Append the recognized text to the existing draft
        if (!chatVM.draft.isBlank()) {
            // For example, draft "hi  " and result "there" give "hi there".
            taste = chatVM.draft.trimEnd() + " " + taste
        }
        chatVM.draft = taste
        chatVM.retryCount = (chatVM.retryCount + 1)
    }
}
