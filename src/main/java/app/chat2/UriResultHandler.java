/*
 * Handles a Uri for a SettingsViewModel, with classId choosing the action. A classId of 0 clears
 * the status text and draft title and launches ExportFileCoroutine with a SettingsCallback, the
 * context and the Uri. A classId of 1 launches ImportAgentFileTask. Any other value reads the file
 * into bytes and then either writes an error into the draft title or launches
 * SaveWallpaperCoroutine. Every branch ignores a null Uri.
 */
package app.chat2;

import android.content.Context;
import android.net.Uri;
import androidx.lifecycle.m0_2;
import kotlin.Result.Failure;
import kotlin.Unit;
import function.Color;
import lambda.Lambda;
import util.ComposeExtensions;

import java.io.InputStream;

public final class UriResultHandler extends Lambda implements Color {
    // Selects which of the merged lambdas this instance stands for.
    public final int classId;
    public final Context context;
    public final SettingsViewModel viewModel;

    public UriResultHandler(SettingsViewModel settingsViewModel, Context context, int i) {
        super(1);
        this.classId = i;
        this.viewModel = settingsViewModel;
        this.context = context;
    }

    public final void handleUri(Uri uri) {
        switch (this.classId) {
            case 0:
                if (uri != null) {
                    SettingsCallback settingsCallback = new SettingsCallback(this.viewModel, 4);
                    this.viewModel.getClass();
                    ComposeExtensions.checkParameter(this.context, "context");
                    // Both texts are cleared before the export job is launched, so this clearing
                    // cannot wipe anything that job writes.
                    this.viewModel.setStatusText("");
                    this.viewModel.setDraftTitle("");
                    ComposeExtensions.launchJob(m0_2.i0(this.viewModel), null, 0, new ExportFileCoroutine(this.viewModel, settingsCallback, this.context, uri, null), 3);
                }
                return;
            case 1:
                if (uri != null) {
                    this.viewModel.getClass();
                    ComposeExtensions.checkParameter(this.context, "context");
                    ComposeExtensions.launchJob(m0_2.i0(this.viewModel), null, 0, new ImportAgentFileTask(this.viewModel, this.context, uri, null), 3);
                }
                return;
            default:
                if (uri != null) {
                    Object nullable;
                    try {
                        InputStream inputStream = this.context.getContentResolver().openInputStream(uri);
                        if (inputStream != null) {
                            // 8388608 is 8 × 1024 × 1024 bytes, the same limit used by the size
                            // test below.
                            nullable = LoadBitmapFromUri.readAtMost(inputStream, 8388608);
                        } else {
                            nullable = null;
                        }
                    } catch (Throwable e) {
                        // Any throwable from opening or reading the stream is turned into a value
                        // here instead of escaping.
                        nullable = m0_2.b0(e);
                    }
                    // A failure becomes null, so a failed read and a null stream both end in the
                    // same draft-title message.
                    if (nullable instanceof Failure) {
                        nullable = null;
                    }
                    byte[] bArr = (byte[]) nullable;
                    if (bArr == null) {
                        this.viewModel.setDraftTitle("这张图读不出来");
                    } else if (bArr.length > 8388608) {
                        this.viewModel.setDraftTitle("图片请控制在 8MB 以内");
                    } else {
                        this.viewModel.getClass();
                        ComposeExtensions.launchJob(m0_2.i0(this.viewModel), null, 0, new SaveWallpaperCoroutine(this.viewModel, bArr, null), 3);
                    }
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                handleUri((Uri) obj);
                return unit;
            case 1:
                handleUri((Uri) obj);
                return unit;
            default:
                handleUri((Uri) obj);
                return unit;
        }
    }
}
