/*
 * Parameterless lambdas shared as five constants. Variants 0 to 3 return Unit.INSTANCE, while any
 * other variant returns AppTheme.LightColors, so SLOT_4 is the only constant whose result is not
 * Unit.
 */
package app.chat2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SlotContent extends Lambda implements Function0 {
   public static final SlotContent SLOT_0 = new SlotContent(0);
   public static final SlotContent SLOT_1 = new SlotContent(1);
   public static final SlotContent SLOT_2 = new SlotContent(2);
   public static final SlotContent SLOT_3 = new SlotContent(3);
   public static final SlotContent SLOT_4 = new SlotContent(4);

   public final int variant;

   public SlotContent(int variant) {
      super(0);
      this.variant = variant;
   }

   @Override
   public final Object invoke() {
      Object var1;
      switch(this.variant) {
      case 0:
         var1 = Unit.INSTANCE;
         break;
      case 1:
         var1 = Unit.INSTANCE;
         break;
      case 2:
         var1 = Unit.INSTANCE;
         break;
      case 3:
         var1 = Unit.INSTANCE;
         break;
      // Also reached by any variant built outside the constants, such as 7 or -1, which all yield
      // LightColors.
      default:
         var1 = AppTheme.LightColors;
      }

      return var1;
   }
}
