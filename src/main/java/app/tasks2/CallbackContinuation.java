/*
 * Turns a two-argument callback into a call on the t1_2 owner: mode 0 calls owner.a, and any other
 * mode calls owner.h. Each call gets the stored value, the composer cast to d0.m_2, and the stored
 * flags with the lowest bit set, passed through d0.s_2.m. The unit value is returned.
 */
package app.tasks2;

public final class CallbackContinuation extends p4.i_2 implements o4.e_2 {
   public final int mode;
   public final t1_2 owner;
   public final Object value;
   public final int flags;

   public CallbackContinuation(t1_2 owner, Object value, int flags, int mode) {
      this.mode = mode;
      this.owner = owner;
      this.value = value;
      this.flags = flags;
      super(2);
   }

   @Override
   public final Object l(Object composer, Object changed) {
      d4.v_2 unit = d4.v_2.a;
      int flags = this.flags;
      t1_2 owner = this.owner;
      Object value = this.value;
      int mode = this.mode;
      switch(mode) {
         case 0:
            owner.a(value, (d0.m_2)composer, d0.s_2.m(flags | 1));
            break;
         default:
            owner.h(value, (d0.m_2)composer, d0.s_2.m(flags | 1));
      }

      return unit;
   }
}
