package app.chat2

import android.content.Intent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Shares a session as plain text: each message as "name：text", oldest first. */
class BuildTranscriptJob(
    private val viewModel: ChatViewModel, private val sessionId: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val aiName = viewModel.prefs.prefs.getString("ai_name", "十一") ?: "十一"
            val text = viewModel.api.listMessages(sessionId).joinToString("\n\n") {
                (if (it.role == "user") "我" else aiName) + "：" + cleanReplyText(it.content)
            }
            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
            viewModel.appContext?.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: Exception) {
            viewModel.setErrorMessage(ChatViewModel.toUserMessage(e))
        }
    }
}
