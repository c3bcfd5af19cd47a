/*
 * Restores one profile version by POSTing an empty body to its restore path and returns the
 * ProfileDto the server sends back; errors reach the caller.
 */
package app.chat2

import com.brimelix.cloud.ProfileDto

class ProfileRestoreJob(
    @JvmField val viewModel: SettingsViewModel,
    @JvmField val versionId: Long
) {
    suspend fun run(): ProfileDto {
        // versionId is a Long, so this path segment holds only digits and an optional minus sign.
        val request = viewModel.api.createRequest("/profile/versions/$versionId/restore")
        // Empty POST body carrying the JSON media type.
        val emptyBytes = ByteArray(0)
        val size = 0L
        p5.b_2.c(size, size, size)
        val emptyBody = o5.c0_2(0, 0, viewModel.api.jsonMediaType, emptyBytes)
        request.method("POST", emptyBody)
        return viewModel.api.execute(request.build(), ProfileDto.serializer())
    }
}
