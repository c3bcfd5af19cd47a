/*
 * No-argument callback that writes a save-result message into a MutableState, choosing success or
 * failure text from androidx.lifecycle.m0_2.T applied to the captured Context.
 */
package app.chat2;

import android.content.Context;

public final class SaveStatusLambda extends p4.i_2 implements o4.a_2 {

    public final int $id;
    public final Context viewModel;
    public final androidx.compose.runtime.MutableState chatMessages0;

    public SaveStatusLambda(Context viewModel, androidx.compose.runtime.MutableState chatMessages0, int unreadCount0) {
        super(0);
        // $id picks the message set: 0 uses the longer texts that add follow-up steps after
        // saving, and any other value uses the short ones.
        this.$id = unreadCount0;
        this.viewModel = viewModel;
        this.chatMessages0 = chatMessages0;
    }

    public final void invokeImpl() {
        switch (this.$id) {
            case 0:
                androidx.compose.runtime.MutableState mutableState = this.chatMessages0;
                // A true result selects the first message and false the second; the state holds
                // whichever string was chosen last.
                mutableState.setValue(androidx.lifecycle.m0_2.T(this.viewModel) ? "已保存到相册：微信 → 扫一扫 → 相册选这张图" : "保存失败，请截图保存");
                return;
            default:
                androidx.compose.runtime.MutableState mutableState2 = this.chatMessages0;
                mutableState2.setValue(androidx.lifecycle.m0_2.T(this.viewModel) ? "已保存到相册" : "保存失败");
                return;
        }
    }

    @Override
    public final Object c() {
        kotlin.Unit unit = d4.v_2.a;
        switch (this.$id) {
            case 0:
                invokeImpl();
                return unit;
            default:
                invokeImpl();
                return unit;
        }
    }
}
