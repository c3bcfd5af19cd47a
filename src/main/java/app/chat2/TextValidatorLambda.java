/*
 * Stateless one-argument callback: m discards its input and yields d4.v_2.a; use the shared
 * INSTANCE.
 */
package app.chat2;

public final class TextValidatorLambda extends p4.i_2 implements o4.c_2 {
 public static final TextValidatorLambda INSTANCE = new TextValidatorLambda(1);

 @Override
 public final Object m(Object value) {
  return d4.v_2.a;
 }

 public TextValidatorLambda(int arity) {
  super(arity);
 }
}
