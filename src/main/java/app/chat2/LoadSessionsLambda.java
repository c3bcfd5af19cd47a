package app.chat2;

/**
 * q builds a fresh instance for each start, and l runs it with unit.
 */
public final class LoadSessionsLambda extends j4.i_2 implements o4.e_2 {

    public final ChatViewModel viewModel;

    public LoadSessionsLambda(ChatViewModel viewModel, h4.e_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        LoadSessionsLambda loadSessionsLambda = (LoadSessionsLambda) q((z4.x_2) obj, (h4.e_2) obj2);
        d4.v_2 unit = d4.v_2.a;
        loadSessionsLambda.s(unit);
        return unit;
    }

    @Override
    public final h4.e_2 q(Object obj, h4.e_2 continuation) {
        return new LoadSessionsLambda(this.viewModel, continuation);
    }

    @Override
    public final Object s(Object obj) {
        androidx.lifecycle.m0_2.p0(obj);
        ChatViewModel chatViewModel = this.viewModel;
        // Initial data loads only while the sidebar is expanded; when it is collapsed this does
        // nothing.
        if (!chatViewModel.getSidebarCollapsed()) {
            chatViewModel.loadInitialData();
        }
        return d4.v_2.a;
    }
}
