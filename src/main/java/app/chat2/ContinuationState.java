package app.chat2;

/**
 * Resumption state for fetchMonths, which receives this object and reads result and label.
 */
public final class ContinuationState extends j4.c_2 {

    public final ChatViewModel viewModel;
    public ChatViewModel owner;
    public Object result;
    public int label;

    public ContinuationState(ChatViewModel viewModel, h4.e_2 continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        // flags the state machine in fetchMonths that it is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadMonths(this);
    }
}
