/*
 * Holds a back reference to its StateHolder, set once at construction.
 */
package app.compose;

public final class OwnerRef {
  public final StateHolder owner;

  public OwnerRef(StateHolder stateHolder) {
    this.owner = stateHolder;
  }
}
