/*
 * Holds the resume state for a suspended ActionDispatcher.dispatch call: on resumption it stores
 * the incoming result, marks label and calls dispatch again with itself as the continuation.
 */
package app.chat2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
   public final ActionDispatcher delegate;
   public Object result;
   public int label;

   public ResultContinuation(ActionDispatcher d, Continuation completion) {
      super(completion);
      this.delegate = d;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flags the continuation as resumed before re-entering the suspending call.
      this.label |= Integer.MIN_VALUE;
      return this.delegate.dispatch(null, this);
   }
}
