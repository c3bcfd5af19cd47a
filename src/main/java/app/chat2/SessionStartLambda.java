/*
 * Composable wrapper that holds every argument for a session card and forwards them, together with
 * the Composer it receives, to ComposeExtensions.sessionCard. i is OR-ed with 1 and then passed
 * through Effects.updateFlags, timeoutSeconds also goes through updateFlags, and retries is passed
 * unchanged.
 */
package app.chat2;

import callbacks.ClickHandler;
import callbacks.SuspendFunction2;
import com.brimelix.cloud.SessionDto;
import composition.Composer;
import composition.Effects;
import core.Unit;
import helpers.ComposeExtensions;
import lambdas.Lambda;

public final class SessionStartLambda extends Lambda implements SuspendFunction2 {

    public final SessionDto session;
    public final String sessionId;
    public final boolean streaming;
    public final ClickHandler onStart;
    public final ClickHandler onChunk;
    public final ClickHandler onError;
    public final boolean resume;
    public final ClickHandler onFinish;
    public final ClickHandler onCancel;
    public final boolean useCache;
    public final boolean useTools;
    public final ClickHandler onToolCall;
    public final ClickHandler onUsage;
    public final int retries;
    public final int timeoutSeconds;
    /**
     * Held as given and OR-ed with 1 only when invoke forwards it.
     */
    public final int i;

    /**
     * The last three parameters come in the order i, timeoutSeconds, retries, which differs from
     * the field order, so callers must follow the parameter order.
     */
    public SessionStartLambda(SessionDto sessionDto, String sessionId, boolean streaming, ClickHandler onStartVar, ClickHandler onChunkVar, ClickHandler onErrorVar, boolean resume, ClickHandler onFinishVar, ClickHandler onCancelVar, boolean useCache, boolean useTools, ClickHandler onToolCallVar, ClickHandler onUsageVar, int i, int timeoutSeconds, int retries) {
        // Arity 2: invoked with the Composer and a second argument that is not read.
        super(2);
        this.session = sessionDto;
        this.sessionId = sessionId;
        this.streaming = streaming;
        this.onStart = onStartVar;
        this.onChunk = onChunkVar;
        this.onError = onErrorVar;
        this.resume = resume;
        this.onFinish = onFinishVar;
        this.onCancel = onCancelVar;
        this.useCache = useCache;
        this.useTools = useTools;
        this.onToolCall = onToolCallVar;
        this.onUsage = onUsageVar;
        this.i = i;
        this.timeoutSeconds = timeoutSeconds;
        this.retries = retries;
    }

    @Override // callbacks.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer; the card is rebuilt from the same captured values
        // on every invocation.
        ComposeExtensions.sessionCard(this.session, this.sessionId, this.streaming, this.onStart, this.onChunk, this.onError, this.resume, this.onFinish, this.onCancel, this.useCache, this.useTools, this.onToolCall, this.onUsage, (Composer) obj, Effects.updateFlags(this.i | 1), Effects.updateFlags(this.timeoutSeconds), this.retries);
        return Unit.INSTANCE;
    }
}
