package w2;

import java.util.concurrent.atomic.AtomicLong;

/**
 * R8's lambda group; kind 1 is the chat stream's watchdog: it cancels the call once no line has
 * arrived for 90 s (the time the chat screen names), and stops with the call or its scope.
 */
public final class m_2 implements Runnable {
    public final AtomicLong lastActivity;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final okhttp3.Call call;
    public final int kind;

    public m_2(AtomicLong lastActivity, kotlinx.coroutines.CoroutineScope scope, okhttp3.Call call, int kind) {
        this.lastActivity = lastActivity;
        this.scope = scope;
        this.call = call;
        this.kind = kind;
    }

    @Override
    public void run() {
        while (!call.isCanceled() && kotlinx.coroutines.CoroutineScopeKt.isActive(scope)) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                return;
            }
            if (System.currentTimeMillis() - lastActivity.get() > 90_000) {
                call.cancel();
                return;
            }
        }
    }
}
