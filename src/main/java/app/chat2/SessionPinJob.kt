/*
 * Sends a pin change for one session and discards the OkResponse; failures reach the caller.
 */
package app.chat2

import com.brimelix.cloud.net.OkResponse

class SessionPinJob(
    @JvmField val viewModel: ChatViewModel,
    @JvmField val sessionId: String,
    @JvmField val pinned: Boolean
) {
    suspend fun run() {
        // The body holds the negation of pinned: pinned=true sends {"pinned":false}.
        val body = "{\"pinned\":${!pinned}}"
        val request = viewModel.api.createRequest("/sessions/$sessionId/pin")
        val mediaType = viewModel.api.jsonMediaType
        request.f("POST", o5.n_2.g(body, mediaType))
        viewModel.api.execute(request.a(), OkResponse.serializer())
    }
}
