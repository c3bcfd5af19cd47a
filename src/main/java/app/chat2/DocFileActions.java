/*
 * Handles an action on a locally stored document chosen by mode: 0 opens it, 1 shares it, and any
 * other value deletes it. The file is always looked up under filesDir/docs/, for example "a.pdf"
 * resolves to filesDir/docs/a.pdf. Each branch first clears fileState to an empty string and then
 * acts on the file.
 */
package app.chat2;

import android.content.Context;
import android.widget.Toast;

import callbacks.Color;
import common.ComposeHelper;
import androidx.compose.runtime.MutableState;
import core.Unit;
import helpers.ComposeExtensions;
import lambdas.Lambda;

import java.io.File;

public final class DocFileActions extends Lambda implements Color {

    public final int mode;
    public final Context context;
    /**
     * Selection state cleared to "" at the start of every action, before the file is touched.
     */
    public final MutableState fileState;

    public DocFileActions(Context context, MutableState fileState, int mode) {
        super(1);
        this.mode = mode;
        this.context = context;
        this.fileState = fileState;
    }

    public final void handle(String str) {
        switch (this.mode) {
            case 0: {
                ComposeExtensions.checkParameter(str, "nm");
                Context context = this.context;
                this.fileState.setValue("");
                // openFile returning false brings up a short toast saying the file is not on this
                // device.
                if (!ComposeHelper.openFile(context, new File(context.getFilesDir(), "docs/".concat(str)))) {
                    Toast.makeText(context, "本机没有这个文件", 0).show();
                }
                return;
            }
            case 1: {
                ComposeExtensions.checkParameter(str, "nm");
                Context context = this.context;
                this.fileState.setValue("");
                ComposeHelper.shareFile(context, new File(context.getFilesDir(), "docs/".concat(str)));
                return;
            }
            default: {
                ComposeExtensions.checkParameter(str, "nm");
                Context context = this.context;
                this.fileState.setValue("");
                // Toast duration 0 is Toast.LENGTH_SHORT; the toast follows the delete call, and
                // delete's boolean result is not read.
                new File(context.getFilesDir(), "docs/".concat(str)).delete();
                Toast.makeText(context, "已删除本机这份", 0).show();
                return;
            }
        }
    }

    @Override // callbacks.Color
    public final Object invoke(Object obj) {
        // All three cases do the same thing; mode is only read inside handle, and the argument
        // must be a String.
        switch (this.mode) {
            case 0:
                handle((String) obj);
                return Unit.INSTANCE;
            case 1:
                handle((String) obj);
                return Unit.INSTANCE;
            default:
                handle((String) obj);
                return Unit.INSTANCE;
        }
    }

}
