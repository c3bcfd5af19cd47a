/*
 * ValueBase holding two floats and a long, set once in width, time, height order.
 */
package app.compose;

public final class DimensionValue extends ValueBase {
  public final float widthValue;
  public final long timeValue;
  public final float heightValue;

  public DimensionValue(float width, long time, float height) {
    this.widthValue = width;
    this.timeValue = time;
    this.heightValue = height;
  }
}
