/*
 * Tears down an AudioRecord capture and reports how long it has run. stopRecording and
 * releaseRecorder both clear the volatile recording flag, wait a bounded time for recordThread,
 * then stop and release audioRecord. Each step sits in its own try block, so a failure in one
 * still lets the next run. stopRecording also clears InstanceHolder.cached when it points at this
 * instance and empties buffer; releaseRecorder does neither and waits 400 ms instead of 300.
 */
package app.chat2;

import android.media.AudioRecord;

import java.io.ByteArrayOutputStream;

public final class AudioRecorder {
	public Thread recordThread;
	public AudioRecord audioRecord;
	public volatile boolean recording;
	public volatile long startTimeMillis;
	public volatile float amplitude;
	public final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
	
	public final void stopRecording() {
		recording = false;
		
		if (InstanceHolder.cached == this) {
			InstanceHolder.cached = null;
		}
		
		try {
			Thread currentThread = recordThread;
			if (currentThread != null) {
				// join waits at most 300 ms; if the thread is still alive after that, stop and
				// release go ahead anyway.
				currentThread.join(300);
			}
		} catch (Throwable error) {
			androidx.lifecycle.m0_2.b0(error);
		}
		try {
			AudioRecord recorder = audioRecord;
			if (recorder != null) {
				recorder.stop();
			}
		} catch (Throwable error) {
			androidx.lifecycle.m0_2.b0(error);
		}
		try {
			AudioRecord recorder = audioRecord;
			if (recorder != null) {
				recorder.release();
			}
		} catch (Throwable error) {
			androidx.lifecycle.m0_2.b0(error);
		}
		audioRecord = null;
		buffer.reset();
	}
	
	public final long elapsedMillis() {
		// A start time of 0 counts as not started and gives 0 instead of the time since the epoch.
		return startTimeMillis != 0L ? System.currentTimeMillis() - startTimeMillis : 0L;
	}
	
	public final void releaseRecorder() {
		recording = false;
		
		try {
			Thread thread = recordThread;
			if (thread != null) {
				thread.join(400);
			}
		} catch (Throwable error) {
			androidx.lifecycle.m0_2.b0(error);
		}
		try {
			AudioRecord audioRecord = AudioRecorder.this.audioRecord;
			if (audioRecord != null) {
				audioRecord.stop();
			}
		} catch (Throwable error) {
			androidx.lifecycle.m0_2.b0(error);
		}
		try {
			AudioRecord audioRecord = AudioRecorder.this.audioRecord;
			if (audioRecord != null) {
				audioRecord.release();
			}
		} catch (Throwable error) {
			androidx.lifecycle.m0_2.b0(error);
		}
		AudioRecorder.this.audioRecord = null;
	}
}
