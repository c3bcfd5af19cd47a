/*
 * A shared one-argument callback whose m casts its argument to String, passes it to f4.b_2.t1 with
 * "it", and returns Unit.
 */
package app.chat2;

public final class NoOpStringConsumer extends p4.i_2 implements o4.c_2 {
   public static final NoOpStringConsumer INSTANCE = new NoOpStringConsumer(1);

   public NoOpStringConsumer(int arity) {
      super(arity);
   }

   @Override
   public final Object m(Object value) {
      f4.b_2.t1((String) value, "it");
      return d4.v_2.a;
   }
}
