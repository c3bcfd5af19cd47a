/*
 * A continuation frame for ChatViewModel.transcribeAudio. On resume, s saves the result, sets the
 * sign bit of label1, and re-enters transcribeAudio with null and this frame.
 */
package app.chat2;

public final class ViewModelResumer extends j4.c_2 {
   public int label1;
   public Object result1;
   public final ChatViewModel viewModel1;

   public ViewModelResumer(ChatViewModel viewModel, h4.e_2 completion) {
      super(completion);
      this.viewModel1 = viewModel;
   }

   @Override
   public final Object s(Object result) {
      this.result1 = result;
      this.label1 |= Integer.MIN_VALUE;
      return this.viewModel1.transcribeAudio(null, this);
   }
}
