/*
 * Crops a picked bitmap into a circular 256-pixel JPEG avatar from the user's zoom and drag, then
 * stores it. c() reads the three MutableState values and renders and encodes the crop. On success
 * it writes the data URI to the SettingsViewModel's avatarUrl and prefs, clears selectedAvatar,
 * and passes an AvatarUploadTask to f4.b_2.v2. If any exception occurs it reports failure instead.
 * $onDone is called after either branch.
 */
package app.chat2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

public final class AvatarEncoder extends p4.i_2 implements o4.a_2 {
    public final Bitmap $bitmap;
    public final androidx.compose.runtime.MutableState $cropOffsetX;
    public final androidx.compose.runtime.MutableState $cropOffsetY;
    public final o4.a_2 $onDone;
    public final androidx.compose.runtime.MutableState $zoom;
    public final float density;
    public final SettingsViewModel viewModel;

    public AvatarEncoder(Bitmap bitmap, float f, SettingsViewModel settingsViewModel, o4.a_2 onDone, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3) {
        super(0);
        this.$bitmap = bitmap;
        this.density = f;
        this.viewModel = settingsViewModel;
        this.$onDone = onDone;
        this.$zoom = mutableState;
        this.$cropOffsetX = mutableState2;
        this.$cropOffsetY = mutableState3;
    }

    @Override
    public final Object c() {
        String cropped;
        float zoomVal = ((Number) this.$zoom.getValue()).floatValue();
        float dragX = ((Number) this.$cropOffsetX.getValue()).floatValue();
        float dragY = ((Number) this.$cropOffsetY.getValue()).floatValue();
        float size = 256;
        int targetPx = 256;
        // Drag offsets are rescaled by 256/(density*220) into output pixels. At density 2.0 that
        // is 256/440 ≈ 0.58, so a 100 px drag shifts the image about 58 px.
        float fitScale = size / (this.density * 220.0f);
        // Renders the zoomed and dragged bitmap into a 256px circle and encodes it as a JPEG data URI
        try {
            Bitmap out = Bitmap.createBitmap(targetPx, targetPx, Bitmap.Config.ARGB_8888);
            f4.b_2.s1(out, "createBitmap(...)");
            Canvas canvas = new Canvas(out);
            Path clip = new Path();
            clip.addCircle(size / 2.0f, size / 2.0f, size / 2.0f, Path.Direction.CW);
            // The clip is set before the white drawColor(-1) fill, so both the fill and the bitmap
            // stay inside the circle.
            canvas.clipPath(clip);
            canvas.drawColor(-1);
            // At zoom 1 the shorter side exactly spans 256. A 1024x768 bitmap gets 256/768 = 1/3;
            // with zoom 1.5 the scale is 0.5, giving a 512x384 rect whose centred origin is left
            // -128, top -64 before the drag shift is added.
            float baseScale = size / Math.min(this.$bitmap.getWidth(), this.$bitmap.getHeight());
            float scale = baseScale * zoomVal;
            float w = this.$bitmap.getWidth() * scale;
            float h = this.$bitmap.getHeight() * scale;
            float left = ((size - w) / 2.0f) + (dragX * fitScale);
            float top = ((size - h) / 2.0f) + (dragY * fitScale);
            // A null source rect draws the whole bitmap into the target rect; Paint flag 2 is
            // FILTER_BITMAP_FLAG, for smoother scaling.
            canvas.drawBitmap(this.$bitmap, null, new RectF(left, top, left + w, top + h), new Paint(2));
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            out.compress(Bitmap.CompressFormat.JPEG, 85, baos);
            out.recycle();
            // Base64 flag 2 is NO_WRAP, which keeps the encoded data URI on a single line.
            cropped = "data:image/jpeg;base64," + Base64.encodeToString(baos.toByteArray(), 2);
        } catch (Exception e) {
            // Any exception from bitmap creation, drawing or compression leaves cropped null,
            // which selects the failure branch below.
            cropped = null;
        }
        if (cropped != null) {
            this.viewModel.avatarUrl.setValue(cropped);
            this.viewModel.prefs.setAvatar(cropped);
            this.viewModel.selectedAvatar.setValue(null);
            f4.b_2.v2(androidx.lifecycle.m0_2.i0(this.viewModel), null, 0, new AvatarUploadTask(this.viewModel, cropped, null), 3);
            this.viewModel.setDraftBody("头像已更新");
        } else {
            this.viewModel.setDraftTitle("处理头像失败");
        }
        this.$onDone.c();
        return d4.v_2.a;
    }
}
