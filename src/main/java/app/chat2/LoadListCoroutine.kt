/*
 * Loads persona presets on the IO dispatcher, then publishes them together with the active persona
 * from prefs. searchQuery serves as a status line: blank on success, a fixed text when the list is
 * empty, or the error text passed through StringUtils.truncate with 120.
 */
package app.chat2

import app.regex.StringUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LoadListCoroutine(viewModel: SettingsViewModel) {
    runCatching {
        withContext(Dispatchers.IO) {
            FetchPersonaPresets(viewModel)()
        }
    }.fold(
        onSuccess = { personas ->
            viewModel.personaList.value = personas
            viewModel.themeName.value = viewModel.prefs.getPersonaActive()
            viewModel.searchQuery.value = if (personas.isEmpty()) "返回为空" else ""
        },
        onFailure = { error ->
            viewModel.searchQuery.value =
                StringUtils.truncate(120, error.message ?: error.toString())
        }
    )
}
