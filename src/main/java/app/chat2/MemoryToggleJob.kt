package app.chat2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
class MemoryToggleJob(@JvmField val viewModel: ChatViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // Only a thrown exception triggers the rollback below; any reply that does not throw
            // counts as accepted.
            viewModel.api.updateMemory(viewModel.isMemoryOn())
        } catch (e: Exception) {
            // The server did not accept the change: flip the switch back and store the restored state.
            val rollback = !viewModel.isMemoryOn()
            viewModel.memoryOn.value = rollback
            // Reads isMemoryOn again after the assignment above, so the stored value is the
            // restored one.
            viewModel.prefs.prefs.edit().putBoolean("memory_on", viewModel.isMemoryOn()).apply()
            viewModel.setErrorMessage("全面记忆开关没保存成功，请检查网络后重试")
        }
    }
}
