/*
 * Issues a GET to /my/websearch and returns the decoded result; any error is left for the caller
 * to handle.
 */
package app.chat2

import com.brimelix.cloud.MyWebSearchDto

class FetchWebSearchCoroutine(
    private val settings: SettingsViewModel,
) {
    suspend operator fun invoke(): MyWebSearchDto {
        val api = settings.api
        val request = api.newRequest("/my/websearch")
        request.get()
        return api.execute(request.build(), MyWebSearchDto.serializer())
    }
}
