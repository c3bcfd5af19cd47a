/*
 * Runs one streamed chat request as a suspend lambda and then writes the finished assistant
 * message into the view model's list. It passes a shared text buffer, two Ref holders and the
 * placeholder index to ChatEventHandler, and reads all of them after the stream ends. If the
 * request fails before any text arrives, it drops the placeholder; on any failure it sets an error
 * message. In every case it clears the searching state and reloads sessions.
 */
package app.chat2

import android.util.Log
import androidx.lifecycle.m0_2
import kotlin.jvm.internal.Ref
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.chat.UploadEvent

/**
 * Declared as a suspend function of CoroutineScope, so the constructor arguments carry the request
 * inputs and the message list as it stood before sending.
 */
internal class SendCitationCoroutine(
    private val messagesBefore: List<Any>,
    private val viewModel: ChatViewModel,
    private val alsoSummarize: String,
    private val alsoWx: List<Any>,
    private val selectedFiles: List<Any>,
    private val retried: List<Any>,
    private val finalText: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val full = StringBuilder()
        // Position of the assistant placeholder appended after the earlier messages
        val assistantIdx = messagesBefore.size
        // Both values sit in Ref holders so the handler can replace them during the stream and the
        // code after the loop sees the new values.
        val finalHtml = Ref.ObjectRef<String>()
        finalHtml.element = ""
        val cites = Ref.ObjectRef<Map<String, Any>>()
        cites.element = emptyMap()
        viewModel.visibleMessages.value = emptyList()
        var retry = 0
        try {
            try {
                while (true) {
                    try {
                        viewModel.api.streamChat(
                            sessionId = viewModel.lastSession,
                            model = alsoSummarize,
                            temporary = !viewModel.historyEnabled,
                            stream = viewModel.webSearchOn.value,
                            attachments = alsoWx,
                            // The stream is read on an IO thread. Its events update the view model's
                            // state on the main thread, in order, as the view model's other writers
                            // do: a burst of background writes (one per text delta) makes Compose
                            // re-read derived state recursively until the stack overflows.
                            onEvent = ChatEventHandler(viewModel, full, scope, cites, finalHtml, selectedFiles, retried, alsoSummarize, assistantIdx)
                                .let { handler -> { event: UploadEvent -> scope.launch { handler.invoke(event) } } }
                        )
                        // Reached only when streamChat returns without throwing, which ends the
                        // retry loop.
                        break
                    } catch (e: Exception) {
                        val msg = (e.message ?: "").lowercase()
                        // A timeout is recognised only by words in the exception message, so an
                        // exception with a null message counts as a non-timeout and is rethrown.
                        val isTimeout = msg.contains("cancel") || msg.contains("timeout") || msg.contains("timed out")
                        // Retry once, and only if nothing has been received yet
                        if (isTimeout && retry == 0 && full.length == 0) {
                            retry++
                            viewModel.searchInput = "连接超时，正在重试…"
                            viewModel.scrollOffset = 0L
                            // Waits 800 ms before the single retry; retry is now 1, so a second
                            // timeout is rethrown.
                            delay(800L)
                        } else {
                            throw e
                        }
                    }
                }
                // Reload from the server while some message with content still has no id
                runCatching {
                    // runCatching swallows any failure here, so a failed reload still lets the
                    // streamed answer be written below.
                    val srvMsgs = viewModel.api.listMessages(viewModel.lastSession)
                    if (viewModel.messages.any { it.id.isBlank() && !it.content.isBlank() }) {
                        viewModel.messages = m0_2.X(viewModel.lastSession, srvMsgs)
                    }
                }
                val answer = if (full.length == 0) "（没有返回内容）" else full.toString()
                val satisfied = cites.element
                Log.i("JARVIS_CITE", "收尾: text=" + answer.length + " cites=" + satisfied.size + " id=" + finalHtml.element)
                // The title falls back to finalText when the handler left finalHtml blank.
                val title = if (finalHtml.element.isBlank()) finalText else finalHtml.element
                val msgs = viewModel.messages.toMutableList()
                var idx = -1
                // With 4 earlier messages the placeholder is expected at index 4; if the list has
                // changed, the last assistant message with a blank id is used instead, and if
                // there is none, idx stays -1 and nothing is replaced.
                if (assistantIdx < msgs.size && msgs[assistantIdx].role == "assistant" && msgs[assistantIdx].id.isBlank()) {
                    idx = assistantIdx
                } else {
                    for (i in msgs.indices.reversed()) {
                        if (msgs[i].role == "assistant" && msgs[i].id.isBlank()) { idx = i; break }
                    }
                }
                // Keeps the placeholder's files and attaches the citation map gathered during the
                // stream.
                if (idx >= 0) msgs[idx] = ChatMessage("assistant", answer, false, title, 0L, emptyList<String>(), emptyList<String>(), emptyList<String>(), msgs[idx].files, satisfied)
                viewModel.messages = msgs
            } catch (e: Exception) {
                // The placeholder is removed only when no text arrived, so a partial answer stays
                // visible; removeAt does not check the role of the message at that index.
                if (full.length == 0) {
                    val msgs = viewModel.messages.toMutableList()
                    if (assistantIdx < msgs.size) msgs.removeAt(assistantIdx)
                    viewModel.messages = msgs
                }
                viewModel.errorMessage = ChatViewModel.toUserMessage(e)
            }
        } finally {
            // Runs even if the catch block throws; any error from loadSessions is ignored.
            viewModel.searching = false
            viewModel.searchInput = ""
            viewModel.scrollOffset = 0L
            try { viewModel.loadSessions() } catch (_: Throwable) {}
        }
    }
}
