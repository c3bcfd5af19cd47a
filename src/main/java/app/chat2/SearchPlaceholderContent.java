/*
 * A three-argument composable decoration for a search field. It shows a muted placeholder while
 * x4.m_2.A3 returns true for the query state, then draws the inner field passed in, unless the
 * whole call is skipped. flags picks between two near-identical branches that differ only in group
 * key and placeholder font size: 11.5 in case 0 and 12.5 otherwise. k unboxes its arguments and
 * forwards them to content.
 */
package app.chat2;

public final class SearchPlaceholderContent extends p4.i_2 implements o4.f_2 {
   public final int flags;
   public final ChatColors palette;
   /**
    * Read on every non-skipped call, so editing the query updates whether the placeholder shows.
    */
   public final androidx.compose.runtime.MutableState query;

   public SearchPlaceholderContent(ChatColors palette, androidx.compose.runtime.MutableState query, int flags) {
      super(3);
      this.flags = flags;
      this.palette = palette;
      this.query = query;
   }

   // Shows the placeholder while the query is blank, then the inner field
   public final void content(o4.e_2 inner, androidx.compose.runtime.Composer composer, int changed) {
      switch (this.flags) {
         case 0: {
            androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl)composer;
            // When the caller left the bits for inner (mask 14) unset, the composer compares the
            // lambda instance itself. 4 marks it changed and 2 marks it unchanged.
            if ((changed & 14) == 0) {
               byte changedBits;
               if (composerImpl.changedInstance(inner)) {
                  changedBits = 4;
               } else {
                  changedBits = 2;
               }

               changed |= changedBits;
            }

            // Skipping needs the masked bits to equal 18 and the composer to allow skipping. For
            // example, 2 | 16 = 18 skips, while 4 | 16 = 20 runs the body.
            if ((changed & 91) == 18 && composerImpl.getSkipping()) {
               composerImpl.skipToGroupEnd();
            } else {
               // The placeholder has its own group, so its appearing and disappearing does not
               // shift the slots of the inner field drawn after it.
               composerImpl.startReplaceableGroup(-1173079649);
               if (x4.m_2.A3((String)this.query.getValue())) {
                  long fontSize = h4.h_2.F1(11.5);
                  b0.p3_2.b("搜索文件名…", null, this.palette.muted, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3078, 0, 131058);
               }

               composerImpl.endReplaceableGroup();
               // Only the inner field's own bits, changed & 14, are forwarded to it.
               inner.l(composerImpl, changed & 14);
            }
            break;
         }
         default: {
            androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl)composer;
            if ((changed & 14) == 0) {
               byte changedBits;
               if (composerImpl.changedInstance(inner)) {
                  changedBits = 4;
               } else {
                  changedBits = 2;
               }

               changed |= changedBits;
            }

            if ((changed & 91) == 18 && composerImpl.getSkipping()) {
               composerImpl.skipToGroupEnd();
            } else {
               // Same steps as case 0, with its own group key and a 12.5 placeholder size.
               composerImpl.startReplaceableGroup(1808927441);
               if (x4.m_2.A3((String)this.query.getValue())) {
                  long fontSize = h4.h_2.F1(12.5);
                  b0.p3_2.b("搜索文件名…", null, this.palette.muted, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3078, 0, 131058);
               }

               composerImpl.endReplaceableGroup();
               inner.l(composerImpl, changed & 14);
            }
         }
      }

   }

   @Override
   public final Object k(Object inner, Object composer, Object changed) {
      this.content((o4.e_2)inner, (androidx.compose.runtime.Composer)composer, ((Number)changed).intValue());
      return d4.v_2.a;
   }
}
