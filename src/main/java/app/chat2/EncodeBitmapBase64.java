/*
 * Coroutine body that turns raw image bytes into a JPEG data URI string, or null on failure. l
 * builds a fresh instance through q with the given continuation and runs s on it directly. s
 * decodes the bytes, shrinks oversized images, re-encodes them as JPEG at quality 85 and prefixes
 * the Base64 text with a data URI header.
 */
package app.chat2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

public final class EncodeBitmapBase64 extends j4.i_2 implements o4.e_2 {
    public final SettingsViewModel viewModel;
    public final byte[] imageBytes;

    public EncodeBitmapBase64(SettingsViewModel viewModel, byte[] imageBytes, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.imageBytes = imageBytes;
    }

    @Override
    public final Object l(Object scope, Object continuation) {
        return ((EncodeBitmapBase64) q((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).s(d4.v_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation q(Object value, kotlin.coroutines.Continuation continuation) {
        return new EncodeBitmapBase64(viewModel, imageBytes, continuation);
    }

    @Override
    public final Object s(Object result) {
        androidx.lifecycle.m0_2.p0(result);
        byte[] imageBytes = this.imageBytes;
        viewModel.getClass();
        String dataUri = null;
        try {
            Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
            if (bitmap != null) {
                // Scale down so the longer side is at most 1920 px
                float scale = Math.min(1.0F, (float) 1920 / Math.max(bitmap.getWidth(), bitmap.getHeight()));
                // Example: a 4000×3000 bitmap gives scale 1920/4000 = 0.48, so 1920×1440, while a
                // 1000×800 bitmap keeps scale 1.0 and its own size; the int cast truncates
                // fractional pixels.
                int width = (int) (bitmap.getWidth() * scale);
                // Each side is floored at 1 so that a very thin image never asks
                // createScaledBitmap for a zero dimension, which it rejects.
                int scaledWidth = width < 1 ? 1 : width;
                int height = (int) (bitmap.getHeight() * scale);
                Bitmap scaled = Bitmap.createScaledBitmap(bitmap, scaledWidth, height < 1 ? 1 : height, true);
                f4.b_2.s1(scaled, "createScaledBitmap(...)");
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                scaled.compress(Bitmap.CompressFormat.JPEG, 85, stream);
                // createScaledBitmap can return the source object itself when the size is
                // unchanged, so the scaled copy is recycled only when it is a distinct object, and
                // only after compress has read it.
                if (scaled != bitmap) {
                    scaled.recycle();
                }
                bitmap.recycle();
                // Flag 2 is Base64.NO_WRAP, so the encoded text contains no line breaks and can be
                // used as a single-line URI.
                dataUri = "data:image/jpeg;base64," + Base64.encodeToString(stream.toByteArray(), 2);
            }
        } catch (Exception e) {}
        // dataUri stays null when BitmapFactory cannot decode the bytes, or when any exception is
        // thrown during decoding, scaling or encoding.
        return dataUri;
    }
}
