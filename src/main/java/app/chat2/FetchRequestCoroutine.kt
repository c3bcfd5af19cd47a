/*
 * Fetches the message list for a url through the chat view model's api.
 */
package app.chat2

import com.brimelix.cloud.ChatMessageDto

internal suspend fun fetchRequestCoroutine(viewModel: ChatViewModel, url: String): List<ChatMessageDto> {
    return viewModel.api.listMessages(url)
}
