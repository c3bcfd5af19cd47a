package app.chat2

import com.brimelix.cloud.ProfileDto

/**
 * Sends the same trimmed profile fields as the automatic submit, but passes mode "manual" to
 * updateProfile.
 */
suspend fun submitProfileManual(n: SettingsViewModel) {
    n.api.updateProfile(
        ProfileDto(n.displayName.trim(), n.aiName.trim().ifBlank { "十一" },
            n.statusMessage.value.trim(), n.bio.value.trim(),
            n.nickname.value.trim(), n.personaName),
        mode = "manual")
}
