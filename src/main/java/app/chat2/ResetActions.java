/*
 * Zero-argument callbacks bound to a ChatViewModel. invoke delegates to resetState, which by
 * variant either sets micEnabled to TRUE and selectedIds to e4.u_2.h, calls
 * setSidebarCollapsed(true), or sets pendingDelete to null.
 */
package app.chat2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetActions extends Lambda implements Function0 {
   public final int variant;
   public final ChatViewModel owner;

   public ResetActions(ChatViewModel owner, int variant) {
      super(0);
      this.variant = variant;
      this.owner = owner;
   }

   public final void resetState() {
      switch(this.variant) {
      case 0:
         this.owner.micEnabled.setValue(Boolean.TRUE);
         this.owner.selectedIds.setValue(e4.u_2.h);
         return;
      case 1:
         this.owner.setSidebarCollapsed(true);
         return;
      // Every variant other than 0 and 1, including negatives, lands here.
      default:
         this.owner.pendingDelete.setValue((Object)null);
      }
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      switch(this.variant) {
      case 0:
         this.resetState();
         return unit;
      case 1:
         this.resetState();
         return unit;
      default:
         this.resetState();
         return unit;
      }
   }
}
