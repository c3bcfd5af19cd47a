/*
 * Handles a press-and-hold voice button inside a Compose pointer input block. voiceRecord waits
 * for a press, checks the microphone permission and starts a 16 kHz mono 16-bit AudioRecord. A
 * daemon thread feeds the capture into an AudioRecorder. The function then follows the pointer
 * until release while view-model flags drive the UI. On release it stops or releases the recorder,
 * resets the flags, and either shows a hint or launches showRecognitionResult in the given scope.
 */
package app.chat2

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private suspend fun AwaitPointerEventScope.voiceRecord(permissionHandler: ActivityResultLauncher<String>, context: Context, viewModel: ChatViewModel, scope: CoroutineScope) {
    val down = awaitFirstDown(requireUnconsumed = false)

    // Without permission the press only requests it and returns, so the user must press again
    // after granting.
    if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
        permissionHandler.launch(Manifest.permission.RECORD_AUDIO)
        return
    }

    val bufferSize = AudioRecord.getMinBufferSize(16000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
    var recorder: AudioRecorder? = null
    // getMinBufferSize returns a negative error code for an unsupported configuration, and then no
    // recorder is made.
    if (bufferSize > 0) {
        val audioRecord = runCatching {
            // The buffer is twice the minimum but at least 8192 bytes: a minimum of 1280 gives
            // 8192, and one of 6000 gives 12000.
            AudioRecord(
                MediaRecorder.AudioSource.MIC,
                16000,
                AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT,
                maxOf(bufferSize * 2, 8192),
            )
        }.getOrNull()
        if (audioRecord != null) {
            val r = AudioRecorder()
            // If startRecording throws, the AudioRecord is released and recorder stays null, which
            // leads to the toast below.
            recorder = runCatching {
                audioRecord.startRecording()
                r.audioRecord = audioRecord
                r.recording = true
                r.startTimeMillis = System.currentTimeMillis()
                // The release path clears this shared reference only while it still points to this
                // recorder.
                InstanceHolder.cached = r
                val t = Thread { InstanceHolder.readLoop(r, audioRecord) }
                t.isDaemon = true
                t.start()
                r.recordThread = t
                r
            }.onFailure {
                runCatching { audioRecord.release() }
            }.getOrNull()
        }
    }
    if (recorder == null) {
        Toast.makeText(context, "麦克风打不开", Toast.LENGTH_SHORT).show()
        return
    }

    val localRecorder = recorder!!

    // While the finger is down, isSaving marks recording and isSending holds the drag-to-cancel
    // state.
    viewModel.isSaving.value = true
    viewModel.isSending.value = false
    viewModel.recordSeconds.value = 0
    viewModel.amplitude.value = 0f
    val startY = down.position.y
    // Dragging the finger up by more than 60dp marks the recording as cancelled.
    val cancelDistance = 60.dp.toPx()

    try {
        while (true) {
            // The loop ends when this pointer is missing from an event or is lifted.
            val change = awaitPointerEvent(PointerEventPass.Main).changes
                .firstOrNull { it.id == down.id } ?: break
            // Screen y grows downward, so dragging up 80dp gives a difference below -60dp and
            // marks cancel; sliding back down clears it.
            viewModel.isSending.value = change.position.y - startY < -cancelDistance
            if (!change.pressed) break
        }
    } finally {
        val recordedMs = localRecorder.elapsedMillis()

        // The last drag state decides cancellation, even if the loop ended because the pointer
        // disappeared.
        val isCancelled = viewModel.isSending.value

        // A cancelled take is stopped and its audio is discarded; otherwise the recorder is
        // released and its buffered bytes are kept.
        val wavBytes = if (isCancelled) {
            localRecorder.stopRecording()
            ByteArray(0)
        } else {
            if (InstanceHolder.cached === localRecorder) InstanceHolder.cached = null
            localRecorder.releaseRecorder()
            localRecorder.buffer.toByteArray()
        }
        val durationMs = recordedMs

        viewModel.isSaving.value = false
        viewModel.isSending.value = false
        viewModel.recordSeconds.value = 0
        viewModel.amplitude.value = 0f
        viewModel.voiceBusy.value = false

        when {
            isCancelled -> { Toast.makeText(context, "已取消", Toast.LENGTH_SHORT).show() }
            // A hold under 400 ms, such as a quick tap, shows the press-and-hold hint instead of
            // transcribing.
            durationMs < 400L -> { Toast.makeText(context, "按住说话，松手结束", Toast.LENGTH_SHORT).show() }
            wavBytes.isEmpty() -> { }
            else -> {
                // isTranscribing is set before the launch so the UI shows it at once; recognition
                // runs in the caller's scope, outside the pointer handler.
                viewModel.isTranscribing.value = true
                scope.launch {
                    showRecognitionResult(viewModel, context, wavBytes)
                }
            }
        }
    }
}

/** One press of the voice button: record while held, then transcribe into the input. */
suspend fun AwaitPointerEventScope.voiceRecordCoroutine(permissionHandler: ActivityResultLauncher<String>, context: Context, viewModel: ChatViewModel, scope: CoroutineScope) =
    voiceRecord(permissionHandler, context, viewModel, scope)
