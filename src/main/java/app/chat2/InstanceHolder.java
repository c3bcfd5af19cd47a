package app.chat2;

public final class InstanceHolder {
    /**
     * volatile, so a recorder stored by one thread is seen by other threads without locking.
     */
    public static volatile AudioRecorder cached;
    public static final InstanceHolder instance = new InstanceHolder();

    /** Reads the microphone into the recorder's buffer while it records; amplitude is the chunk's peak level (0..1). */
    public static void readLoop(AudioRecorder recorder, android.media.AudioRecord audioRecord) {
        byte[] chunk = new byte[3200];
        while (recorder.recording) {
            int read = audioRecord.read(chunk, 0, chunk.length);
            if (read < 0) break;
            recorder.buffer.write(chunk, 0, read);
            int peak = 0;
            for (int i = 0; i + 1 < read; i += 2) {
                peak = Math.max(peak, Math.abs((short) ((chunk[i] & 0xff) | (chunk[i + 1] << 8))));
            }
            recorder.amplitude = peak / 32768f;
        }
    }
}
