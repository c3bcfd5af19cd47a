/*
 * Uploads raw audio as an octet-stream POST to the ASR endpoint through the service's stream
 * client and returns the transcribed text. A failed status throws the parsed error.
 */
package app.chat

import com.brimelix.cloud.net.CloudApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun transcribeSuspend(
    scope: CoroutineScope,
    client: CloudApi,
    audioBytes: ByteArray
): String {
    val req = client.createRequest("/asr")
        .post(audioBytes.toRequestBody("application/octet-stream".toMediaTypeOrNull()))
        .build()
    return client.streamClient.newCall(req).execute().use { resp ->
        val text = resp.body?.string().orEmpty()
        if (!resp.isSuccessful) throw client.parseError(resp.code, text)
        // A body that fails to parse, is not an object, or lacks a primitive "text" field yields
        // an empty string.
        runCatching { ((Json.parseToJsonElement(text) as JsonObject)["text"] as? JsonPrimitive)?.content ?: "" }.getOrDefault("")
    }
}
