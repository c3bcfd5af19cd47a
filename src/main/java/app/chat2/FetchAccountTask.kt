package app.chat2

import com.brimelix.cloud.net.CloudApi
import kotlinx.coroutines.CoroutineScope

/** Asks the server to back up the account (POST /account/backup). */
class FetchAccountTask(private val viewModel: SettingsViewModel) {
    suspend operator fun CoroutineScope.invoke(): CloudApi.BackupResult =
        viewModel.api.postJson("/account/backup", "{}", CloudApi.BackupResult.serializer())
}
