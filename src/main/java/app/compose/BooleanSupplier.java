/*
 * Supplies a fixed Boolean: each c call boxes the value given at construction.
 */
package app.compose;

public final class BooleanSupplier extends p4.i_2 implements o4.a_2 {
  public final boolean value;

  public BooleanSupplier(boolean z) {
    super(0);
    this.value = z;
  }

  @Override
  public final Object c() {
    return Boolean.valueOf(this.value);
  }
}
