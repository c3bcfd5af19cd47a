/*
 * Runs a one-shot coroutine that reads the attachment at uri, either into cache or into memory
 * under fileName, and returns the result. invoke builds a new copy through create and runs it at
 * once with Unit.
 */
package app.chat2;

import android.content.Context;
import android.net.Uri;
import androidx.lifecycle.m0_2;
import d4.Unit;
import f4.ComposeExtensions;
import h4.ComposeHelper;
import h4.Continuation;
import j4.SuspendLambda;
import o4.Function2;
import z4.CoroutineScope;

public final class ReadAttachmentTask extends SuspendLambda implements Function2 {
    public final boolean saveToCache;
    public final Context context;
    public final Uri uri;
    public final String fileName;

    public ReadAttachmentTask(boolean saveToCache, Context context, Uri uri, String fileName, Continuation completion) {
        super(2, completion);
        this.saveToCache = saveToCache;
        this.context = context;
        this.uri = uri;
        this.fileName = fileName;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        m0_2.p0(obj);
        // Only the in-memory result is wrapped by ComposeExtensions.toSuccess; the cache branch
        // returns the value from readToCache as it is, so callers must handle both shapes.
        return this.saveToCache ? ComposeHelper.readToCache(this.context, this.uri, this.fileName) : ComposeExtensions.toSuccess(ComposeHelper.readToMemory(this.context, this.uri, this.fileName));
    }

    @Override
    public final Object invoke(Object completion, Object value) {
        return ((ReadAttachmentTask) create((CoroutineScope) completion, (Continuation) value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored; the copy carries the same captured fields and the new
        // completion.
        return new ReadAttachmentTask(this.saveToCache, this.context, this.uri, this.fileName, completion);
    }
}
