/*
 * ValueBase wrapping one packed offset; PointerHandler sends these through its channel.
 */
package app.compose;

public final class OffsetValue extends ValueBase {
  public final long offset;

  public OffsetValue(long offset) {
    this.offset = offset;
  }
}
