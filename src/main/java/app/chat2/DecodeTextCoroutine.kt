/*
 * Runs transcribeAudio on the bytes and turns any thrown exception into a failed Result.
 */
package app.chat2

suspend fun ChatViewModel.DecodeTextCoroutine(data: ByteArray): Result<String> =
    runCatching { transcribeAudio(data) }
