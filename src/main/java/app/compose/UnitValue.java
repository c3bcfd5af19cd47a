/*
 * Field-less ValueBase subclass reached only through its INSTANCE singleton.
 */
package app.compose;

public final class UnitValue extends ValueBase {
  public static final UnitValue INSTANCE = new UnitValue();
}
