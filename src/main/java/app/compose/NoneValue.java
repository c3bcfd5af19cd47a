package app.compose;

/**
 * Stateless value; share INSTANCE, since instances hold nothing to tell them apart.
 */
public final class NoneValue extends ValueBase {
  public static final NoneValue INSTANCE = new NoneValue();
}
