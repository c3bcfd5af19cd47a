/*
 * Sends a DELETE for one profile version and decodes the reply as OkResponse, and nothing here
 * catches its errors.
 */
package app.chat2

import com.brimelix.cloud.net.OkResponse

suspend fun FetchVersionCoroutine(profile: SettingsViewModel, versionId: Long) {
    val request = profile.api.createRequest("/profile/versions/$versionId")
    request.delete()
    profile.api.execute(request.build(), OkResponse.serializer())
}
