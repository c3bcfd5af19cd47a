/*
 * A no-argument callback that closes a sheet. It passes the held MutableState and false to
 * f4.b_2.A0 and then invokes the held dismiss callback. kind selects a switch branch in both c and
 * dismissSheet, but every branch, default included, runs the same two steps, so any kind value
 * behaves the same. c returns Unit.
 */
package app.chat2;

public final class DismissAction2 extends p4.i_2 implements o4.a_2 {
   /**
    * Only picks a switch branch; since all branches are identical, its value does not change
    * behavior.
    */
   public final int kind;
   public final o4.a_2 onDismiss;
   public final androidx.compose.runtime.MutableState visible;

   public DismissAction2(o4.a_2 onDismiss, androidx.compose.runtime.MutableState visible, int kind) {
      super(0);
      this.kind = kind;
      this.onDismiss = onDismiss;
      this.visible = visible;
   }

   // Hides the sheet, then runs the dismiss callback
   public final void dismissSheet() {
      androidx.compose.runtime.MutableState visibleState;
      o4.a_2 dismiss;
      switch(this.kind) {
      case 0:
         visibleState = this.visible;
         dismiss = this.onDismiss;
         // In every branch the state call runs before the dismiss callback, so the callback runs
         // after false has been handed to the sheet's state.
         f4.b_2.A0(visibleState, false);
         dismiss.c();
         break;
      case 1:
         visibleState = this.visible;
         dismiss = this.onDismiss;
         f4.b_2.A0(visibleState, false);
         dismiss.c();
         break;
      case 2:
         visibleState = this.visible;
         dismiss = this.onDismiss;
         f4.b_2.A0(visibleState, false);
         dismiss.c();
         break;
      case 3:
         visibleState = this.visible;
         dismiss = this.onDismiss;
         f4.b_2.A0(visibleState, false);
         dismiss.c();
         break;
      default:
         visibleState = this.visible;
         dismiss = this.onDismiss;
         f4.b_2.A0(visibleState, false);
         dismiss.c();
      }

   }

   @Override
   public final Object c() {
      // Every branch, including default, ends in dismissSheet, then Unit is returned.
      switch(this.kind) {
      case 0:
         this.dismissSheet();
         break;
      case 1:
         this.dismissSheet();
         break;
      case 2:
         this.dismissSheet();
         break;
      case 3:
         this.dismissSheet();
         break;
      default:
         this.dismissSheet();
      }

      return d4.v_2.a;
   }
}
