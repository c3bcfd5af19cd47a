/*
 * Issues a GET to the profile versions path and returns the reply decoded as ProfileVersionsDto;
 * errors are not caught here.
 */
package app.chat2

import com.brimelix.cloud.ProfileVersionsDto

suspend fun FetchProfileVersionsCoroutine(viewModel: SettingsViewModel): ProfileVersionsDto {
    val requestBuilder = viewModel.api.createRequest("/profile/versions")
    requestBuilder.get()
    return viewModel.api.execute(
        requestBuilder = requestBuilder.build(),
        serializer = ProfileVersionsDto.serializer()
    )
}
