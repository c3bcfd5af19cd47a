/*
 * Stores the arguments of one f4.b_2.R call so the call can be replayed later with a composer and
 * a changed value. l casts both and calls renderContent. branch chooses between two arms in each
 * method, but both arms make the same call, so branch does not alter the result.
 */
package app.chat2;

import java.util.List;

public final class ScreenContentLambda extends p4.i_2 implements o4.e_2 {
   public final int branch;
   public final List items;
   public final long offsetStart;
   public final long offsetEnd;
   public final long marginStart;
   public final long marginEnd;
   public final o4.c_2 onAction;
   public final int flags;

   /**
    * The four long values are forwarded to f4.b_2.R in the order the constructor receives them.
    */
   public ScreenContentLambda(List items, long offsetStart, long offsetEnd, long marginStart, long marginEnd, o4.c_2 onAction, int flags, int branch) {
      super(2);
      this.branch = branch;
      this.items = items;
      this.offsetStart = offsetStart;
      this.offsetEnd = offsetEnd;
      this.marginStart = marginStart;
      this.marginEnd = marginEnd;
      this.onAction = onAction;
      this.flags = flags;
   }

   @Override
   public final Object l(Object composer, Object changed) {
      d4.v_2 unit = d4.v_2.a;
      int branch = this.branch;
      if (branch != 0) {
         this.renderContent((d0.m_2) composer, ((Number) changed).intValue());
         return unit;
      }

      this.renderContent((d0.m_2) composer, ((Number) changed).intValue());
      return unit;
   }

   public final void renderContent(d0.m_2 composer, int changed) {
      int branch = this.branch;
      int flags = this.flags;
      if (branch != 0) {
         // flags | 1 sets the lowest bit before d0.s_2.m receives it; for example, flags 0 becomes
         // 1 and flags 3 stays 3.
         f4.b_2.R(this.items, this.offsetStart, this.offsetEnd, this.marginStart, this.marginEnd, this.onAction, composer, d0.s_2.m(flags | 1));
         return;
      }

      f4.b_2.R(this.items, this.offsetStart, this.offsetEnd, this.marginStart, this.marginEnd, this.onAction, composer, d0.s_2.m(flags | 1));
   }
}
