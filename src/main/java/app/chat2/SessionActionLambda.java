/*
 * No-argument callback bound to one chat session that performs one of five session actions on
 * ChatViewModel, picked by $id: mark the session for deletion, build a GreetingSender job, set a
 * session flag, build a BuildTranscriptJob, or toggle its selection. c runs invokeImpl and returns
 * Unit whatever the id. Values 5 to 8 repeat the actions of 0 to 3, and any id other than 0 to 8
 * toggles the selection like 4.
 */
package app.chat2;

import com.brimelix.cloud.SessionDto;

public final class SessionActionLambda extends p4.i_2 implements o4.a_2 {

    public final int $id;
    public final ChatViewModel viewModel;
    public final SessionDto chatMessages0;

    public SessionActionLambda(ChatViewModel viewModel, SessionDto chatMessages0, int unreadCount0) {
        super(0);
        this.$id = unreadCount0;
        this.viewModel = viewModel;
        this.chatMessages0 = chatMessages0;
    }

    public final void invokeImpl() {
        switch (this.$id) {
            case 0:
                // This only records the session in the view model's pendingDelete state; no
                // deletion happens in this call.
                this.viewModel.pendingDelete.setValue(this.chatMessages0);
                return;
            case 1:
                String string = this.chatMessages0.id;
                ChatViewModel chatViewModel = this.viewModel;
                // The getClass call on the view model runs before the job is built, so a null view
                // model fails here before any coroutine object exists.
                chatViewModel.getClass();
                f4.b_2.t1(string, "id");
                // The GreetingSender job gets the view model and the session id and is handed to
                // f4.b_2.v2 together with the value from m0_2.i0, null, 0 and 3.
                f4.b_2.v2(androidx.lifecycle.m0_2.i0(chatViewModel), null, 0, new GreetingSender(chatViewModel, string, null), 3);
                return;
            case 2:
                this.viewModel.setSessionFlag(this.chatMessages0.id);
                return;
            case 3:
                String string2 = this.chatMessages0.id;
                ChatViewModel chatViewModel2 = this.viewModel;
                chatViewModel2.getClass();
                f4.b_2.t1(string2, "sid");
                // Same pattern as the greeting case, but with a BuildTranscriptJob built from the
                // session id.
                f4.b_2.v2(androidx.lifecycle.m0_2.i0(chatViewModel2), null, 0, new BuildTranscriptJob(chatViewModel2, string2, null), 3);
                return;
            case 4:
                // Only the session id is passed, so selection is tracked by id rather than by the
                // session object.
                this.viewModel.toggleSelectedId(this.chatMessages0.id);
                return;
            case 5:
                this.viewModel.pendingDelete.setValue(this.chatMessages0);
                return;
            case 6:
                String string3 = this.chatMessages0.id;
                ChatViewModel chatViewModel3 = this.viewModel;
                chatViewModel3.getClass();
                f4.b_2.t1(string3, "id");
                f4.b_2.v2(androidx.lifecycle.m0_2.i0(chatViewModel3), null, 0, new GreetingSender(chatViewModel3, string3, null), 3);
                return;
            case 7:
                this.viewModel.setSessionFlag(this.chatMessages0.id);
                return;
            case 8:
                String string4 = this.chatMessages0.id;
                ChatViewModel chatViewModel4 = this.viewModel;
                chatViewModel4.getClass();
                f4.b_2.t1(string4, "sid");
                f4.b_2.v2(androidx.lifecycle.m0_2.i0(chatViewModel4), null, 0, new BuildTranscriptJob(chatViewModel4, string4, null), 3);
                return;
            default:
                this.viewModel.toggleSelectedId(this.chatMessages0.id);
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
            case 1:
                invokeImpl();
                return unit;
            case 2:
                invokeImpl();
                return unit;
            case 3:
                invokeImpl();
                return unit;
            case 4:
                invokeImpl();
                return unit;
            case 5:
                invokeImpl();
                return unit;
            case 6:
                invokeImpl();
                return unit;
            case 7:
                invokeImpl();
                return unit;
            case 8:
                invokeImpl();
                return unit;
            default:
                invokeImpl();
                return unit;
        }
    }
}
