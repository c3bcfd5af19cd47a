/*
 * Posts the old and new password as a JSON object to /account/password and decodes the reply as an
 * OkResponse.
 */
package app.chat2

import com.brimelix.cloud.net.OkResponse
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun SettingsViewModel.ChangePassword() {
    val requestBody = buildJsonObject {
        // This cast throws if personaTags holds anything other than a String.
        put("oldPassword", personaTags.value as String)
        put("newPassword", getPersonaDescription())
    }.toString()
    api.execute(
        api.createRequest("/account/password").post(requestBody.toRequestBody(api.jsonMediaType)).build(),
        OkResponse.serializer()
    )
}
