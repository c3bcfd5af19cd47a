/*
 * Posts a JSON object holding the given key to /my/api through the view model's API client, using
 * the client's JSON media type, and waits for the response decoded as OkResponse. The decoded
 * value is not used.
 */
package app.chat2

import com.brimelix.cloud.net.OkResponse
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.RequestBody.Companion.toRequestBody

class SettingsUploader(
    private val viewModel: SettingsViewModel,
    private val apiKey: String
) {
    suspend operator fun invoke() {
        val client = viewModel.api
        // The key is sent as a JSON body to /my/api.
        val body = buildJsonObject { put("deepseekApiKey", apiKey) }.toString()
        val builder = client.newRequest("/my/api")
        builder.method("POST", body.toRequestBody(client.jsonMediaType))
        client.execute(builder.build(), OkResponse.serializer())
    }
}
