/*
 * Another shared no-argument callback whose c does nothing but return Unit, for callers that must
 * pass an action.
 */
package app.chat2;

public final class NoOpAction3 extends p4.i_2 implements o4.a_2 {
   public static final NoOpAction3 INSTANCE = new NoOpAction3(0);

   public NoOpAction3(int arity) {
      super(arity);
   }

   @Override
   public final Object c() {
      return d4.v_2.a;
   }
}
