/*
 * Polls the cached recorder every 80 ms while isSaving is true, copying its amplitude and whole
 * elapsed seconds into the view model.
 */
package app.chat2

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.delay

class RecordingTimerTask(
    private val viewModel: ChatViewModel, private val context: Context
) {
    suspend fun run() {
        while (viewModel.isSaving.value) {
            InstanceHolder.cached?.let { instance ->
                viewModel.amplitude.value = instance.amplitude
                val seconds = (instance.elapsedMillis() / 1_000L).toInt()
                viewModel.recordSeconds.value = seconds
                // Stop once the 55-second limit is reached
                if (!viewModel.voiceBusy.value && instance.elapsedMillis() >= 55_000L) {
                    // voiceBusy is set first so that later polls skip this block. At 55,040 ms,
                    // for example, it fires once, releasing the recorder and showing one toast.
                    viewModel.voiceBusy.value = true
                    instance.releaseRecorder()
                    Toast.makeText(context, "已达 55 秒上限，松手即识别这段", Toast.LENGTH_SHORT).show()
                }
            }
            delay(80L)
        }
    }
}
