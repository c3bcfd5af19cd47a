/*
 * Sends a GET request to /my/api and decodes the response as MyApiDto.
 */
package app.chat2

import com.brimelix.cloud.MyApiDto

internal suspend fun FetchMyApiJob(viewModel: SettingsViewModel): MyApiDto {
    val api = viewModel.api
    val body = api.newRequest("/my/api")
    body.get()
    return api.execute(body.build(), MyApiDto.serializer())
}
