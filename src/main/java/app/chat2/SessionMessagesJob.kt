package app.chat2

import com.brimelix.cloud.ChatMessageDto

/** Loads the messages of the view model's last session (GET /sessions/{id}/messages). */
class SessionMessagesJob(private val viewModel: ChatViewModel) {
    suspend operator fun invoke(): List<ChatMessageDto> = viewModel.api.listMessages(viewModel.lastSession)
}
