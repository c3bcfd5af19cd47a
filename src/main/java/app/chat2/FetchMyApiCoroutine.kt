/*
 * Issues a GET to /my/api and returns the decoded result; errors are not caught here and reach the
 * caller.
 */
package app.chat2

import com.brimelix.cloud.MyApiDto

class FetchMyApiCoroutine(
    private val settings: SettingsViewModel,
) {
    suspend operator fun invoke(): MyApiDto {
        val api = settings.api
        val request = api.newRequest("/my/api")
        request.get()
        return api.execute(request.build(), MyApiDto.serializer())
    }
}
