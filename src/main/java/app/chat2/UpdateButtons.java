/*
 * Draws the labels of two settings buttons from SettingsViewModel state. invoke casts its
 * arguments and passes them to renderUpdateButton, which chooses the text from the variant and the
 * owner's current values, so each recomposition picks up state changes.
 */
package app.chat2;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.chat.ChatUtils;
import app.common.ComposeExtensions;
import app.ui.ComposeHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class UpdateButtons extends Lambda implements Function3 {
   public final int variant;
   public final SettingsViewModel owner;

   public UpdateButtons(SettingsViewModel owner, int variant) {
      super(3);
      this.variant = variant;
      this.owner = owner;
   }

   // Variant 0 draws the update-check label, any other variant the backup label.
   public final void renderUpdateButton(RowScope scope, Composer composer, int changed) {
      switch(this.variant) {
      case 0:
         ComposeExtensions.checkNotNullParameter(scope, "$this$OutlinedButton");
         if ((changed & 81) == 16) {
            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.getSkipping()) {
               composerImpl.skipToGroupEnd();
               return;
            }
         }

         // isMuted is checked first: when true the label is 正在检查… (Checking…) whatever
         // isUpdateAvailable returns. Otherwise, with an update available and latestVersion 2.1,
         // ChatUtils.concatThreeStrings receives 有新版本 , 2.1 and ，点击更新. With no update available
         // the label is 检查更新 (Check for updates).
         b0.p3_2.b((String)(((Boolean)this.owner.isMuted.getValue()).booleanValue() ? "正在检查…" : (this.owner.isUpdateAvailable() ? ChatUtils.concatThreeStrings("有新版本 ", (String)this.owner.latestVersion.getValue(), "，点击更新") : "检查更新")), null, 0L, ComposeHelper.getFractionalTextSizeSp(12.5D), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
         return;
      default:
         ComposeExtensions.checkNotNullParameter(scope, "$this$Button");
         if ((changed & 81) == 16) {
            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.getSkipping()) {
               composerImpl.skipToGroupEnd();
               return;
            }
         }

         // Only isTimestampVisible decides the text here: true gives 正在备份… (Backing up…), false
         // gives 立即备份到服务器 (Back up to server now). The size is 13, not the 12.5 that variant 0
         // uses.
         b0.p3_2.b((String)(((Boolean)this.owner.isTimestampVisible.getValue()).booleanValue() ? "正在备份…" : "立即备份到服务器"), null, 0L, ComposeHelper.getTextSizeSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
         return;
      }
   }

   @Override
   public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
      Unit unit = Unit.INSTANCE;
      switch(this.variant) {
      case 0:
         this.renderUpdateButton((RowScope)receiver, (Composer)composerArg, ((Number)changedArg).intValue());
         return unit;
      default:
         this.renderUpdateButton((RowScope)receiver, (Composer)composerArg, ((Number)changedArg).intValue());
         return unit;
      }
   }
}
