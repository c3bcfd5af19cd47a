/*
 * Reads everything behind a content Uri as UTF-8 text on the coroutine that runs it, and returns
 * the String, or null when the ContentResolver gives no stream. The reader is closed on both the
 * success path and the failure path. Any throwable, checked ones included, leaves invokeSuspend
 * unchanged through sneakyThrow.
 */
package app.chat2;

import android.content.Context;
import android.net.Uri;
import androidx.lifecycle.m0_2;
import base.Unit;
import kotlin.text.Charsets;
import coroutine.SuspendLambda;
import function.Function2;
import runtime.ComposeHelper;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import util.ComposeExtensions;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;

public final class ReadUriTextTask extends SuspendLambda implements Function2 {
    public final Context context;
    public final Uri uri;

    public ReadUriTextTask(Context context, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReadUriTextTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReadUriTextTask(this.context, this.uri, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            m0_2.p0(obj);
            // A missing or unreadable Uri makes this throw, and the outer catch rethrows that
            // error as is.
            InputStream openInputStream = this.context.getContentResolver().openInputStream(this.uri);
            String text = null;
            if (openInputStream != null) {
                InputStreamReader inputStreamReader = new InputStreamReader(openInputStream, Charsets.UTF_8);
                Reader reader = new BufferedReader(inputStreamReader, 8192);
                try {
                    StringWriter writer = new StringWriter();
                    char[] buffer = new char[8192];
                    // Copies in 8192-char blocks until read returns -1; a 20000-char file is read
                    // as 8192, 8192 and 3616 chars.
                    for (int read = reader.read(buffer); read >= 0; read = reader.read(buffer)) {
                        writer.write(buffer, 0, read);
                    }
                    text = writer.toString();
                    ComposeExtensions.checkExpressionValue(text, "toString(...)");
                } catch (Throwable e) {
                    // On failure the reader is closed with the error as its cause, and then the
                    // error is rethrown.
                    ComposeHelper.closeFinally(reader, e);
                    throw e;
                }
                // Closing the BufferedReader also closes the wrapped reader and its stream.
                ComposeHelper.closeFinally(reader, null);
            }
            return text;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown; the method never
        // returns normally.
        throw (T) thrown;
    }
}
