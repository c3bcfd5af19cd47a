package app.chat2

import com.brimelix.cloud.net.BackupResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.KSerializer

/** Asks the server to back up the account (POST /account/backup). */
class FetchAccountTask(private val viewModel: SettingsViewModel) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun CoroutineScope.invoke(): BackupResult =
        viewModel.api.postJson("/account/backup", "{}", BackupResult.`$serializer`.INSTANCE as KSerializer<BackupResult>)
}
