/*
 * A two-argument composable callback that re-invokes one of two label functions with the stored
 * label. l ORs 1 into the stored changed flags and passes the result through d0.s_2.m. By flags,
 * it then hands those flags, the composer and the label to androidx.lifecycle.m0_2.p when flags is
 * 0, or to m0_2.C otherwise. The changed argument l receives is ignored.
 */
package app.chat2;

public final class LabelContent extends p4.i_2 implements o4.e_2 {
   public final int flags;
   public final String label;
   public final int changedFlags;

   public LabelContent(int changedFlags, int flags, String label) {
      super(2);
      this.flags = flags;
      this.label = label;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object l(Object composer, Object changed) {
      d0.m_2 composerRef = (d0.m_2)composer;
      int updatedFlags = d0.s_2.m(this.changedFlags | 1);
      String text = this.label;
      switch (this.flags) {
         case 0:
            androidx.lifecycle.m0_2.p(updatedFlags, composerRef, text);
            break;
         default:
            androidx.lifecycle.m0_2.C(updatedFlags, composerRef, text);
      }

      return d4.v_2.a;
   }
}
