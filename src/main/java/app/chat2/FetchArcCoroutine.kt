/*
 * Sends a DELETE for the given arc id through the settings API, decoding the reply as OkResponse
 * and discarding it.
 */
package app.chat2

import com.brimelix.cloud.net.OkResponse

suspend fun FetchArcCoroutine(
    viewModel: SettingsViewModel,
    arcId: Long
) {
    viewModel.api.run {
        val request = createRequest("/arcs/$arcId")
        request.delete()
        execute(
            requestBuilder = request.build(),
            serializer = OkResponse.serializer()
        )
    }
}
