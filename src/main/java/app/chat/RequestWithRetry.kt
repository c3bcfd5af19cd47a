/*
 * Runs a request on the IO dispatcher and decodes its body with the caller's deserializer and the
 * service's JSON settings. Non-success statuses throw the service's parsed error, and a blank
 * success body throws ApiException.
 */
package app.chat

import com.brimelix.cloud.net.CloudApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.DeserializationStrategy
import okhttp3.OkHttpClient
import okhttp3.Request

suspend fun <ResponseT> requestWithRetry(
    service: CloudApi,
    httpClient: OkHttpClient,
    request: Request,
    deserializer: DeserializationStrategy<ResponseT>,
    retry: Boolean
): ResponseT = withContext(Dispatchers.IO) {
    httpClient.newCall(request).execute().use { response ->
        // On 401, retry once when a token is stored and the service allows it
        if (response.code == 401 && retry && !service.sessionStore.accessToken().isBlank() && service.needsTokenRefresh()) {
            // The same Request is resent with retry set to false, so at most one extra call is
            // made and a second 401 is thrown as an error.
            return@withContext requestWithRetry(
                service, httpClient, request, deserializer, retry = false
            )
        }
        val body = response.body?.string().orEmpty()
        if (!response.isSuccessful) {
            throw service.parseError(response.code, body)
        }
        if (body.isBlank()) {
            throw ApiException("empty_body", "\u670d\u52a1\u5668\u8fd4\u56de\u4e3a\u7a7a")
        }
        service.json.decodeFromString(deserializer, body)
    }
}
