/*
 * Shared Compose content lambdas for button labels plus one lazy-list item. Each constant fixes a
 * variant. For every variant except 1, invoke casts the three raw arguments and forwards them to
 * renderButton, which passes one fixed Chinese label to b0.p3_2.b. Variant 1 instead treats the
 * receiver as a LazyItemScope and makes a layout call built from Modifier.Companion and 28.
 * Several constants give identical output, for example SAVE and SAVE_SECONDARY, or SUBMIT and
 * DEFAULT_SUBMIT.
 */
package app.chat2;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import app.common.ComposeExtensions;
import app.ui.ComposeHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ButtonSet extends Lambda implements Function3 {
   /**
    * Each constant is one shared instance, and the variants run 0 to 21 in declaration order.
    * renderButton has explicit cases only for 0 and 2 to 20, so DEFAULT_SUBMIT (21) reaches the
    * default branch and gets the same 提交 (Submit) label as SUBMIT.
    */
   public static final ButtonSet SUBMIT = new ButtonSet(0);
   /**
    * LIST_ITEM is the one constant whose receiver must be a LazyItemScope; using it where a
    * RowScope receiver is supplied fails the cast in invoke with ClassCastException.
    */
   public static final ButtonSet LIST_ITEM = new ButtonSet(1);
   public static final ButtonSet EXIT_ALL_DEVICES = new ButtonSet(2);
   public static final ButtonSet SAVE = new ButtonSet(3);
   public static final ButtonSet TEST_CONNECTION = new ButtonSet(4);
   public static final ButtonSet SELECT_FILE_MANAGER = new ButtonSet(5);
   /**
    * CANCEL, CANCEL_SHORT, CANCEL_PLAIN and CANCEL_TERTIARY all show 取消 (Cancel). Only CANCEL
    * passes a text size, 13 from ComposeHelper.getTextSizeSp; the other three pass 0L.
    */
   public static final ButtonSet CANCEL = new ButtonSet(6);
   public static final ButtonSet EXPORT_ALL = new ButtonSet(7);
   public static final ButtonSet CANCEL_SHORT = new ButtonSet(8);
   public static final ButtonSet CANCEL_PLAIN = new ButtonSet(9);
   public static final ButtonSet SAVE_TO_ALBUM = new ButtonSet(10);
   public static final ButtonSet OPEN_WECHAT = new ButtonSet(11);
   public static final ButtonSet COPY_KEY = new ButtonSet(12);
   public static final ButtonSet RESET = new ButtonSet(13);
   /**
    * CONFIRM gives 确定 (OK) with size 13, while CONFIRM_SECONDARY (18) gives the same text with 0L
    * in the size slot.
    */
   public static final ButtonSet CONFIRM = new ButtonSet(14);
   public static final ButtonSet SAVE_SECONDARY = new ButtonSet(15);
   public static final ButtonSet RESTORE_DEFAULT = new ButtonSet(16);
   public static final ButtonSet CLEAR_BACKGROUND = new ButtonSet(17);
   public static final ButtonSet CONFIRM_SECONDARY = new ButtonSet(18);
   public static final ButtonSet CANCEL_TERTIARY = new ButtonSet(19);
   public static final ButtonSet COPY = new ButtonSet(20);
   public static final ButtonSet DEFAULT_SUBMIT = new ButtonSet(21);

   /**
    * Set once by the constructor; it selects the branch in both invoke and renderButton, and any
    * value without its own case falls to their default branches.
    */
   public final int variant;

   /**
    * super(3) declares three parameters, matching the receiver, composer and changed arguments
    * that invoke takes.
    */
   public ButtonSet(int variant) {
      super(3);
      this.variant = variant;
   }

   // Draws the label of the button selected by variant; the (changed & 81) == 16 check skips unchanged recompositions.
   public final void renderButton(RowScope scope, Composer composer, int changed) {
      // Every case runs the same guard. For changed = 18, 18 & 81 is 16, so the body is skipped
      // when the composer is skipping. For changed = 17, 17 & 81 is 17, so the label call always
      // runs.
      switch(this.variant) {
      case 0:
         // The name string given to checkNotNullParameter varies by case among Button,
         // OutlinedButton and TextButton, yet the parameter is a RowScope in every case.
         ComposeExtensions.checkNotNullParameter(scope, "$this$Button");
         if ((changed & 81) == 16) {
            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.getSkipping()) {
               composerImpl.skipToGroupEnd();
               return;
            }
         }

         // Cases without a size, like this one, pass 0L as the fourth argument together with 6 and
         // 131070. Every case that passes a size instead pairs it with 3078 and 131062.
         b0.p3_2.b("提交", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
         return;
      case 2:
         ComposeExtensions.checkNotNullParameter(scope, "$this$OutlinedButton");
         if ((changed & 81) == 16) {
            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.getSkipping()) {
               composerImpl.skipToGroupEnd();
               return;
            }
         }

         // 退出所有设备 (Log out of all devices) at size 13, with the same size helper and flags as
         // cases 3 to 6 and 13 to 17.
         b0.p3_2.b("退出所有设备", null, 0L, ComposeHelper.getTextSizeSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
         return;
      case 3:
         ComposeExtensions.checkNotNullParameter(scope, "$this$Button");
         if ((changed & 81) == 16) {
            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.getSkipping()) {
               composerImpl.skipToGroupEnd();
               return;
            }
         }

         // 保存 (Save) at size 13. Case 15 repeats this call exactly, so SAVE and SAVE_SECONDARY
         // render the same.
         b0.p3_2.b("保存", null, 0L, ComposeHelper.getTextSizeSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
         return;
      case 4:
         ComposeExtensions.checkNotNullParameter(scope, "$this$OutlinedButton");
         if ((changed & 81) == 16) {
            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.getSkipping()) {
               composerImpl.skipToGroupEnd();
               return;
            }
         }

         // 测试连接 (Test connection) at size 13.
         b0.p3_2.b("测试连接", null, 0L, ComposeHelper.getTextSizeSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
         return;
      case 5:
         ComposeExtensions.checkNotNullParameter(scope, "$this$TextButton");
         if ((changed & 81) == 16) {
            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.getSkipping()) {
               composerImpl.skipToGroupEnd();
               return;
            }
         }

         // 用文件管理器选 (Pick with file manager) at size 13.
         b0.p3_2.b("用文件管理器选", null, 0L, ComposeHelper.getTextSizeSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
         return;
      case 6:
         ComposeExtensions.checkNotNullParameter(scope, "$this$TextButton");
         if ((changed & 81) == 16) {
            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.getSkipping()) {
               composerImpl.skipToGroupEnd();
               return;
            }
         }

         // 取消 (Cancel) at size 13; it is the only cancel variant that sets a size.
         b0.p3_2.b("取消", null, 0L, ComposeHelper.getTextSizeSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
         return;
      case 7:
         ComposeExtensions.checkNotNullParameter(scope, "$this$OutlinedButton");
         if ((changed & 81) == 16) {
            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.getSkipping()) {
               composerImpl.skipToGroupEnd();
               return;
            }
         }

         // 导出全部数据 (Export all data) uses ComposeHelper.getFractionalTextSizeSp with 12.5 rather
         // than the integer helper, as case 20 also does.
         b0.p3_2.b("导出全部数据", null, 0L, ComposeHelper.getFractionalTextSizeSp(12.5D), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
         return;
      case 8:
         ComposeExtensions.checkNotNullParameter(scope, "$this$TextButton");
         if ((changed & 81) == 16) {
            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.getSkipping()) {
               composerImpl.skipToGroupEnd();
               return;
            }
         }

         // 取消 (Cancel) with no size; cases 9 and 19 make this identical call.
         b0.p3_2.b("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
         return;
      case 9:
         ComposeExtensions.checkNotNullParameter(scope, "$this$TextButton");
         if ((changed & 81) == 16) {
            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.getSkipping()) {
               composerImpl.skipToGroupEnd();
               return;
            }
         }

         // Identical to case 8.
         b0.p3_2.b("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
         return;
      case 10:
         ComposeExtensions.checkNotNullParameter(scope, "$this$OutlinedButton");
         if ((changed & 81) == 16) {
            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.getSkipping()) {
               composerImpl.skipToGroupEnd();
               return;
            }
         }

         // 保存到相册 (Save to album) at integer size 12; only case 11 shares this size.
         b0.p3_2.b("保存到相册", null, 0L, ComposeHelper.getTextSizeSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
         return;
      case 11:
         ComposeExtensions.checkNotNullParameter(scope, "$this$OutlinedButton");
         if ((changed & 81) == 16) {
            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.getSkipping()) {
               composerImpl.skipToGroupEnd();
               return;
            }
         }

         // Label for variant 11, also at integer size 12.
         b0.p3_2.b("打开微信", null, 0L, ComposeHelper.getTextSizeSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
         return;
      case 12:
         ComposeExtensions.checkNotNullParameter(scope, "$this$OutlinedButton");
         if ((changed & 81) == 16) {
            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.getSkipping()) {
               composerImpl.skipToGroupEnd();
               return;
            }
         }

         // 复制 Key (Copy Key) at fractional size 11.5, the smallest size in this switch.
         b0.p3_2.b("复制 Key", null, 0L, ComposeHelper.getFractionalTextSizeSp(11.5), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
         return;
      case 13:
         ComposeExtensions.checkNotNullParameter(scope, "$this$OutlinedButton");
         if ((changed & 81) == 16) {
            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.getSkipping()) {
               composerImpl.skipToGroupEnd();
               return;
            }
         }

         // 重置 (Reset) at size 13.
         b0.p3_2.b("重置", null, 0L, ComposeHelper.getTextSizeSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
         return;
      case 14:
         ComposeExtensions.checkNotNullParameter(scope, "$this$Button");
         if ((changed & 81) == 16) {
            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.getSkipping()) {
               composerImpl.skipToGroupEnd();
               return;
            }
         }

         // 确定 (OK) at size 13 for variant 14.
         b0.p3_2.b("确定", null, 0L, ComposeHelper.getTextSizeSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
         return;
      case 15:
         ComposeExtensions.checkNotNullParameter(scope, "$this$Button");
         if ((changed & 81) == 16) {
            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.getSkipping()) {
               composerImpl.skipToGroupEnd();
               return;
            }
         }

         // Same label, size and flags as case 3.
         b0.p3_2.b("保存", null, 0L, ComposeHelper.getTextSizeSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
         return;
      case 16:
         ComposeExtensions.checkNotNullParameter(scope, "$this$OutlinedButton");
         if ((changed & 81) == 16) {
            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.getSkipping()) {
               composerImpl.skipToGroupEnd();
               return;
            }
         }

         // 恢复默认 (Restore defaults) at size 13.
         b0.p3_2.b("恢复默认", null, 0L, ComposeHelper.getTextSizeSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
         return;
      case 17:
         ComposeExtensions.checkNotNullParameter(scope, "$this$OutlinedButton");
         if ((changed & 81) == 16) {
            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.getSkipping()) {
               composerImpl.skipToGroupEnd();
               return;
            }
         }

         // 清除背景 (Clear background) at size 13.
         b0.p3_2.b("清除背景", null, 0L, ComposeHelper.getTextSizeSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
         return;
      case 18:
         ComposeExtensions.checkNotNullParameter(scope, "$this$TextButton");
         if ((changed & 81) == 16) {
            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.getSkipping()) {
               composerImpl.skipToGroupEnd();
               return;
            }
         }

         // 确定 (OK) with no size for variant 18.
         b0.p3_2.b("确定", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
         return;
      case 19:
         ComposeExtensions.checkNotNullParameter(scope, "$this$TextButton");
         if ((changed & 81) == 16) {
            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.getSkipping()) {
               composerImpl.skipToGroupEnd();
               return;
            }
         }

         // 取消 (Cancel) with no size, the same call as cases 8 and 9.
         b0.p3_2.b("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
         return;
      case 20:
         ComposeExtensions.checkNotNullParameter(scope, "$this$OutlinedButton");
         if ((changed & 81) == 16) {
            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.getSkipping()) {
               composerImpl.skipToGroupEnd();
               return;
            }
         }

         // 复制 (Copy) at fractional size 12.5, the same size as case 7.
         b0.p3_2.b("复制", null, 0L, ComposeHelper.getFractionalTextSizeSp(12.5D), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
         return;
      // Reached by DEFAULT_SUBMIT (21), by any variant outside 0 to 20, and by variant 1 if
      // renderButton were called with it. It repeats case 0 exactly.
      default:
         ComposeExtensions.checkNotNullParameter(scope, "$this$Button");
         if ((changed & 81) == 16) {
            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.getSkipping()) {
               composerImpl.skipToGroupEnd();
               return;
            }
         }

         b0.p3_2.b("提交", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
         return;
      }
   }

   @Override
   public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
      Unit unit = Unit.INSTANCE;
      // Only variant 1 is handled inline. Every other variant casts the receiver to RowScope, so a
      // receiver of another type throws ClassCastException before renderButton runs.
      switch(this.variant) {
      case 0:
         // changedArg must be a Number; it is unboxed to int and passed on so renderButton can run
         // its skip guard.
         this.renderButton((RowScope)receiver, (Composer)composerArg, ((Number)changedArg).intValue());
         return unit;
      case 1: {
         // Spacer item of a lazy list
         LazyItemScope itemScope = (LazyItemScope)receiver;
         Composer composer = (Composer)composerArg;
         int changed = ((Number)changedArg).intValue();
         ComposeExtensions.checkNotNullParameter(itemScope, "$this$item");
         if ((changed & 81) == 16) {
            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.getSkipping()) {
               composerImpl.skipToGroupEnd();
               return unit;
            }
         }

         // The 28 goes with Modifier.Companion into androidx.compose.foundation.layout.c_2.h, and
         // the result is handed to b_2.e with flag 0. Nothing here reads the item scope beyond the
         // null check.
         androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.h(Modifier.Companion, 28), composer, 0);
         return unit;
      }
      case 2:
         this.renderButton((RowScope)receiver, (Composer)composerArg, ((Number)changedArg).intValue());
         return unit;
      case 3:
         this.renderButton((RowScope)receiver, (Composer)composerArg, ((Number)changedArg).intValue());
         return unit;
      case 4:
         this.renderButton((RowScope)receiver, (Composer)composerArg, ((Number)changedArg).intValue());
         return unit;
      case 5:
         this.renderButton((RowScope)receiver, (Composer)composerArg, ((Number)changedArg).intValue());
         return unit;
      case 6:
         this.renderButton((RowScope)receiver, (Composer)composerArg, ((Number)changedArg).intValue());
         return unit;
      case 7:
         this.renderButton((RowScope)receiver, (Composer)composerArg, ((Number)changedArg).intValue());
         return unit;
      case 8:
         this.renderButton((RowScope)receiver, (Composer)composerArg, ((Number)changedArg).intValue());
         return unit;
      case 9:
         this.renderButton((RowScope)receiver, (Composer)composerArg, ((Number)changedArg).intValue());
         return unit;
      case 10:
         this.renderButton((RowScope)receiver, (Composer)composerArg, ((Number)changedArg).intValue());
         return unit;
      case 11:
         this.renderButton((RowScope)receiver, (Composer)composerArg, ((Number)changedArg).intValue());
         return unit;
      case 12:
         this.renderButton((RowScope)receiver, (Composer)composerArg, ((Number)changedArg).intValue());
         return unit;
      case 13:
         this.renderButton((RowScope)receiver, (Composer)composerArg, ((Number)changedArg).intValue());
         return unit;
      case 14:
         this.renderButton((RowScope)receiver, (Composer)composerArg, ((Number)changedArg).intValue());
         return unit;
      case 15:
         this.renderButton((RowScope)receiver, (Composer)composerArg, ((Number)changedArg).intValue());
         return unit;
      case 16:
         this.renderButton((RowScope)receiver, (Composer)composerArg, ((Number)changedArg).intValue());
         return unit;
      case 17:
         this.renderButton((RowScope)receiver, (Composer)composerArg, ((Number)changedArg).intValue());
         return unit;
      case 18:
         this.renderButton((RowScope)receiver, (Composer)composerArg, ((Number)changedArg).intValue());
         return unit;
      case 19:
         this.renderButton((RowScope)receiver, (Composer)composerArg, ((Number)changedArg).intValue());
         return unit;
      case 20:
         this.renderButton((RowScope)receiver, (Composer)composerArg, ((Number)changedArg).intValue());
         return unit;
      // Variant 21 and any out-of-range variant arrive here and end in the default branch of
      // renderButton.
      default:
         this.renderButton((RowScope)receiver, (Composer)composerArg, ((Number)changedArg).intValue());
         return unit;
      }
   }
}
