/*
 * A continuation frame for ChatViewModel.loadSessions. On resume, s stores the result, sets the
 * sign bit of label, and re-enters loadSessions with this frame so the call can proceed from
 * there.
 */
package app.chat2;

public final class ViewModelRetryResumer extends j4.c_2 {
   public ChatViewModel savedViewModel;
   public Object result1;
   public int label;
   public final ChatViewModel viewModel;

   public ViewModelRetryResumer(ChatViewModel viewModel, h4.e_2 completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object s(Object result) {
      this.result1 = result;
      this.label |= Integer.MIN_VALUE;
      return this.viewModel.loadSessions(this);
   }
}
