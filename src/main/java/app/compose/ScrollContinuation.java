/*
 * The float reference is kept across suspension.
 */
package app.compose;

/**
 * Holds the suspend state of androidx.compose.foundation.gestures.b_2.c.
 */
public final class ScrollContinuation extends j4.c_2 {
  public p4.q_2 floatRef;
  public Object scrollInput;
  public int scrollFlags;

  public ScrollContinuation(h4.e_2 continuation) {
      super(continuation);
  }

  @Override
  public final Object s(Object obj) {
      // Resuming saves the value and sets scrollFlags' sign bit, then calls the same function
      // again with null, 0, null and this object.
      this.scrollInput = obj;
      this.scrollFlags |= Integer.MIN_VALUE;
      return androidx.compose.foundation.gestures.b_2.c(null, 0.0f, null, this);
  }
}
