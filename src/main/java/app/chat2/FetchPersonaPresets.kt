/*
 * Sends a GET to /prompt-presets through the view model's API client and returns the decoded
 * response as a List<PersonaPreset>.
 */
package app.chat2

import com.brimelix.cloud.net.PersonaPreset
import kotlinx.coroutines.CoroutineScope

class FetchPersonaPresets(private val viewModel: SettingsViewModel) {
    /**
     * Nothing here catches execute's exceptions.
     */
    suspend operator fun invoke(): List<PersonaPreset> {
        val client = viewModel.api
        val request = client.newRequest("/prompt-presets").get().build()
        return client.execute(request, c5.b0_2.h(PersonaPreset.serializer()))
    }
}
