package app.compose;

// Suspend state of PointerGestures.awaitFirstDown.
public final class ProcessContinuation extends j4.c_2 {
  /**
   * The pointer scope, state, boolean and flag carry awaitFirstDown's locals.
   */
  public f1.n0_2 pointerScope;
  public f1.l_2 processState;
  public boolean processInfo;
  public Object processFlag;
  public int processFlags;

  public ProcessContinuation(h4.e_2 continuation) {
        super(continuation);
  }

  @Override
  public final Object s(Object obj) {
      // Resuming saves the value and sets processFlags' sign bit, then re-enters awaitFirstDown
      // with null, false, null and this object.
      this.processFlag = obj;
      this.processFlags |= Integer.MIN_VALUE;
      return PointerGestures.awaitFirstDown(null, false, null, this);
  }
}
