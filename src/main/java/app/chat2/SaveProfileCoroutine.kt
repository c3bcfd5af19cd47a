/*
 * Builds a ProfileDto from the view model's trimmed fields, replacing a blank AI name with a fixed
 * default, and sends it through updateProfile.
 */
package app.chat2

import com.brimelix.cloud.ProfileDto

suspend fun kotlinx.coroutines.CoroutineScope.saveProfile(viewModel: SettingsViewModel) {
    val api = viewModel.api
    val profile = ProfileDto(
        viewModel.displayName.trim(),
        viewModel.aiName.trim().ifBlank { "十一" },
        viewModel.statusMessage.trim(),
        viewModel.bio.trim(),
        viewModel.nickname.trim(),
        viewModel.personaName
    )

    api.updateProfile(profile)
}
