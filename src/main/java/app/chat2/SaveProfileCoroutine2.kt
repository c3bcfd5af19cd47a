/*
 * Builds a profile from the settings' trimmed text fields and sends it with the given id and
 * version through the API's updateProfile call.
 */
package app.chat2

import com.brimelix.cloud.ProfileDto

class SaveProfileCoroutine2(
    private val settings: SettingsViewModel,
    private val profileId: String,
    private val profileVersion: String,
) {
    suspend operator fun invoke() {
        val aiName = settings.aiName.trim()
        // The arguments are positional, so their order must match ProfileDto's constructor;
        // personaName alone is passed untrimmed.
        val me = ProfileDto(
            settings.displayName.trim(),
            // A blank assistant name falls back to the default one
            if (aiName.isBlank()) "十一" else aiName,
            settings.statusMessage.trim(),
            settings.bio.trim(),
            settings.nickname.trim(),
            settings.personaName,
        )
        settings.api.updateProfile(me, profileId, profileVersion)
    }
}
