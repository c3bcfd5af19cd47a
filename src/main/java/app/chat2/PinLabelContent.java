/*
 * Emits the text for a pin toggle: 取消置顶 ("unpin") when pinned is true and 置顶 ("pin") otherwise, at
 * size 13 in a fixed color.
 */
package app.chat2;

public final class PinLabelContent extends p4.i_2 implements o4.e_2 {
   public final boolean pinned;

   public PinLabelContent(boolean pinned) {
      super(2);
      this.pinned = pinned;
   }

   @Override
   public final Object l(Object composerArg, Object changedArg) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
      androidx.compose.runtime.ComposerImpl composerImpl;
      // When the changed value masked with 0xb equals 2 and the composer reports skipping,
      // skipToGroupEnd is called and the text is not emitted again.
      if ((((Number) changedArg).intValue() & 0xb) == 2 && (composerImpl = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
         composerImpl.skipToGroupEnd();
      } else {
         String text;
         if (this.pinned) {
            text = "取消置顶";
         } else {
            text = "置顶";
         }

         long fontSize = h4.h_2.G1(13);
         b0.p3_2.b(text, null, androidx.compose.ui.graphics.ColorKt.Color(4279900698L), fontSize, null, null, null, 0L, null, null, 0L,
               0, false, 0, 0, null, null, composer, 3456, 0, 131058);
      }

      return d4.v_2.a;
   }
}
