package tasks

import app.chat.NeedFile
import app.chat.UploadEvent
import app.chat2.ChatViewModel

/**
 * Posted to the main looper when the reply needs a file this device does not hold: tells the user
 * in the status line that the reply explains it in the conversation instead.
 */
class MissingComponentNotice(
    private val viewModel: ChatViewModel,
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val event: UploadEvent,
) : Runnable {
    override fun run() {
        viewModel.statusText = "本机没有「${(event as NeedFile).name}」的原件，改为在对话里说明"
    }
}
