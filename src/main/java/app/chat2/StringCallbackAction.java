/*
 * A no-argument action that passes its stored string to a one-argument callback. c() switches on
 * kind and calls dispatch, which switches on kind again. Every case and the default call
 * callback.m(value) exactly once, so kind never changes the outcome, and c() returns Unit.
 */
package app.chat2;

public final class StringCallbackAction extends p4.i_2 implements o4.a_2 {
   public final int kind;
   public final o4.c_2 callback;
   public final String value;

   public StringCallbackAction(o4.c_2 callback, String value, int kind) {
      super(0);
      this.kind = kind;
      this.callback = callback;
      this.value = value;
   }

   /**
    * dispatch is public and can be called directly; it runs the same callback but returns nothing.
    */
   public final void dispatch() {
      int kind = this.kind;
      String value = this.value;
      o4.c_2 callback = this.callback;
      switch (kind) {
         case 0:
            callback.m(value);
            return;
         case 1:
            callback.m(value);
            return;
         case 2:
            callback.m(value);
            return;
         default:
            callback.m(value);
            return;
      }
   }

   @Override
   public final Object c() {
      kotlin.Unit unit = d4.v_2.a;
      switch (this.kind) {
         case 0:
            this.dispatch();
            return unit;
         case 1:
            this.dispatch();
            return unit;
         case 2:
            this.dispatch();
            return unit;
         default:
            this.dispatch();
            return unit;
      }
   }
}
