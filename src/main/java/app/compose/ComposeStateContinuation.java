/*
 * Five saved slots, a pointer change, a delta and a position hold the locals across suspension.
 */
package app.compose;

// Suspend state of ValueBase.awaitPointerSlop.
public final class ComposeStateContinuation extends j4.c_2 {
  public Object savedFirst;
  public Object savedSecond;
  public Object savedThird;
  public Object savedFourth;
  public Object savedFifth;
  public f1.u_2 pointerChange;
  public float delta;
  public long position;
  public Object result;
  public int label;

  public ComposeStateContinuation(h4.e_2 continuation) {
    super(continuation);
  }

  @Override
  public final Object s(Object obj) {
    // Resuming stores the value and sets label's sign bit, as Kotlin coroutines do, then re-enters
    // awaitPointerSlop with this object in place of real arguments.
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return ValueBase.awaitPointerSlop(null, null, null, null, null, this);
  }
}
