/*
 * Coroutine body that reads image data from a content Uri and decodes it into a Bitmap. s opens
 * the stream through the context's ContentResolver, reads at most one byte more than the limit,
 * passes the stream to h4.h_2.n0 on both the success path and the failure path, and then decodes.
 * Throwables are rethrown as they are, without being wrapped.
 */
package app.chat2;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LoadBitmapFromUri extends j4.i_2 implements o4.e_2 {
    public final Context context;
    public final Uri uri;

    public LoadBitmapFromUri(Context context, Uri uri, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final Object l(Object scope, Object continuation) {
        return ((LoadBitmapFromUri) q((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).s(d4.v_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation q(Object value, kotlin.coroutines.Continuation continuation) {
        return new LoadBitmapFromUri(context, uri, continuation);
    }

    @Override
    public final Object s(Object result) {
        try {
            androidx.lifecycle.m0_2.p0(result);
            InputStream stream = context.getContentResolver().openInputStream(uri);
            byte[] bytes;
            if (stream != null) {
                try {
                    // 6291456 is 6 × 1024 × 1024; it is passed as the limit so that readAtMost can
                    // return up to 6291457 bytes.
                    bytes = readAtMost(stream, 6291456);
                } catch (Throwable e) {
                    // On failure the original throwable is rethrown after both the stream and that
                    // throwable have been handed to n0.
                    try {
                        throw e;
                    } finally {
                        h4.h_2.n0(stream, e);
                    }
                }
                h4.h_2.n0(stream, null);
            } else {
                bytes = null;
            }
            if (bytes == null) {
                return null;
            }
            // Images larger than 6 MiB are not decoded
            if (bytes.length > 6291456) {
                return null;
            }
            // decodeByteArray returns null for data it cannot decode, so null comes back for a
            // missing stream, for oversized data and for undecodable bytes.
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Reads at most limit + 1 bytes, so that oversized data can still be recognised by its length.
    static byte[] readAtMost(InputStream stream, int limit) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        // Each read is capped at what remains before limit + 1, so the output never exceeds limit
        // + 1 bytes. Example with limit 6291456: after 6291456 bytes only 1 more is requested, and
        // once the size reaches 6291457 the loop stops without calling read again.
        while (out.size() <= limit
                && (n = stream.read(buffer, 0, Math.min(buffer.length, limit + 1 - out.size()))) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /**
     * The unchecked generic cast lets a checked throwable leave s, which cannot declare it,
     * without wrapping; the RuntimeException return type allows the "throw sneakyThrow(...)" form
     * at the call site.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
