/*
 * POSTs an empty body to the profile refresh endpoint and decodes the reply as ProfileRefreshDto.
 */
package app.chat2

import com.brimelix.cloud.ProfileRefreshDto

suspend fun RefreshProfileCoroutine(viewModel: SettingsViewModel): ProfileRefreshDto {
    val request = viewModel.api.createRequest("/profile/refresh")
    // POST with an empty body
    val bytes = ByteArray(0)
    p5.b_2.c(0L, 0L, 0L)
    request.method("POST", o5.c0_2(0, 0, viewModel.api.mediaType, bytes))
    // Errors are not caught here, so callers such as LoadProfileCoroutine handle them.
    return viewModel.api.execute(request.build(), ProfileRefreshDto.serializer())
}
