/*
 * Stores the arguments of one call to androidx.lifecycle.m0_2.o so the call can be replayed later
 * with a composer and a changed value. l unpacks those two values and calls renderContent, which
 * forwards every stored field plus tag and a flag derived from flags. branch chooses among nested
 * if arms in both methods, but every arm makes the same call, so its value does not alter the
 * result.
 */
package app.chat2;

import java.util.List;

public final class ChatInputLambda extends p4.i_2 implements o4.e_2 {
   public final int branch;
   public final List items;
   public final String title;
   public final boolean enabled;
   public final o4.a_2 onClick;
   public final o4.c_2 onChange;
   public final int count;
   public final o4.c_2 onSelect;
   public final int flags;
   public final int tag;

   /**
    * The 2 given to super matches the two parameters of l.
    */
   public ChatInputLambda(List items, String title, boolean enabled, o4.a_2 onClick, o4.c_2 onChange, int count, o4.c_2 onSelect, int flags, int tag, int branch) {
      super(2);
      this.branch = branch;
      this.items = items;
      this.title = title;
      this.enabled = enabled;
      this.onClick = onClick;
      this.onChange = onChange;
      this.count = count;
      this.onSelect = onSelect;
      this.flags = flags;
      this.tag = tag;
   }

   @Override
   public final Object l(Object composer, Object changed) {
      d4.v_2 unit = d4.v_2.a;
      int branch = this.branch;
      if (branch != 0) {
         if (branch != 1) {
            if (branch != 2) {
               this.renderContent((d0.m_2) composer, ((Number) changed).intValue());
               return unit;
            }

            this.renderContent((d0.m_2) composer, ((Number) changed).intValue());
            return unit;
         }
      }

      this.renderContent((d0.m_2) composer, ((Number) changed).intValue());
      return unit;
   }

   public final void renderContent(d0.m_2 composer, int changed) {
      int branch = this.branch;
      int flags = this.flags;
      if (branch != 0) {
         if (branch != 1) {
            if (branch != 2) {
               // flags | 1 sets the lowest bit before d0.s_2.m receives it; for example, flags 6
               // becomes 7 and flags 7 stays 7.
               androidx.lifecycle.m0_2.o(this.items, this.title, this.enabled, this.onClick, this.onChange, this.count, this.onSelect, composer, d0.s_2.m(flags | 1), this.tag);
               return;
            }

            androidx.lifecycle.m0_2.o(this.items, this.title, this.enabled, this.onClick, this.onChange, this.count, this.onSelect, composer, d0.s_2.m(flags | 1), this.tag);
            return;
         }
      }

      androidx.lifecycle.m0_2.o(this.items, this.title, this.enabled, this.onClick, this.onChange, this.count, this.onSelect, composer, d0.s_2.m(flags | 1), this.tag);
   }
}
