/*
 * Turns drags into scrolling: dragBy converts a delta to an offset and dispatches it with
 * dragScope. drag runs the block through scrollableState.scroll at UserInput priority. Both fields
 * must be set before either call.
 */
package app.compose;

public final class DraggableHandler implements DragState, DragDeltaTarget {
  public DragStateHolder dragState;
  public DragScopeState dragScope;

  @Override
  public final void dragBy(float f) {
    DragScopeState scope = this.dragScope;
    DragStateHolder state = this.dragState;
    state.dispatchScroll(scope, state.toOffset(f), 1);
  }

  @Override
  public final Object drag(DragBlock block, DragContinuation continuation) {
      o.x1_2 priority = o.x1_2.UserInput;
      Object result = this.dragState.scrollableState.scroll(priority, new DragScrollBlock(this, block, null), continuation);
      // A suspended scroll returns the marker so the caller suspends too; otherwise the call
      // returns Unit.
      if (result == i4.a_2.COROUTINE_SUSPENDED) {
          return result;
      }
      return d4.v_2.a;
  }
}
