/*
 * Sends a GET to /auth/me through the settings api and decodes the reply as a UserProfile.
 */
package app.chat2

import com.brimelix.cloud.UserProfile

suspend fun kotlinx.coroutines.CoroutineScope.fetchProfile(viewModel: SettingsViewModel): UserProfile {
    val api = viewModel.api
    val req = api.createRequest("/auth/me")
    req.get()
    return api.execute(req.build(), UserProfile.serializer())
}
