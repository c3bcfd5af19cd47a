package app.chat2;

public final class InstanceHolder {
    /**
     * volatile, so a recorder stored by one thread is seen by other threads without locking.
     */
    public static volatile AudioRecorder cached;
    public static final InstanceHolder instance = new InstanceHolder();
}
