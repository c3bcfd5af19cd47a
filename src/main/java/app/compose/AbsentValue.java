/*
 * Field-less ValueBase subclass shared through its single INSTANCE.
 */
package app.compose;

public final class AbsentValue extends ValueBase {
  public static final AbsentValue INSTANCE = new AbsentValue();
}
