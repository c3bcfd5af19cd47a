package app.chat2

import kotlinx.coroutines.CoroutineScope

class ProcessFileNames(
    private val fileNames: List<String>,
    private val viewModel: ChatViewModel,
    private val folderName: String
) {
    suspend operator fun CoroutineScope.invoke() {
        val folderName = this@ProcessFileNames.folderName
        // Files are updated one at a time in list order, and an empty list makes no calls.
        for (file in fileNames) {
            try {
                viewModel.api.updateFile(folderName, file)
            } catch (e: Throwable) {
                // A failure for one file does not stop the others.
            }
        }
    }
}
