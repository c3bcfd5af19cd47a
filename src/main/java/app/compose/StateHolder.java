/*
 * Creates its OwnerRef with itself, so the two reference each other. stateValue starts as false.
 */
package app.compose;

public final class StateHolder implements StateHolderLike {
  public final o4.f_2 scope;
  public final OwnerRef ownerRef;
  public final o.a2_2 stateFlow;
  public final d0.o1_2 stateValue;

  public StateHolder(m.h_2 scope) {
    this.scope = scope;
    this.ownerRef = new OwnerRef(this);
    this.stateFlow = new o.a2_2();
    this.stateValue = h4.h_2.o2(Boolean.FALSE, d0.k3_2.a);
  }
}
