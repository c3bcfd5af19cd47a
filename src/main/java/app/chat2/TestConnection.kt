/*
 * Posts an empty body with the JSON media type to /my/api/test and returns the reply decoded as an
 * OkResponse.
 */
package app.chat2

import com.brimelix.cloud.net.OkResponse
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun SettingsViewModel.TestConnection(): OkResponse {
    return api.execute(
        api.createRequest("/my/api/test").post(ByteArray(0).toRequestBody(api.jsonMediaType)).build(),
        OkResponse.serializer()
    )
}
