/*
 * Handles the result of an attachment pick and starts the matching background job in the captured
 * coroutine scope. The constructor used decides which input m expects. The overload taking context
 * before viewModel sets mode 1 and expects a content Uri. The one taking viewModel before context
 * sets mode 0 and expects a LocalFileEntry. Each path builds a new task from the captured view
 * model, context and state, launches it through f4.b_2.v2, and returns the shared Unit value.
 */
package app.chat2;

import android.content.Context;
import android.net.Uri;
import com.brimelix.cloud.attach.LocalFileEntry;

public final class AttachmentPickCallback extends p4.i_2 implements o4.c_2 {
    /**
     * 0 for local entries and 1 for picked Uris; only the constructors set it, and m treats any
     * value other than 0 as the Uri path.
     */
    public final int mode;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final Context context;
    public final ChatViewModel viewModel;
    public final androidx.compose.runtime.MutableState state;

    public AttachmentPickCallback(kotlinx.coroutines.CoroutineScope scope, Context context, ChatViewModel viewModel, androidx.compose.runtime.MutableState state) {
        super(1);
        mode = 1;
        this.scope = scope;
        this.context = context;
        this.viewModel = viewModel;
        this.state = state;
    }

    public AttachmentPickCallback(kotlinx.coroutines.CoroutineScope scope, ChatViewModel viewModel, Context context, androidx.compose.runtime.MutableState state) {
        super(1);
        mode = 0;
        this.scope = scope;
        this.viewModel = viewModel;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object m(Object value) {
        kotlin.Unit result = d4.v_2.a;
        kotlinx.coroutines.CoroutineScope scope = this.scope;
        switch (mode) {
            case 0: {
                LocalFileEntry entry = (LocalFileEntry) value;
                f4.b_2.t1(entry, "it");
                ChatViewModel viewModel = this.viewModel;
                Context context = this.context;
                androidx.compose.runtime.MutableState state = this.state;
                f4.b_2.v2(scope, null, 0, new OpenAttachmentTask(entry, viewModel, context, state, null), 3);
                return result;
            }
            default: {
                Uri uri = (Uri) value;
                // A null Uri launches nothing and still returns Unit.
                if (uri != null) {
                    Context context = this.context;
                    // Keep read access to the picked document across restarts.
                    try {
                        // takePersistableUriPermission throws SecurityException when the grant
                        // cannot be persisted; the catch keeps that from stopping the read task
                        // launched below.
                        context.getContentResolver().takePersistableUriPermission(uri, 1);
                    } catch (Throwable error) {
                        androidx.lifecycle.m0_2.b0(error);
                    }
                    f4.b_2.v2(scope, null, 0, new ReadAttachmentCoroutine(this.context, uri, this.viewModel, this.state, null), 3);
                }
                return result;
            }
        }
    }
}
