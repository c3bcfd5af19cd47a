/*
 * Fetches the citation map for one message from the cloud service on the IO dispatcher, turning
 * each top-level JSON field into a string. Any failure, whether a network error, a non-success
 * status or a body that is not a JSON object, yields an empty map instead of an exception.
 */
package app.chat

import com.brimelix.cloud.net.CloudApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

suspend fun fetchCitesSuspend(
    scope: CoroutineScope,
    service: CloudApi,
    messageId: String
): Map<String, String> {
    return withContext(Dispatchers.IO) { runCatching {
        val req = service.createRequest("/messages/$messageId/cites").get().build()
        val resp = service.httpClient.newCall(req).execute()
        val text = resp.body?.string().orEmpty()
        if (!resp.isSuccessful) emptyMap<String, String>()
        else Json.parseToJsonElement(text).let { elem ->
            (elem as JsonObject).mapValues { (_, v) ->
                (v as? JsonPrimitive)?.contentOrNull ?: ""
            }
        }
    }.getOrDefault(emptyMap()) }
}
