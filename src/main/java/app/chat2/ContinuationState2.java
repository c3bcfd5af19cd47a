/*
 * Resumption state for ChatViewModel.loadProfile: s saves the result, sets the sign bit of label
 * and re-enters loadProfile with this same object.
 */
package app.chat2;

public final class ContinuationState2 extends j4.c_2 {
 public ChatViewModel L$0;
 public Object result;
 public int label;
 public final ChatViewModel this$0;

 public ContinuationState2(ChatViewModel chatViewModel, h4.e_2 continuation) {
  super(continuation);
  this.this$0 = chatViewModel;
 }

 @Override
 public final Object s(Object obj) {
  this.result = obj;
  this.label |= Integer.MIN_VALUE;
  return this.this$0.loadProfile(this);
 }
}
