package app.chat2

import com.brimelix.cloud.ProfileDto

/**
 * Sends the trimmed profile fields to the API with no mode argument, and replaces a blank AI name
 * with 十一.
 */
suspend fun submitProfileAuto(n: SettingsViewModel) {
    n.api.updateProfile(
        ProfileDto(n.displayName.trim(),
        n.aiName.trim().ifBlank { "十一" },
        n.statusMessage.value.trim(),
        n.bio.value.trim(),
        n.nickname.value.trim(),
        n.personaName))
}
