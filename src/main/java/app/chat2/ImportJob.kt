/*
 * Posts the import text to /import and returns the parsed ImportResult; errors reach the caller,
 * since nothing here catches them.
 */
package app.chat2

import com.brimelix.cloud.ImportResult

class ImportJob(
    @JvmField val viewModel: SettingsViewModel,
    @JvmField val importText: String
) {
    suspend fun run(): ImportResult {
        val request = viewModel.api.createRequest("/import")
        val mediaType = o5.n_2.l("application/json; charset=utf-8")
        request.method("POST", o5.n_2.g(importText, mediaType))
        return viewModel.api.execute(request.build(), ImportResult.serializer())
    }
}
