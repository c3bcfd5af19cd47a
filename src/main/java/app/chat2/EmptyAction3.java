/*
 * Shared no-argument action whose c() has no effect and returns d4.v_2.a; reuse INSTANCE.
 */
package app.chat2;

public final class EmptyAction3 extends p4.i_2 implements o4.a_2 {
 public static final EmptyAction3 INSTANCE = new EmptyAction3(0);

 @Override
 public final Object c() {
  return d4.v_2.a;
 }

 public EmptyAction3(int arity) {
  super(arity);
 }
}
