/*
 * A shared no-argument callback whose c does nothing and returns Unit, for callers that must pass
 * an action but have none to run.
 */
package app.chat2;

public final class EmptyAction2 extends p4.i_2 implements o4.a_2 {
   public static final EmptyAction2 INSTANCE = new EmptyAction2(0);

   public EmptyAction2(int arity) {
      super(arity);
   }

   @Override
   public final Object c() {
      return d4.v_2.a;
   }
}
