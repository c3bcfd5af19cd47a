/*
 * Click handler that selects the captured session in the ChatViewModel by its id and then runs the
 * captured $onSuccess callback. All four branches of the nested classId switches make the same two
 * calls, so classId does not change the result, and invoke always returns Unit.
 */
package app.chat2;

import kotlin.Unit;
import com.brimelix.cloud.SessionDto;
import function.ClickHandler;
import lambda.Lambda;

public final class SessionSaveAction extends Lambda implements ClickHandler {
    // Selects which of the merged lambdas this instance stands for.
    public final int classId;
    public final ClickHandler $onSuccess;
    public final SessionDto $session;
    public final ChatViewModel $viewModel;

    /**
     * Arguments arrive in the order view model, session, callback, classId.
     */
    public SessionSaveAction(ChatViewModel chatViewModel, SessionDto sessionDto, ClickHandler clickHandler, int i) {
        super(0);
        this.classId = i;
        this.$viewModel = chatViewModel;
        this.$session = sessionDto;
        this.$onSuccess = clickHandler;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                switch (this.classId) {
                    case 0:
                        // The session is selected before $onSuccess runs, so the callback sees the
                        // new selection; a null $session fails here with NullPointerException
                        // before either call.
                        this.$viewModel.selectSession(this.$session.id);
                        this.$onSuccess.invoke();
                        break;
                    default:
                        this.$viewModel.selectSession(this.$session.id);
                        this.$onSuccess.invoke();
                        break;
                }
                return unit;
            default:
                switch (this.classId) {
                    case 0:
                        this.$viewModel.selectSession(this.$session.id);
                        this.$onSuccess.invoke();
                        break;
                    default:
                        this.$viewModel.selectSession(this.$session.id);
                        this.$onSuccess.invoke();
                        break;
                }
        }
        return unit;
    }
}
