/*
 * A shared one-argument callback that ignores the text it receives and returns Unit, for callers
 * that need a handler doing nothing.
 */
package app.chat2;

public final class IgnoreTextAction extends p4.i_2 implements o4.c_2 {
   public static final IgnoreTextAction INSTANCE = new IgnoreTextAction(1);

   public IgnoreTextAction(int arity) {
      super(arity);
   }

   @Override
   public final Object m(Object text) {
      return d4.v_2.a;
   }
}
